// Stand-in for Umeng share (com.umeng.socialize.ShareAction). A share is handed to the platform's
// app; when that app is not installed the listener gets onError, as with the real SDK.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private UMImage media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public void share() {
        if (listener == null) return;
        listener.onStart(platform);
        if (media == null || media.asBitmap() == null) {
            listener.onError(platform, new IllegalArgumentException("nothing to share"));
            return;
        }
        // Only launches the app, without the image, and reports onResult at once; the SDK passes
        // the image and reports after the share.
        Intent app = activity.getPackageManager().getLaunchIntentForPackage(platform.appPackage);
        if (app == null) {
            listener.onError(platform, new IllegalStateException(platform + " app is not installed"));
            return;
        }
        activity.startActivity(app);
        listener.onResult(platform);
    }
}
