/*
 * Stores each cookie as one string entry, keyed by scheme, domain, path and name. The value is a
 * URL line followed by the cookie's text, and loadAll parses that text back against the URL.
 */
package com.mellavo.jsspro.utils.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Keeps cookies in SharedPreferences "CookiePersistence", one entry per cookie identity. */
public class SharedPrefsCookiePersistor implements CookiePersistor {
    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    @Override
    public List<Cookie> loadAll() {
        List<Cookie> out = new ArrayList<>();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            String[] v = String.valueOf(e.getValue()).split("\n", 2);
            HttpUrl url = v.length == 2 ? HttpUrl.parse(v[0]) : null;
            Cookie c = url == null ? null : Cookie.parse(url, v[1]);
            if (c != null) out.add(c);
        }
        return out;
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor ed = prefs.edit();
        for (Cookie c : cookies) {
            // The URL is rebuilt from secure, domain and path, giving Cookie.parse a matching URL
            // on reload.
            ed.putString(key(c), (c.secure() ? "https://" : "http://") + c.domain() + c.path() + "\n" + c);
        }
        ed.apply();
    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor ed = prefs.edit();
        for (Cookie c : cookies) ed.remove(key(c));
        ed.apply();
    }

    @Override
    public void clear() {
        prefs.edit().clear().apply();
    }

    private static String key(Cookie c) {
        // Cookies alike in scheme, domain, path and name share a key, so a later save overwrites
        // the entry and removeAll finds it.
        return (c.secure() ? "https" : "http") + "://" + c.domain() + c.path() + "|" + c.name();
    }
}
