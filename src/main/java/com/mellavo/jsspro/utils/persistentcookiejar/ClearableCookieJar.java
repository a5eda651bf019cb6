/*
 * An OkHttp CookieJar that can also drop session cookies or all cookies.
 */
package com.mellavo.jsspro.utils.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
    void clearSession();
    void clear();
}
