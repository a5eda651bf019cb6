/*
 * Runs image downloads and video copies on an I/O thread and hands results back on the main
 * thread. doThreadImage reuses RxErrorHelper's download and only logs failures. doThreadVideo runs
 * copyVideo, which picks MediaStore or a plain file copy by API level and streams the bytes
 * through copy. Either way, the listener gets the new Uri, or null when anything threw.
 */
package com.mellavo.jsspro.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Background work with the result delivered on the main thread. doThreadImage is
 * RxErrorHelper.doThreadImage for callers that only handle success (a failed download calls nothing).
 */
public class RxHelper {

    public interface OnSuccessListener {
        void success(Bitmap bitmap);
    }

    public interface OnSuccessVideoListener {
        void success(Uri uri);
    }

    public static void doThreadImage(String url, final OnSuccessListener listener) {
        // Adapts the two-method listener to the success-only one; the error branch exists only to
        // log.
        RxErrorHelper.doThreadImage(url, new RxErrorHelper.OnSuccessListener() {
            @Override
            public void success(Bitmap bitmap) {
                listener.success(bitmap);
            }

            @Override
            public void error() {
                LogUtils.e("image download failed: " + url);
            }
        });
    }

    /**
     * Copies a downloaded video into the gallery (Movies). From Android 10 it is inserted through
     * MediaStore with IS_PENDING = 1 (the caller clears it); before that it is copied into the
     * public Movies folder and its file Uri is returned. A failure hands back null.
     */
    public static void doThreadVideo(final Context context, final String name, final String filePath,
                                     final OnSuccessVideoListener listener) {
        // fromCallable defers the copy until subscription, so all file I/O runs on the io
        // scheduler, not the caller's thread.
        Observable.fromCallable(() -> copyVideo(context, name, filePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::success, e -> {
                    LogUtils.e("save video failed: " + e);
                    // Failures arrive as a null Uri through the same success method, so callers
                    // must null-check.
                    listener.success(null);
                });
    }

    private static Uri copyVideo(Context context, String name, String filePath) throws Exception {
        // From Android 10, writes go through MediaStore with a relative path instead of a direct
        // path into public storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
            // While IS_PENDING is 1, other apps do not see the entry.
            values.put(MediaStore.Video.Media.IS_PENDING, 1);
            Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            // A null insert becomes an exception so that it reaches the null-result path.
            if (uri == null) throw new Exception("MediaStore insert failed");
            // try-with-resources closes the stream before the Uri is returned, so the bytes are
            // flushed first.
            try (OutputStream out = resolver.openOutputStream(uri)) {
                copy(filePath, out);
            }
            return uri;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        // Creates the Movies folder when absent; if it cannot be created, the FileOutputStream
        // below throws.
        dir.mkdirs();
        // FileOutputStream truncates an existing file of the same name, so a repeated name
        // overwrites it.
        File target = new File(dir, name);
        try (OutputStream out = new FileOutputStream(target)) {
            copy(filePath, out);
        }
        return Uri.fromFile(target);
    }

    private static void copy(String filePath, OutputStream out) throws Exception {
        try (InputStream in = new FileInputStream(filePath)) {
            // Only n bytes are written per read because the last chunk is usually shorter than
            // 8192; -1 marks end of file.
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
        }
    }
}
