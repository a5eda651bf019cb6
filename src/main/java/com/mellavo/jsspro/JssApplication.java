package com.mellavo.jsspro;

import android.app.Application;

import com.google.gson.Gson;
import com.mellavo.jsspro.manager.PushHelper;
import com.mellavo.jsspro.utils.SPUtils;
import com.mellavo.jsspro.utils.WebviewTBS;
import com.mellavo.jsspro.utils.persistentcookiejar.PersistentCookieJar;
import com.mellavo.jsspro.utils.persistentcookiejar.cache.SetCookieCache;
import com.mellavo.jsspro.utils.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.OkHttpClient;

/**
 * The application: holds the app context, the shared Gson and the WeChat API handle.
 */
public class JssApplication extends Application {
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static JssApplication app;
    public static Gson gson = new Gson();
    public static IWXAPI mWxApi;
    /** Set by ByWebViewActivity when a page finishes: 2 product details, 4 policy details. */
    public static int poster;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        OkHttpUtils.initClient(new OkHttpClient.Builder().cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(this))).build());
        mWxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        mWxApi.registerApp(WX_APP_ID);
        // Third-party SDKs start only once the privacy agreement has been accepted.
        if (SPUtils.getPrefBoolean(this, "privacyContract")) {
            PushHelper.init(this);
            WebviewTBS.getInstance().preInitX5WebCore(this);
        }
    }
}
