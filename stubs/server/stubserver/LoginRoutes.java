package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;

/**
 * Stub-server endpoints of the start, log-in and session jobs (J3-J5): splash ads, SMS code and
 * image captcha, log in by phone + code or by WeChat, device binding, the user's data, log out.
 * Seed ("login"): users[] (the user records; "center" holds the account-centre figures,
 * "wx_openid" a bound WeChat account), ads[] (splash ads), wechat {auth code: {openid, nickname}}.
 */
public class LoginRoutes implements Routes {
    /** A second SMS to the same mobile within this time needs the image captcha first. */
    static final long SMS_INTERVAL_MS = 60_000;
    private final Random random = new Random();

    @Override
    public void register(StubServer s) {
        s.route("app/main/appnewscreen", req -> {
            JsonArray ads = new JsonArray();
            JsonArray all = s.area("login").getAsJsonArray("ads");
            String today = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
            if (all != null) for (JsonElement e : all) {
                String end = StubServer.str(e.getAsJsonObject(), "end_date");
                if (end == null || end.compareTo(today) >= 0) ads.add(e);
            }
            return StubServer.ok(ads);
        });

        s.route("account/login/ajaxsmscode", req -> {
            String mobile = req.p("mobile", "").replace(" ", "");
            if (!mobile.matches("1\\d{10}")) return StubServer.fail(1, "请输入正确的手机号");
            Long last = s.smsSentAt.get(mobile);
            boolean passed = s.scratch.remove("captchaOk:" + req.sid()) != null;
            if (last != null && System.currentTimeMillis() - last < SMS_INTERVAL_MS && !passed)
                return StubServer.fail(101, "请先输入图形验证码");
            s.issueSmsCode(mobile);
            return StubServer.ok();
        });

        s.route("account/login/captcha", req -> {
            String code = String.valueOf(1000 + random.nextInt(9000));
            s.scratch.put("captcha:" + req.sid(), code);
            return StubServer.image(captchaPng(code));
        });

        s.route("account/login/validate", req -> {
            Object code = s.scratch.remove("captcha:" + req.sid());
            if (code == null || !code.equals(req.p("code", "").trim())) return StubServer.fail(1, "图形验证码错误");
            s.scratch.put("captchaOk:" + req.sid(), Boolean.TRUE);
            return StubServer.ok();
        });

        s.route("account/login/ajaxlogin", req -> {
            String mobile = req.p("mobile", "").replace(" ", "");
            if (!s.takeSmsCode(mobile, req.p("smscode", ""))) return StubServer.fail(1, "验证码错误或已失效");
            JsonObject user = s.userByMobile(mobile);
            if (user == null) user = register(s, mobile);
            String key = req.p("wx_info_key");
            if (!StubServer.isEmpty(key)) {
                JsonObject account = (JsonObject) s.scratch.get("wxkey:" + key);
                if (account == null) return StubServer.fail(1, "微信授权已失效");
                bindWx(user, account);
            }
            return s.loginReply(user);
        });

        s.route("account/login/ajaxloginauthorize", req -> {
            JsonObject wechat = s.area("login").getAsJsonObject("wechat");
            JsonElement account = wechat == null ? null : wechat.get(req.p("code", ""));
            if (account == null) return StubServer.fail(1, "微信授权失败");
            String key = Long.toHexString(random.nextLong());
            s.scratch.put("wxkey:" + key, account);
            JsonObject data = new JsonObject();
            data.addProperty("wxInfoKey", key);
            return StubServer.ok(data);
        });

        s.route("account/login/index", req -> {
            JsonObject account = (JsonObject) s.scratch.get("wxkey:" + req.p("wx_info_key", ""));
            if (account == null) return StubServer.fail(1, "微信授权已失效");
            String openid = StubServer.str(account, "openid");
            for (JsonElement e : s.users()) {
                if (openid.equals(StubServer.str(e.getAsJsonObject(), "wx_openid"))) return s.loginReply(e.getAsJsonObject());
            }
            // Not bound yet: a phone with its SMS code binds it here, else the app asks for them (302).
            String mobile = req.p("bindMobile", "");
            if (mobile.isEmpty() || !s.takeSmsCode(mobile, req.p("code", ""))) return StubServer.fail(302, "请绑定手机号");
            JsonObject user = s.userByMobile(mobile);
            if (user == null) user = register(s, mobile);
            bindWx(user, account);
            return s.loginReply(user);
        });

        s.route("account/device/ajaxbinddevice", req -> {
            JsonObject user = req.user();
            user.addProperty("device_id", req.p("device_token", ""));
            user.addProperty("bind_device", !req.p("device_token", "").isEmpty());
            return StubServer.ok();
        });

        s.route("account/center/ajaxindex", req -> {
            JsonObject user = req.user();
            JsonObject data = user.has("center") ? user.getAsJsonObject("center").deepCopy() : new JsonObject();
            JsonObject info = new JsonObject();
            for (String k : new String[]{"company", "nickname", "headimgurl", "mobile", "is_vip", "headimg_cover", "headimg_cover_show"})
                if (user.has(k)) info.add(k, user.get(k));
            data.add("user_info", info);
            data.addProperty("is_login", 1);
            return StubServer.ok(data);
        });

        s.route("account/center/ajaxuserinfo", req -> StubServer.ok(record(req.user())));

        s.route("account/logout/ajaxlogout", req -> {
            req.user();
            s.logout(req.token);
            return StubServer.ok();
        });

        for (String[] page : new String[][]{{"account/login/register", "注册"}, {"account/agreement/register", "用户协议"},
                {"account/agreement/privacy", "隐私政策"}, {"account/agreement/income", "收益说明"},
                {"account/kefu/aiservice", "智能客服"}, {"account/agreement/sdklist", "第三方SDK列表"}}) {
            s.page(page[0], page[1]);
        }
    }

    /** Binds the WeChat account ({openid, nickname}) to the user. */
    private static void bindWx(JsonObject user, JsonObject account) {
        user.addProperty("wx_openid", StubServer.str(account, "openid"));
        user.addProperty("wx_nickname", StubServer.str(account, "nickname"));
        user.addProperty("bindwx", true);
    }

    /** A new user for a mobile logging in the first time (log in = register). */
    private static JsonObject register(StubServer s, String mobile) {
        JsonObject u = new JsonObject();
        u.addProperty("id", 1000 + s.users().size());
        u.addProperty("mobile", mobile);
        u.addProperty("real_mobile", mobile);
        u.addProperty("nickname", "用户" + mobile.substring(7));
        u.addProperty("showname", "用户" + mobile.substring(7));
        u.addProperty("agent_code", "A" + mobile.substring(3));
        u.addProperty("show_award", 0);
        u.addProperty("is_vip", 0);
        s.users().add(u);
        return u;
    }

    /** The user's record as the app reads it (LoginBean.DataBean / UserData / AccountUserInfoBean.DataBean). */
    static JsonObject record(JsonObject user) {
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> e : user.entrySet())
            if (!e.getKey().equals("center") && !e.getKey().equals("wx_openid")) r.add(e.getKey(), e.getValue());
        return r;
    }

    /** The code drawn in 3x5 block digits, black on light grey, 120 x 50. */
    static byte[] captchaPng(String code) {
        String[] font = {"111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
                "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};
        int w = 120, h = 50, cell = 6;
        int[] px = new int[w * h];
        java.util.Arrays.fill(px, 0xFFEEEEEE);
        for (int d = 0; d < code.length(); d++) {
            String glyph = font[code.charAt(d) - '0'];
            for (int i = 0; i < 15; i++) {
                if (glyph.charAt(i) != '1') continue;
                int x0 = 8 + d * 28 + (i % 3) * cell, y0 = 10 + (i / 3) * cell;
                for (int y = y0; y < y0 + cell; y++) for (int x = x0; x < x0 + cell; x++) px[y * w + x] = 0xFF333333;
            }
        }
        return StubServer.png(w, h, px);
    }
}
