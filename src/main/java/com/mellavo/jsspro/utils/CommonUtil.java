package com.mellavo.jsspro.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Window;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Avatar bitmaps (circle crop, VIP frame) and the MIUI status-bar switch.
 */
public class CommonUtil {

    public interface FrameCallback {
        void onResult(Bitmap merged);
    }

    /** The frame last downloaded by addNewVipFrameToImageAsync, used by the synchronous variant. */
    private static Bitmap lastFrame;

    /** Glide's circle crop (the same as GlideCircleTransform) of the whole bitmap. */
    public static Bitmap createCircleBitmap(Bitmap src) {
        int size = Math.min(src.getWidth(), src.getHeight());
        return TransformationUtils.circleCrop(new BitmapPoolAdapter(), src, size, size);
    }

    /**
     * Downloads the frame image off the main thread and hands back the circle avatar drawn inside
     * it, on the main thread. When the frame cannot be had the plain circle avatar comes back; a
     * null avatar gives null.
     */
    public static void addNewVipFrameToImageAsync(Context context, final Bitmap avatar, final String frameUrl,
                                                  final FrameCallback callback) {
        Observable.fromCallable(() -> {
                    if (avatar == null) return null;
                    Bitmap frame = null;
                    if (!TextUtils.isEmpty(frameUrl)) {
                        try {
                            frame = RxErrorHelper.loadBitmap(frameUrl);
                            lastFrame = frame;
                        } catch (Exception e) {
                            LogUtils.e("frame download failed: " + e.getMessage());
                            return createCircleBitmap(avatar);
                        }
                    }
                    return merge(avatar, frame);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onResult, e -> callback.onResult(null));
    }

    /** The circle avatar inside the frame last downloaded (the plain circle when none was). */
    public static Bitmap addNewVipFrameToImage(Context context, Bitmap avatar) {
        return merge(avatar, lastFrame);
    }

    private static Bitmap merge(Bitmap avatar, Bitmap frame) {
        Bitmap circle = createCircleBitmap(avatar);
        if (frame == null) return circle;
        int size = Math.max(frame.getWidth(), frame.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // The avatar fills the inner 80 % of the frame, centred.
        int inset = size / 10;
        canvas.drawBitmap(circle, null, new Rect(inset, inset, size - inset, size - inset), null);
        canvas.drawBitmap(frame, null, new Rect(0, 0, size, size), null);
        return out;
    }

    /** True on MIUI V6 or later (system property ro.miui.ui.version.code >= 4). */
    public static boolean isMiUIV6OrAbove() {
        try {
            Class<?> props = Class.forName("android.os.SystemProperties");
            Method get = props.getMethod("get", String.class, String.class);
            String code = (String) get.invoke(null, "ro.miui.ui.version.code", "");
            return !TextUtils.isEmpty(code) && Integer.parseInt(code.trim()) >= 4;
        } catch (Exception e) {
            return false;
        }
    }

    /** Dark status-bar text (light = true) through MIUI's window extra flag; false if not MIUI. */
    public static boolean MIUISetStatusBarLightMode(Activity activity, boolean light) {
        Window window = activity.getWindow();
        try {
            Class<?> params = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = params.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int flag = field.getInt(params);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            setExtraFlags.invoke(window, light ? flag : 0, flag);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
