/*
 * Talks to the server through OkHttpUtils directly, without any screen, to check the SMS code flow
 * for one mobile. sms() and post() sign the parameters with Sign.getSign, send them and turn the
 * reply string into a JSONObject. run() fires a request with its callback and polls until the
 * callback has stored a result. The first request is expected to succeed and an immediate second
 * to get status 101; after the captcha image is fetched and its code validated, a third request
 * succeeds again.
 */
package com.mellavo.jsspro.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.mellavo.jsspro.TestSupport;
import com.mellavo.jsspro.config.API;
import com.mellavo.jsspro.utils.Sign;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import stubserver.StubServer;

/** J4's SMS code through OkHttpUtils: issued, then a quick resend needs the image captcha (kept by cookie). */
@RunWith(RobolectricTestRunner.class)
public class SmsCodeRequestTest {
    private static final String MOBILE = "13900000009";

    @Test
    public void smsCodeIsIssuedAndAResendAsksForTheCaptcha() throws Exception {
        StubServer server = TestSupport.server();
        assertEquals(0, sms().getInt("status"));
        assertNotNull(server.smsCode(MOBILE));
        assertEquals(101, sms().getInt("status"));

        AtomicReference<Bitmap> image = new AtomicReference<>();
        // The image itself is not checked; fetching it makes the server create the captcha whose
        // code is read back from scratch below.
        run(OkHttpUtils.get().url(API.captcha).addParams("flag", "bindmobile").build()::execute, new BitmapCallback() {
            @Override public void onError(Call call, Exception e, int id) {}
            @Override public void onResponse(Bitmap b, int id) { image.set(b); }
        }, image);
        String code = null;
        // Takes the value under the last key found that starts with captcha:; code stays null if
        // there is none.
        for (String k : server.scratch.keySet()) if (k.startsWith("captcha:")) code = (String) server.scratch.get(k);
        HashMap<String, String> map = new HashMap<>();
        map.put("flag", "bindmobile");
        map.put("code", code);
        assertEquals(0, post(API.validate, map).getInt("status"));
        assertEquals(0, sms().getInt("status"));
    }

    private JSONObject sms() throws Exception {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", MOBILE);
        map.put("type", "authCode");
        map.put("flag", "bindmobile");
        return post(API.ajaxsmscode, map);
    }

    private JSONObject post(String url, HashMap<String, String> map) throws Exception {
        AtomicReference<String> reply = new AtomicReference<>();
        run(OkHttpUtils.post().url(url).params(Sign.getSign(map)).build()::execute, new StringCallback() {
            // An error becomes status -1, so a failed call still ends the wait and shows up as a
            // wrong status instead of a timeout.
            @Override public void onError(Call call, Exception e, int id) { reply.set("{\"status\":-1}"); }
            @Override public void onResponse(String s, int id) { reply.set(s); }
        }, reply);
        return new JSONObject(reply.get());
    }

    /**
     * Takes the request's execute as a Consumer, so GET and POST builds fit alike; result is only
     * watched here and is filled by the callback.
     */
    private static <T> void run(java.util.function.Consumer<Callback> call, Callback cb, AtomicReference<T> result) {
        call.accept(cb);
        assertTrue(TestSupport.waitFor(() -> result.get() != null));
    }
}
