package com.mellavo.jsspro.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.http.bean.home.RewardBean;

/**
 * The app's dialogs: a two-button prompt, the home pop-up ad and the lottery reward.
 */
public class DialogUtils {

    public interface OnClickListener {
        /** The right (confirm) button. */
        void succeed();

        /** The left (cancel) button. */
        void cancel();
    }

    public interface CallBack {
        /** Open a web page. */
        void go(String url);

        /** Draw the lottery with this code. */
        void showReward(String rewardCode);
    }

    /** Two-button dialog: left button calls cancel(), right button succeed(). */
    public static void showNoNetDialog(Context context, String title, String message, String leftText,
                                       String rightText, final OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(leftText, (d, w) -> listener.cancel())
                .setPositiveButton(rightText, (d, w) -> listener.succeed())
                .show();
    }

    /** The same prompt without a title. */
    public static void alertDialog(Context context, String content, String cancelText, String confirmText,
                                   final OnClickListener listener) {
        showNoNetDialog(context, null, content, cancelText, confirmText, listener);
    }

    /**
     * The home pop-up ad. A tap on the image closes it and draws the lottery when a lottery code is
     * given, else opens the link (if any). With forceShow 1 only the close button dismisses it.
     * A positive couponCnt is shown on the image.
     */
    public static void showAdDialog(Context context, String image, final String link, int forceShow, int couponCnt,
                                    final String lotteryCode, final CallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.ShowImageDialog5x);
        dialog.setContentView(R.layout.dialog_show_ad);
        dialog.setCancelable(forceShow != 1);
        ImageView bgImg = dialog.findViewById(R.id.bgImg);
        TextView tvCoupon = dialog.findViewById(R.id.tvCouponCnt);
        if (couponCnt > 0) {
            tvCoupon.setText("您有" + couponCnt + "张优惠券待使用");
            tvCoupon.setVisibility(TextView.VISIBLE);
        }
        Glide.with(context).load(image).dontAnimate().into(bgImg);
        dialog.findViewById(R.id.closeBtn).setOnClickListener(v -> dialog.dismiss());
        bgImg.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(lotteryCode)) {
                dialog.dismiss();
                callBack.showReward(lotteryCode);
            } else if (!TextUtils.isEmpty(link)) {
                dialog.dismiss();
                callBack.go(link);
            }
        });
        dialog.show();
    }

    /**
     * The lottery result: prize picture and name. The button opens the prize's own link, else the
     * link of the ad that started the draw.
     */
    public static void showReward(Context context, RewardBean bean, final String rewardLink, final CallBack callBack) {
        final RewardBean.DataBean data = bean.getData();
        final Dialog dialog = new Dialog(context, R.style.ShowImageDialog5x);
        dialog.setContentView(R.layout.dialog_show_reward);
        TextView tvReward = dialog.findViewById(R.id.tvReward);
        tvReward.setText(data.getName());
        Glide.with(context).load(data.getPrize_img()).dontAnimate().into((ImageView) dialog.findViewById(R.id.ivReward));
        dialog.findViewById(R.id.closeBtn).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.icRewardBtn).setOnClickListener(v -> {
            dialog.dismiss();
            String url = TextUtils.isEmpty(data.getUse_prize_link()) ? rewardLink : data.getUse_prize_link();
            if (!TextUtils.isEmpty(url)) callBack.go(url);
        });
        dialog.show();
    }
}
