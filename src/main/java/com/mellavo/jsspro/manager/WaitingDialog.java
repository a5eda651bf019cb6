/*
 * Builds a modal loading dialog. createDialog inflates the waiting layout into an instance with
 * the loading theme and blocks cancelling by outside touch or cancel requests, and onKeyDown
 * swallows the back key, so the user cannot close it and the owning code must dismiss it.
 */
package com.mellavo.jsspro.manager;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.mellavo.jsspro.R;

public class WaitingDialog extends Dialog {

    private WaitingDialog(Context context) {
        super(context);
    }

    public WaitingDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private WaitingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * This is the usual way to get an instance, because the one-argument and theme constructors
     * are private; the public three-argument constructor skips the theme, the layout and the
     * non-cancelable setup.
     */
    public static WaitingDialog createDialog(Context context) {
        WaitingDialog dialog = new WaitingDialog(context, R.style.loading_dialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_waiting, null);

        dialog.setCancelable(false);// 不能使用用户进行取消
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // Gravity is set on the window's own attributes object, after setContentView has created
        // the window content.
        lp.gravity = Gravity.CENTER;
        return dialog;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before Dialog's default handling can react to it;
        // every other key falls through unchanged.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
