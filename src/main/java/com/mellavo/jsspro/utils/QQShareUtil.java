/*
 * Shares a ShareShop as a QQ link card through the Tencent SDK and reports progress to an optional
 * OnShareListener. Each constructor ensures there is a Tencent instance. shareToQQ stores the data
 * and checks it, the QQ install and that the Context is an Activity. doShareToQQ then builds the
 * parameter Bundle and calls the SDK. Every failure before the SDK call is reported through
 * onShareFailed, and the SDK's callbacks map to success, failure and cancel.
 */
package com.mellavo.jsspro.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.bean.ShareShop;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * QQ分享工具类
 * 使用QQ互联SDK实现分享功能
 */
public class QQShareUtil {



    private Context mContext;
    private ShareShop mShareShop;

    //////有关QQ的工具类
    private  OnShareListener mShareListener;
    private Tencent mTencent;

    // 构造函数
    public QQShareUtil(Context context) {
        this.mContext = context;
        initQQAPI();
    }

    /**
     * A passed Tencent instance is reused; null falls back to creating one.
     */
    public QQShareUtil(Context context, Tencent tencent) {
        this.mContext = context;
        if (tencent != null) {
            this.mTencent = tencent;
        } else {
            initQQAPI();
        }
    }

    /**
     * 初始化QQ API
     * 允许多次调用，如果已初始化则跳过
     */
    private  void initQQAPI() {
        // An instance is created only when none exists, so repeated calls keep the same one. The
        // SDK is given the application context.
        if (mTencent == null) {
            String appId = "YOUR_QQ_APP_ID"; // QQ互联AppId
            mTencent = Tencent.createInstance(appId, mContext.getApplicationContext());
        }
    }


    /**
     * 设置分享监听器
     * @param listener 分享监听器
     */
    public void setShareListener(OnShareListener listener) {
        this.mShareListener = listener;
    }

    /**
     * 分享到QQ
     * @param shareShop 分享的数据
     */
    public void shareToQQ(ShareShop shareShop) {
        if (shareShop == null) {
            if (mShareListener != null) {
                mShareListener.onShareFailed("分享数据为空");
            }
            return;
        }
        // The data is stored before the remaining checks because doShareToQQ reads it from this
        // field.
        this.mShareShop = shareShop;
        
        // 检查QQ是否已安装
        if (!isQQInstalled()) {
            if (mShareListener != null) {
                mShareListener.onShareFailed("未安装QQ");
            }
            return;
        }
        
        // 检查Context是否为Activity
        if (!(mContext instanceof Activity)) {
            if (mShareListener != null) {
                mShareListener.onShareFailed("Context必须是Activity类型");
            }
            return;
        }
        
        // 执行QQ分享逻辑
        doShareToQQ();
    }

    /**
     * 执行QQ分享
     */
    private void doShareToQQ() {
        if (mShareShop == null || mTencent == null) {
            return;
        }


        Bundle params = new Bundle();
        // 分享类型
        params.putInt("req_type", 1);
        
        // 设置分享标题
        String title = mShareShop.getShare_title();
        if (TextUtils.isEmpty(title)) {
            // An empty title falls back to the app name; the summary then falls back to the title,
            // so both empty means the app name is used for both.
            title = mContext.getResources().getString(R.string.app_name);
        }
        params.putString("title", title);
        
        // 设置分享摘要
        String summary = mShareShop.getShare_desc();
        if (TextUtils.isEmpty(summary)) {
            summary = title;
        }
        params.putString("summary", summary);
        
        // 设置分享链接
        String targetUrl = mShareShop.getStore_url();
        // The link is the only field that is required; without it, the share fails before the SDK
        // is called.
        if (TextUtils.isEmpty(targetUrl)) {
            if (mShareListener != null) {
                mShareListener.onShareFailed("分享链接不能为空");
            }
            return;
        }
        params.putString("targetUrl", targetUrl);
        
        // 设置分享图片（可选）
        if (!TextUtils.isEmpty(mShareShop.getShare_img())) {
            params.putString("imageUrl", mShareShop.getShare_img());
        }
        
        // 设置应用名称（可选）
        String appName = mContext.getResources().getString(R.string.app_name);
        params.putString("appName", appName);

        // 设置其他附加功能（可选）
        params.putString("cflag", "其他附加功能");

        // 调用分享接口
        mTencent.shareToQQ((Activity) mContext, params, new IUiListener() {
            @Override
            public void onComplete(Object response) {
                LogUtils.e("QQ分享成功: " + response);
                // Each callback reads mShareListener when it runs, so calling release() before the
                // result arrives means no listener is notified.
                if (mShareListener != null) {
                    mShareListener.onShareSuccess();
                }
            }

            @Override
            public void onError(UiError uiError) {
                String errorMsg = "QQ分享失败: " + uiError.errorMessage;
                LogUtils.e(errorMsg);
                if (mShareListener != null) {
                    mShareListener.onShareFailed(errorMsg);
                }
            }

            @Override
            public void onCancel() {
                LogUtils.e("QQ分享取消");
                if (mShareListener != null) {
                    mShareListener.onShareCancel();
                }
            }

            @Override
            public void onWarning(int i) {
                // Warnings are only logged; the listener receives nothing for them.
                LogUtils.e("QQ分享警告: " + i);
            }
        });

        // onShareStart fires only after every check has passed and the SDK call has been made.
        if (mShareListener != null) {
            mShareListener.onShareStart();
        }
    }

    /**
     * 检查QQ是否已安装
     */
    public boolean isQQInstalled() {
        // The instance is created lazily, so this check works whichever constructor was used.
        if (mTencent == null) {
            initQQAPI();
        }
        return mTencent != null && mTencent.isQQInstalled(mContext);
    }

    /**
     * 获取Tencent实例
     */
    public Tencent getTencent() {
        return mTencent;
    }


    /**
     * 释放资源
     * 注意：只释放数据引用，不释放Tencent实例
     */
    public void release() {
        // Dropping the listener stops all later notifications, including those from a share still
        // in progress; mTencent is kept for reuse.
        mShareShop = null;
        mShareListener = null;
    }

    /**
     * 分享监听器接口
     */
    public interface OnShareListener {
        /**
         * 分享开始
         */
        void onShareStart();
        
        /**
         * 分享成功
         */
        void onShareSuccess();
        
        /**
         * 分享失败
         */
        void onShareFailed(String error);
        
        /**
         * 分享取消
         */
        void onShareCancel();
    }
}
