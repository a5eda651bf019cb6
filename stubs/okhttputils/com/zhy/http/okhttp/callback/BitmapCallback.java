package com.zhy.http.okhttp.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import okhttp3.Response;

/** Stands in for OkHttpUtils' BitmapCallback: the body decoded as an image. */
public abstract class BitmapCallback extends Callback<Bitmap> {
    @Override
    public Bitmap parseNetworkResponse(Response response, int id) throws Exception {
        Bitmap b = BitmapFactory.decodeStream(response.body().byteStream());
        if (b == null) throw new IllegalStateException("not an image");
        return b;
    }
}
