package com.mellavo.jsspro.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A pop-up sliding in at the bottom of the screen, full width. Subclasses build its content from
 * the data given to the constructor; the content is built when the pop-up is first shown.
 */
public abstract class BottomPushPop<T> {
    protected Context context;
    private final T data;
    private Dialog dialog;

    public BottomPushPop(Context context, T data) {
        this.context = context;
        this.data = data;
    }

    protected abstract View generateCustomView(T data);

    public void show(Activity activity) {
        if (activity.isFinishing()) return;
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(generateCustomView(data));
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
