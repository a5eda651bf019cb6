package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * The Me area: the overview figures beside the user's "center" record, profile edits and picture
 * uploads (written into the user record), company list, cooperation codes, WeChat bind state,
 * feedback, the FAQ list and the version check. Seed: "me" in seed.json ("defaults" holds the
 * per-user figures, copied for each user on first use; the copies are kept under "accounts").
 */
public class MeRoutes implements Routes {
    private static final String[] PAGES = {"account/center/getqrcode", "如何获取微信二维码", "account/center/qualifications", "资质认证",
            "account/center/confirm", "账号确认", "account/center/closeaccount", "注销账号", "account/center/unbindweixin", "解绑微信",
            "account/center/friendsign", "亲友账号", "account/payword/set", "设置支付密码", "account/payword/reset", "修改支付密码",
            "account/setting/message", "消息设置", "account/setting/publish", "信息公示", "account/setting/personalcollect", "个人信息收集清单",
            "account/setting/privacy", "隐私协议", "account/sign/index", "签约认证", "account/card/index", "我的名片",
            "account/commission/index", "收益管理", "account/voucher/index", "福利券", "award/rewardpoint/index", "我的积分",
            "award/rewardpoint/rule", "奖励攻略", "finance/withdraw/index", "提现", "share/mini/index", "晶算家",
            "policy/order/index", "我的保单", "policy/group/index", "团险保单", "policy/car/index", "车险保单",
            "policy/health/index", "健康订单", "policy/claim/index", "理赔流程", "customer/index/list", "客户列表",
            "customer/index/manage", "客户管理"};
    private final AtomicInteger uploads = new AtomicInteger();
    private StubServer s;

    @Override
    public void register(StubServer server) {
        s = server;
        s.route("account/center/ajaxeffectingbrokerage", req -> ok(pick(account(req.user()), "brokerage")));
        s.route("award/rewardpoint/ajaxgetsumpoint", req -> ok(pick(account(req.user()), "point")));
        s.route("account/voucher/ajaxunused", req -> ok(pick(account(req.user()), "count")));
        s.route("account/center/ajaxmystate", req -> ok(pick(account(req.user()), "status_text", "ident_status")));
        s.route("account/center/ajaxgetqualification", req -> {
            JsonObject q = pick(account(req.user()), "ident_status");
            q.add("ident_button_info", new JsonArray());
            return ok(q);
        });
        s.route("account/center/ajaxmodifyinfo", this::modify);
        s.route("account/center/ajaxdelqrcode", req -> {
            req.user().addProperty("wxqrcodeurl", "");
            return done("删除成功");
        });
        s.route("account/center/ajaxcompanylist", req -> ok(me().get("companies")));
        s.route("account/center/Ajaxcooperationlist", req -> ok(account(req.user()).get("cooperations")));
        s.route("account/center/Ajaxcooperationsetdefault", this::setDefaultCooperation);
        s.route("account/center/ajaxsafety", req -> {
            JsonObject u = req.user(), d = new JsonObject();
            d.addProperty("bindwx", u.has("bindwx") && u.get("bindwx").getAsBoolean() ? 1 : 0);
            d.addProperty("wx_nickname", str(u, "wx_nickname"));
            return ok(d);
        });
        s.route("account/logout/ajaxweixinunbind", req -> {
            req.user().addProperty("bindwx", false);
            req.user().addProperty("wx_nickname", "");
            return done("解绑成功");
        });
        s.route("account/feedback/ajaxfeedback", this::feedback);
        s.route("account/feedback/ajaxlist", req -> {
            int page = Math.max(1, req.i("page", 1));
            JsonObject d = new JsonObject();
            d.addProperty("page", String.valueOf(page));
            d.add("list", StubServer.page(feedbacks(req.user()), page, req.i("pageSize", 15)));
            return ok(d);
        });
        s.route("account/feedback/ajaxquestion", req -> ok(me().get("questions")));
        s.route("api/upgrading/index", req -> ok(me().get("upgrade")));
        s.route("account/center/capion", req -> StubServer.html("通知", "<p>通知</p>"));
        for (int i = 0; i < PAGES.length; i += 2) s.page(PAGES[i], PAGES[i + 1]);
        for (JsonElement q : me().getAsJsonArray("questions")) {
            String link = str(q.getAsJsonObject(), "link");
            if (link.startsWith("{host}")) s.page(link.substring(6), str(q.getAsJsonObject(), "name"));
        }
    }

    private JsonObject me() {
        return s.area("me");
    }

    /** This user's Me-area figures and lists (a copy of "defaults" on first use), kept until reset. */
    private JsonObject account(JsonObject user) {
        if (!me().has("accounts")) me().add("accounts", new JsonObject());
        JsonObject accounts = me().getAsJsonObject("accounts");
        String key = str(user, "mobile");
        if (!accounts.has(key)) accounts.add(key, me().getAsJsonObject("defaults").deepCopy());
        return accounts.getAsJsonObject(key);
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, from.get(k));
        return o;
    }

    /** Status 0 with the message the app shows. */
    private static JsonObject done(String info) {
        return fail(0, info);
    }

    private Object modify(StubServer.Req req) {
        JsonObject u = req.user();
        String name = req.p("name", ""), data = req.p("data", "").trim();
        switch (name) {
            case "realname":
            case "employee_id":
            case "company":
                if (data.isEmpty()) return fail(1, "内容不能为空");
                u.addProperty(name, data);
                if (name.equals("realname")) u.addProperty("showname", data);
                if (name.equals("company") && u.has("center")) u.getAsJsonObject("center").addProperty("company", data);
                return done("修改成功");
            case "show_award":
                u.addProperty("show_award", req.i("data", 0));
                return done("设置成功");
            case "headimgurl":
            case "wxqrcodeurl":
                byte[] file = req.files.get("data");
                if (file == null || file.length == 0) return fail(1, "请选择图片");
                u.addProperty(name, serve(file));
                return done("上传成功");
            default:
                return fail(1, "不支持的修改项");
        }
    }

    /** Keeps an uploaded picture and answers it at a new address, which is returned ("{host}..."). */
    private String serve(byte[] bytes) {
        String path = "upload/me/" + uploads.incrementAndGet() + ".jpg";
        s.route(path, req -> new StubServer.Reply(200, "image/jpeg", bytes));
        return "{host}" + path;
    }

    /**
     * is_default is "1" on the codes that can still be made the default and "0" on the current one:
     * that is how the cooperation list reads it (the "1" rows take the tap).
     */
    private Object setDefaultCooperation(StubServer.Req req) {
        JsonObject u = req.user();
        String id = req.p("id", "");
        JsonObject chosen = null;
        for (JsonElement e : account(u).getAsJsonArray("cooperations"))
            if (id.equals(str(e.getAsJsonObject(), "id"))) chosen = e.getAsJsonObject();
        if (chosen == null) return fail(1, "合作代码不存在");
        for (JsonElement e : account(u).getAsJsonArray("cooperations"))
            e.getAsJsonObject().addProperty("is_default", e == chosen ? "0" : "1");
        u.addProperty("default_cooperation", str(chosen, "type_str") + "-" + str(chosen, "cooperation_code"));
        return done("设置成功");
    }

    private JsonArray feedbacks(JsonObject user) {
        if (!account(user).has("feedbacks")) account(user).add("feedbacks", new JsonArray());
        return account(user).getAsJsonArray("feedbacks");
    }

    private Object feedback(StubServer.Req req) {
        JsonObject u = req.user();
        String message = req.p("message", "").trim();
        JsonArray types = me().getAsJsonArray("feedback_types");
        int type = req.i("question_type", 0);
        if (type < 1 || type > types.size()) return fail(1, "请选择问题类型");
        if (message.isEmpty()) return fail(1, "请留下您的宝贵意见");
        JsonObject f = new JsonObject();
        f.addProperty("type_name", types.get(type - 1).getAsString());
        f.addProperty("message", message);
        f.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        f.addProperty("reply", "");
        JsonArray images = new JsonArray();
        for (String k : new String[]{"file0", "file1", "file2"})
            if (req.files.get(k) != null && req.files.get(k).length > 0) images.add(serve(req.files.get(k)));
        f.add("images", images);
        JsonArray newestFirst = new JsonArray();
        newestFirst.add(f);
        newestFirst.addAll(feedbacks(u));
        account(u).add("feedbacks", newestFirst);
        return done("反馈成功");
    }
}
