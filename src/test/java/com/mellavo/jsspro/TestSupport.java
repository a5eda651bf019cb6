package com.mellavo.jsspro;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.mellavo.jsspro.config.API;
import com.mellavo.jsspro.utils.AppUtil;
import com.mellavo.jsspro.utils.Sign;
import com.mellavo.jsspro.utils.SpUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import okhttp3.Call;

import stubserver.StubServer;

/** Test helpers: the in-process stub server as the app's host, logging a user in, waiting for HTTP. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the server (once per JVM), resets it to the seed and saves its address as the app's "host". */
    public static StubServer server() {
        StubServer s = StubServer.start();
        s.reset();
        SpUtil.put("host", s.baseUrl());
        clearFileProviderRoots();
        return s;
    }

    /** FileProvider keeps each authority's roots in a static cache, while each test gets a new data dir. */
    private static void clearFileProviderRoots() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Logs the seed user with this mobile in through the server's state, saves what LoginActivity
     * saves after a login and, as it does, binds the device (a signed OkHttpUtils call, which also
     * puts the session cookie in OkHttpUtils' cookie jar); returns the user record with its new access_token.
     */
    public static JsonObject loginAs(String mobile) {
        StubServer s = StubServer.start();
        JsonObject bean = s.loginReply(s.userByMobile(mobile));
        JsonObject data = bean.getAsJsonObject("data");
        AppUtil.saveUserString(data.toString());
        SpUtil.put("isLogin", true);
        SpUtil.put("isShowAd", data.has("show_award") && data.get("show_award").getAsInt() == 1);
        SpUtil.put("loginData", bean.toString());
        HashMap<String, String> map = new HashMap<>();
        map.put("device_token", "" + SpUtil.get("deviceToken", ""));
        AtomicBoolean done = new AtomicBoolean();
        OkHttpUtils.post().url(API.binddevice).params(Sign.getSign(map)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                done.set(true);
            }
        });
        if (!waitFor(done::get)) throw new AssertionError("binddevice got no reply");
        return data;
    }

    /** Runs the main looper until cond holds (network replies arrive on OkHttp threads); false after ~10 s. */
    public static boolean waitFor(BooleanSupplier cond) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return cond.getAsBoolean();
    }
}
