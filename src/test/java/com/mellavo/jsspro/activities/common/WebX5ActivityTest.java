/*
 * Tests how WebX5Activity loads a page and answers the messages the page posts through its bridge,
 * against the stub server from TestSupport with a logged-in user. Each test opens a page with
 * H5Page, posts one or more JSON messages and checks the outcome: intents started toward
 * MainActivity or WeChat, scripts evaluated back into the page, album writes, toasts and the stub
 * server's stored state. WeChat's replies are replayed by building the wxapi entry activities from
 * H5Page.weChatReply.
 */
package com.mellavo.jsspro.activities.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.mellavo.jsspro.MainActivity;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.TestSupport;
import com.mellavo.jsspro.wxapi.WXEntryActivity;
import com.mellavo.jsspro.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WebX5ActivityTest {
    private StubServer server;
    private String pageUrl;

    @Before
    public void setUp() {
        // The same server whose baseUrl forms the page url is read later through its areas to
        // check what the app sent.
        server = TestSupport.server();
        TestSupport.loginAs("13800000001");
        pageUrl = server.baseUrl() + "/product/detail/index?id=12";
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so a failed test cannot leave a live page behind for the
        // next one.
        H5Page.closeAll();
    }

    @Test
    public void loadsThePageThroughTheRedirectOnTheHost() throws Exception {
        H5Page page = H5Page.open(pageUrl);
        // The activity does not load the url directly: it loads the host's /redirect with
        // client_type and client_version first, then the url-encoded target as redirect_url, then
        // the access token.
        String loaded = shadowOf(page.web).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(server.baseUrl() + "/redirect?client_type=android&client_version="));
        assertTrue(loaded, loaded.contains("&redirect_url=" + URLEncoder.encode(pageUrl, "utf-8") + "&access_token="));
    }

    @Test
    public void teamLinkOpensTheTeamTab() {
        H5Page page = H5Page.open(pageUrl);
        // Calls the client's override hook directly, as the WebView would for a link the page
        // follows.
        shadowOf(page.web).getWebViewClient().shouldOverrideUrlLoading(page.web, server.baseUrl() + "/team/index/index");
        Intent next = shadowOf(page.activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The intent asks MainActivity for tab index 2, and the page's activity is expected to
        // finish itself.
        assertEquals(2, next.getIntExtra("index", -1));
        assertTrue(page.activity.isFinishing());
    }

    @Test
    public void weChatShareAddsPointsAndReloadsThePage() throws Exception {
        H5Page.installWeChat();
        H5Page page = H5Page.open(pageUrl);
        String link = server.baseUrl() + "/share/view/88";
        // The share message carries the content id and messageId that the later points award is
        // booked against; after it the right-hand share icon must be visible.
        page.post("{\"type\":\"share\",\"messageId\":\"3\",\"content_id\":\"88\",\"access_content\":\"1\",\"shareUrl\":\""
                + link + "\",\"shareTitle\":\"百万医疗\",\"shareInfo\":\"保障全面\",\"shareImgurl\":\"\"}");
        assertEquals(View.VISIBLE, page.activity.findViewById(R.id.ivRightImage).getVisibility());
        // doShare opens the share sheet dialog, whose WeChat button is clicked next.
        page.post("{\"type\":\"doShare\",\"shareUrl\":\"" + link + "\",\"shareTitle\":\"百万医疗\",\"shareInfo\":\"保障全面\"}");
        ShadowDialog.getLatestDialog().findViewById(R.id.btmBtnWeixin).performClick();
        // The permission tip fragment appears asynchronously, so the test polls for it before
        // confirming.
        TestSupport.waitFor(() -> page.activity.getSupportFragmentManager().findFragmentByTag("PermissionTipDialog") != null);
        DialogFragment tip = (DialogFragment) page.activity.getSupportFragmentManager().findFragmentByTag("PermissionTipDialog");
        tip.getDialog().findViewById(R.id.text_button_confirm).performClick();
        // Confirming starts an intent aimed at WeChat's package from the application context, so
        // it is read from the application shadow.
        Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());

        SendMessageToWX.Resp ok = new SendMessageToWX.Resp();
        ok.errCode = 0;
        // Building WXEntryActivity from the reply delivers errCode 0 as a successful share; the
        // page must then reload exactly once and the server must hold the credited points.
        Robolectric.buildActivity(WXEntryActivity.class, H5Page.weChatReply(WXEntryActivity.class, ok)).setup();
        assertTrue(TestSupport.waitFor(() -> shadowOf(page.web).getReloadInvocations() == 1));
        // Reads the points the server stored under key 1001 in its web area.
        assertEquals(10, server.area("web").getAsJsonObject("points").get("1001").getAsInt());
    }

    @Test
    public void shareWeixinMessageSendsTheLinkToWeChat() throws Exception {
        H5Page.installWeChat();
        H5Page page = H5Page.open(pageUrl);
        // shareWeixin goes straight to the permission tip, with no share sheet in between.
        page.post("{\"type\":\"shareWeixin\",\"shareUrl\":\"" + server.baseUrl()
                + "/share/view/88\",\"shareTitle\":\"百万医疗\",\"shareInfo\":\"保障全面\",\"shareImgurl\":\"\"}");
        assertTrue(TestSupport.waitFor(() -> page.activity.getSupportFragmentManager().findFragmentByTag("PermissionTipDialog") != null));
        DialogFragment tip = (DialogFragment) page.activity.getSupportFragmentManager().findFragmentByTag("PermissionTipDialog");
        tip.getDialog().findViewById(R.id.text_button_confirm).performClick();
        Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
    }

    @Test
    public void wxPayAndMiniProgramResultsReachThePage() throws Exception {
        H5Page.installWeChat();
        H5Page page = H5Page.open(pageUrl);
        // messageId 9 is the id the reply script must echo in handleCallback once payment returns.
        page.post("{\"type\":\"wxpay\",\"messageId\":\"9\",\"appId\":\"wxapp\",\"partnerId\":\"1900000109\",\"prepayId\":\"wx2016\","
                + "\"package\":\"Sign=WXPay\",\"nonceStr\":\"n1\",\"timeStamp\":\"1700000000\",\"sign\":\"C380BEC2\"}");
        // The pay request intent appears asynchronously, so the test polls the application's queue
        // before popping it.
        assertTrue(TestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent req = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The request's prepayId travels in the intent extras under the SDK's own key.
        assertEquals("wx2016", req.getStringExtra("_wxapi_payreq_prepayid"));

        PayResp paid = new PayResp();
        paid.errCode = 0;
        paid.prepayId = "wx2016";
        // A PayResp with errCode 0 and the same prepayId is routed back through
        // WXPayEntryActivity; the page should then get handleCallback for message 9 with
        // isPaySuccess true.
        Robolectric.buildActivity(WXPayEntryActivity.class, H5Page.weChatReply(WXPayEntryActivity.class, paid)).setup();
        TestSupport.waitFor(() -> page.lastScript() != null);
        assertTrue(page.lastScript(), page.lastScript().contains("handleCallback(9, true"));
        assertTrue(page.lastScript(), page.lastScript().contains("\"isPaySuccess\":true"));

        // minProPay with messageId 10 launches a mini program; its WXLaunchMiniProgram response
        // comes back through WXEntryActivity, not the pay entry, and must reach the page as
        // handleCallback for message 10.
        page.post("{\"type\":\"minProPay\",\"messageId\":\"10\",\"path\":\"pages/pay?id=1\"}");
        WXLaunchMiniProgram.Resp back = new WXLaunchMiniProgram.Resp();
        back.extMsg = "paid";
        Robolectric.buildActivity(WXEntryActivity.class, H5Page.weChatReply(WXEntryActivity.class, back)).setup();
        assertTrue(page.lastScript(), page.lastScript().contains("handleCallback(10, true"));
    }

    @Test
    public void saveImageWritesBase64DataToTheAlbum() throws Exception {
        H5Page page = H5Page.open(pageUrl);
        // Registered before the post, because it prepares the URI of the next insert the save
        // makes.
        ByteArrayOutputStream album = H5Page.album();
        // An 8 by 8 PNG; after the data URI is decoded, the bytes written to the album must match
        // it exactly.
        byte[] png = StubServer.solidPng(8, 8, "E63946");
        page.post("{\"type\":\"saveImage\",\"imgDataType\":\"base64\",\"imgData\":\"data:image/png;base64,"
                + Base64.encodeToString(png, Base64.NO_WRAP) + "\"}");
        assertArrayEquals(png, album.toByteArray());
        // The first insert recorded on the resolver is the album row, which must use the Pictures
        // relative path.
        ContentValues row = shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("Pictures", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void environmentAnswersTheDeviceFields() throws Exception {
        H5Page page = H5Page.open(pageUrl);
        // The reply is read right after post with no polling, so environment must be answered by
        // the time the looper has idled.
        page.post("{\"type\":\"environment\",\"messageId\":\"5\"}");
        String js = page.lastScript();
        assertTrue(js, js.contains("handleCallback(5, true"));
        // Expectations are built from Build at run time, so they hold whatever device the runner
        // emulates.
        assertTrue(js, js.contains("\"deviceName\":\"" + Build.MODEL + "\""));
        assertTrue(js, js.contains("\"systemVersion\":\"" + Build.VERSION.RELEASE + "\""));
        assertTrue(js, js.contains("\"product\":\"enterprise\"") && js.contains("\"app_type\":\"JEE\""));
    }
}
