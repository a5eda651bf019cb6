/*
 * Builds and shows the campaign dialog in one static call: the image is loaded from a URL into the
 * background view, the close button only dismisses, and the award and share buttons each dismiss
 * first and then call the matching callback method. The returned dialog is already showing.
 */
package com.mellavo.jsspro.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.databinding.DialogDoubleActivityBinding;

/**
 * Campaign pop-up of the home page: the campaign picture with "my award" and "share" buttons and a close button.
 */
public class HomeDoubleElevenActivityDialog {

    public interface CallBack {
        void onClickMyAward();

        void onClickShare();
    }

    /**
     * callBack must be non-null whenever award or share can be tapped, since it is called without
     * a check.
     */
    public static Dialog createDialog(Context context, String imageUrl, final CallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.ShowImageDialog);
        DialogDoubleActivityBinding vb = DialogDoubleActivityBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(vb.getRoot());
        // Glide loads the image asynchronously, so the dialog shows before the picture arrives.
        Glide.with(context).load(imageUrl).into(vb.ivDoubleBg);
        vb.ivCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        vb.ivDoubleAward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback lets the callback open another screen or dialog
                // without this one staying on top.
                dialog.dismiss();
                callBack.onClickMyAward();
            }
        });
        vb.tvShareProm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callBack.onClickShare();
            }
        });
        dialog.show();
        return dialog;
    }
}
