package com.mellavo.jsspro.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Downloads an image on an I/O thread and hands the decoded bitmap to the listener on the main
 * thread; error() is called when the request fails or the body is not an image.
 */
public class RxErrorHelper {
    static final OkHttpClient CLIENT = new OkHttpClient();

    public interface OnSuccessListener {
        void success(Bitmap bitmap);

        void error();
    }

    public static void doThreadImage(final String url, final OnSuccessListener listener) {
        Observable.fromCallable(() -> loadBitmap(url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::success, e -> listener.error());
    }

    static Bitmap loadBitmap(String url) throws Exception {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new Exception("HTTP " + response.code() + " " + url);
            }
            try (InputStream in = response.body().byteStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) throw new Exception("not an image: " + url);
                return bitmap;
            }
        }
    }
}
