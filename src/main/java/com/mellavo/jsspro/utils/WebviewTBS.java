/*
 * Provides one shared helper that starts Tencent's X5 (TBS) web engine and sets up windows of
 * activities that host it. getInstance creates the instance lazily on first use. preInitX5WebCore
 * takes an application context and begins engine setup. initTbsActivity only changes an activity's
 * window format and keyboard mode.
 */
package com.mellavo.jsspro.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.WindowManager;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;

public class WebviewTBS {

	
	private static WebviewTBS mWebviewTBS;
	
	public static WebviewTBS getInstance() {
        // The null check is repeated inside the lock, so callers that lose a race for the lock do
        // not create a second instance.
        if (mWebviewTBS == null) {
            synchronized (WebviewTBS.class) {
                if (mWebviewTBS == null) {
                    mWebviewTBS = new WebviewTBS();
                }
            }
        }
        return mWebviewTBS;
    }
	
	public void preInitX5WebCore(Context applicationContext) {
        // Pre-initialisation is requested only while the core is not yet initialised.
        if (!QbSdk.isTbsCoreInited()) {
            QbSdk.preInit(applicationContext, null);
        }

        // Both callbacks are empty, so finishing core or view setup triggers no further action
        // here.
        QbSdk.PreInitCallback preInitCallback = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean result) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        };

        // The download, install and progress codes are received and ignored.
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
            }

            @Override
            public void onInstallFinish(int i) {
            }

            @Override
            public void onDownloadProgress(int i) {
            }
        });
        QbSdk.initX5Environment(applicationContext, preInitCallback);
    }

    /**
     * 设置窗口半透明格式及软键盘模式
     */
    public void initTbsActivity(Activity activity){
        // A null activity is ignored.
        if(activity != null){
            activity.getWindow().setFormat(PixelFormat.TRANSLUCENT);// 半透明
            // The keyboard starts hidden and the window resizes when the keyboard appears.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }
    

}
