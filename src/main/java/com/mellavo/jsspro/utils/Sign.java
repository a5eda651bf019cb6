package com.mellavo.jsspro.utils;

import android.text.TextUtils;

import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.bean.UserData;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs the parameters of an OkHttpUtils request: adds the public parameters the Retrofit calls
 * get from BasePresenter.getPublicParams (access_token of the stored user, client_type, is_pro,
 * app_type, client_version) where missing, a timestamp, and "sign" = md5 of all of them sorted by
 * name as k=v joined by "&". Every parameter must be in the map before signing.
 */
public class Sign {

    public static HashMap<String, String> getSign(HashMap<String, String> params) {
        HashMap<String, String> out = new HashMap<>(params);
        UserData user = JssApplication.gson.fromJson(AppUtil.getUserString(), UserData.class);
        if (user != null && !TextUtils.isEmpty(user.getAccess_token()) && !out.containsKey("access_token")) {
            out.put("access_token", user.getAccess_token());
        }
        putIfAbsent(out, "client_type", "android");
        putIfAbsent(out, "is_pro", "1");
        putIfAbsent(out, "app_type", "JEE");
        putIfAbsent(out, "client_version", AppUtil.getVerName(JssApplication.app));
        out.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        out.remove("sign");
        out.put("sign", md5(join(out)));
        return out;
    }

    private static void putIfAbsent(Map<String, String> m, String k, String v) {
        if (!m.containsKey(k) && v != null) m.put(k, v);
    }

    /** "a=1&b=2" over the params sorted by name (null values as ""). */
    static String join(Map<String, String> params) {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (b.length() > 0) b.append('&');
            b.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
        }
        return b.toString();
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x & 0xff));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
