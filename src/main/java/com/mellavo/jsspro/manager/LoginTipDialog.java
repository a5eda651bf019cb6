/*
 * Shows a non-cancelable tip dialog from R.layout.login_tip_dialog, with the given text in
 * tv_continue_feedback. The close icon and tvBindSetUp both just dismiss it; nothing is reported
 * back to the caller. As in BindTipDialog, the window is full width with 32dp of decor padding on
 * each side and alpha 0.98.
 */
package com.mellavo.jsspro.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.utils.DensityUtils;

public class LoginTipDialog {
    public static void showDialog(Context context, String tip) {
        View bindView = LayoutInflater.from(context).inflate(R.layout.login_tip_dialog, null);
        ImageView ivCancelClose = bindView.findViewById(R.id.ivErrorClose);
        TextView tvBindSetUp = bindView.findViewById(R.id.tvBindSetUp);
        TextView tvContinueFeedback = bindView.findViewById(R.id.tv_continue_feedback);
        // The tip text is set before the dialog is built, so it is already in place when the
        // dialog is shown.
        tvContinueFeedback.setText(tip);
        // Final so that both click listeners can dismiss this instance.
        final Dialog toastDialog = new Dialog(context, R.style.dialog);
        Window window = toastDialog.getWindow();
        toastDialog.setCancelable(false);
        toastDialog.setCanceledOnTouchOutside(false);
        window.getDecorView().setPadding(DensityUtils.dp2px(context, 32), 0, DensityUtils.dp2px(context, 32), 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.alpha = 0.98f;
        window.setAttributes(params);//设置生效
        toastDialog.setContentView(bindView);
        if (toastDialog.isShowing()) {
            toastDialog.dismiss();
        }
        // context must be an Activity, or the cast throws; nothing is shown while the activity is
        // finishing.
        if (!((Activity) context).isFinishing()) {
            toastDialog.show();
        }
        ivCancelClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toastDialog.dismiss();
            }
        });
        // This button only dismisses the dialog and does not reach the caller.
        tvBindSetUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toastDialog.dismiss();

            }
        });

    }
}
