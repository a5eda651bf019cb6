/*
 * Drives a WebX5Activity under Robolectric and stands in for the WeChat app beside it, so tests
 * can run the page's JavaScript bridge end to end. open builds each activity through the same
 * getInstance intent factory and records its controller in a static list that closeAll tears down,
 * so any test that opens pages needs closeAll afterwards. post calls the bridge object the
 * activity registered on its WebView and then drains the main looper, and lastScript reads back
 * what the activity evaluated in reply. installWeChat, weChatReply and album fake the
 * surroundings: an installed WeChat package, a response intent sent as if from WeChat, and a
 * capture stream for the next album insert.
 */
package com.mellavo.jsspro.activities.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ContentUris;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.MediaStore;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import com.mellavo.jsspro.R;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import java.lang.reflect.Method;

/** Plays a page in WebX5Activity (opened as a Home entry opens it) and the WeChat app beside it. */
public final class H5Page {
    public final WebX5Activity activity;
    public final WebView web;

    /**
     * Looks the WebView up once by id, so the layout must already be inflated; open guarantees
     * this by running setup before construction.
     */
    private H5Page(WebX5Activity activity) {
        this.activity = activity;
        this.web = activity.findViewById(R.id.webview);
    }

    /**
     * Controllers of every page opened and not yet closed; it is static, so it spans tests in one
     * JVM until closeAll clears it.
     */
    private static final List<ActivityController<WebX5Activity>> OPEN = new ArrayList<>();

    public static H5Page open(String url) {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<WebX5Activity> c = Robolectric.buildActivity(WebX5Activity.class, WebX5Activity.getInstance(app, url));
        OPEN.add(c);
        // setup runs create, start, post-create and resume, so the page is loading and its bridge
        // is registered before the test touches it.
        return new H5Page(c.setup().get());
    }

    /** Destroys the pages opened so far (each live page answers the app's share and pay events). */
    public static void closeAll() {
        // Walks the lifecycle down in order before the list is cleared, so a controller is never
        // destroyed twice across calls.
        for (ActivityController<WebX5Activity> c : OPEN) c.pause().stop().destroy();
        OPEN.clear();
    }

    /** The bytes of the next picture the app writes to the album (MediaStore). */
    public static ByteArrayOutputStream album() {
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // Fixing the next inserted id at 1 makes the app's insert return the content URI ending in
        // /1, the URI the stream below is registered for; call album before the write it should
        // capture.
        resolver.setNextDatabaseIdForInserts(1);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        resolver.registerOutputStream(ContentUris.withAppendedId(
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), 1), out);
        return out;
    }

    /** What the page posts: window.sharejss.postMessage(json). */
    public void post(String json) throws Exception {
        // Fetches the object the activity added under the name sharejss; the reflection below
        // fails if no such interface was registered.
        Object bridge = shadowOf(web).getJavascriptInterface("sharejss");
        // The method is looked up on the runtime class and made accessible, since that class need
        // not be public to this package.
        Method m = bridge.getClass().getDeclaredMethod("postMessage", String.class);
        m.setAccessible(true);
        m.invoke(bridge, json);
        // Runs work the bridge posted to the UI thread, so started activities and evaluated
        // scripts are visible when post returns; anything finishing later on other threads is not
        // awaited here, which is why tests still poll with TestSupport.waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public String lastScript() {
        // Only the most recent evaluation is kept, so a later script hides earlier ones; null
        // until the activity evaluates any.
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    public static void installWeChat() {
        // Registers a package with the shadow package manager so code that looks up com.tencent.mm
        // finds it installed, with the pay entry class named in its metadata.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.tencent.mm";
        info.applicationInfo.metaData = new Bundle();
        // WeChat names the activity that takes pay requests
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntryActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** WeChat answering the app: the intent it sends to the app's wxapi activity with this response. */
    public static Intent weChatReply(Class<? extends Activity> entry, BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        // A context that reports WeChat's package name, so the message sent below carries
        // com.tencent.mm as its sender rather than the app.
        Context weChat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        Bundle b = new Bundle();
        // Writes the response's fields, including errCode, into the bundle the entry activity
        // reads.
        resp.toBundle(b);
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp";
        args.bundle = b;
        // send starts an activity from the application context, so the intent is only queued on
        // the application shadow; the caller must build the entry activity from the returned
        // intent to deliver it.
        MMessageActV2.send(weChat, args);
        // Pops the intent from the queue; null if send started nothing.
        return shadowOf(app).getNextStartedActivity();
    }
}
