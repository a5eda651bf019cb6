package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stands in for OkHttpUtils' RequestCall: sends the request on OkHttp's threads; the callback
 * (may be null) gets onResponse with the parsed body, or onError, on the main thread.
 */
public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * No onBefore or onAfter calls here, unlike OkHttpUtils, which brackets each request with them
     * on the main thread.
     */
    public void execute(final Callback callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        final Call call = utils.getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                error(utils, callback, c, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        error(utils, callback, c, new IOException("request failed, response code " + response.code()));
                        return;
                    }
                    if (callback == null) return;
                    // The id is always 0 here, while OkHttpUtils passes the id set on the builder.
                    final Object result = callback.parseNetworkResponse(response, 0);
                    utils.deliver(() -> callback.onResponse(result, 0));
                } catch (Exception e) {
                    error(utils, callback, c, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void error(OkHttpUtils utils, final Callback callback, final Call c, final Exception e) {
        if (callback != null) utils.deliver(() -> callback.onError(c, e, 0));
    }
}
