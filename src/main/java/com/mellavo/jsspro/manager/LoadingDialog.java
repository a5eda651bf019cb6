/*
 * Modal progress dialog built from R.layout.dialog_progress with the loading_dialog style. The
 * one- and two-argument constructors are private, so createDialog is the way to get a styled
 * instance. The dialog cannot be dismissed by touching outside it or by cancel, and onKeyDown also
 * swallows the back key.
 */
package com.mellavo.jsspro.manager;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.mellavo.jsspro.R;

public class LoadingDialog extends Dialog  {
    private LoadingDialog(Context context) {
        super(context);
    }

    private LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * The public constructor skips the layout and the style that createDialog applies.
     */
    public LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static LoadingDialog createDialog(Context context) {
        LoadingDialog loadingD = new LoadingDialog(context, R.style.loading_dialog);
        View loadingV = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null);
        loadingD.setCancelable(false);
        loadingD.setCanceledOnTouchOutside(false);
        loadingD.setContentView(loadingV);
        WindowManager.LayoutParams lp = loadingD.getWindow().getAttributes();
        // Gravity is set on the window's own attributes object.
        lp.gravity = Gravity.CENTER;
        return loadingD;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the dialog stays open; other keys get Dialog's
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
