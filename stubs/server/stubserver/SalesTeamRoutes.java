package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static stubserver.StubServer.str;

/**
 * Stub-server endpoints of the sales and team tabs. State (seed key "salesteam"): "people" by mobile
 * (name, today's sales, workbench counts, month/week figures, invites), "teams" (name, target, phone
 * display and desensitise settings, members with their rank level) and the workbench cards.
 * Team settings written by the app change what the team index and rankings return. Seed URLs start
 * with "{host}", which the server fills in.
 */
public class SalesTeamRoutes implements Routes {
    private static final String[][] SECTIONS = {{"premium", "保费榜"}, {"effected_premium", "生效保费榜"},
            {"policy", "件数榜"}, {"invite", "邀请榜"}};

    private StubServer s;

    @Override
    public void register(StubServer server) {
        s = server;
        server.route("market/sales/ajaxdatesales", req -> {
            JsonObject t = person(mobile(req)).getAsJsonObject("today");
            JsonObject d = new JsonObject();
            d.addProperty("sum_premium", money(num(t, "premium")));
            d.addProperty("count_num", String.valueOf((int) num(t, "count")));
            d.addProperty("sum_brokerage", money(num(t, "brokerage")));
            d.addProperty("awardShow", t.has("award_show") ? t.get("award_show").getAsInt() : 1);
            return StubServer.ok(d);
        });
        server.route("market/index/Ajaxgetappdata", req -> {
            JsonObject a = person(mobile(req)).getAsJsonObject("analysis");
            JsonObject d = new JsonObject();
            d.add("forwardshare", obj("lx_share", a.get("lx_share"), "today_share", a.get("today_share"), "jump_url", h5("share")));
            d.add("access", obj("today_access", a.get("today_access"), "seven_access", a.get("seven_access"), "jump_url", h5("access")));
            d.add("renewal", obj("unfinished", str(a, "renewal_unfinished"), "finished", str(a, "renewal_finished"), "jump_url", h5("renewal")));
            d.add("calendar", obj("backlog", str(a, "backlog"), "jump_url", h5("calendar")));
            d.add("growthplan", obj("tip", str(a, "plan_tip"), "today_finished", str(a, "plan_today"),
                    "plan_finished", str(a, "plan_finished"), "jump_url", h5("growthplan")));
            d.add("customer", obj("total_num", str(a, "customers"), "total_policy", str(a, "customer_policies"),
                    "total_premium", str(a, "customer_premium"), "jump_url", h5("customer")));
            return StubServer.ok(d);
        });
        server.route("market/index/Ajaxgettip", req -> {
            String n = str(person(mobile(req)).getAsJsonObject("analysis"), "renewal_unfinished");
            boolean show = n != null && Integer.parseInt(n) > 0;
            JsonObject d = new JsonObject();
            d.addProperty("status", show ? 0 : 1);
            d.addProperty("tip", show ? "您有" + n + "份保单即将到期，请及时提醒客户续保" : "");
            JsonArray f = new JsonArray();
            if (show) f.add(n);
            d.add("tip_replace_field", f);
            return StubServer.ok(d);
        });
        server.route("market/index/Ajaxbelowbotton", req -> {
            req.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : area().getAsJsonArray("cards")) {
                JsonObject c = e.getAsJsonObject();
                out.add(obj("name", str(c, "name"), "icon", str(c, "icon"), "jump_url", h5(str(c, "page"))));
            }
            return StubServer.ok(out);
        });
        server.route("market/index/Ajaxbackground", req -> {
            req.user();
            return StubServer.ok(obj("image", str(area(), "background")));
        });
        for (String p : new String[]{"share", "access", "renewal", "calendar", "growthplan", "customer"})
            server.page("market/h5/" + p, "销售工具 " + p);
        for (JsonElement e : area().getAsJsonArray("cards")) server.page("market/h5/" + str(e.getAsJsonObject(), "page"), str(e.getAsJsonObject(), "name"));

        server.route("team/index/ajaxnewteamindex", req -> teamIndex(mobile(req)));
        server.route("standardteam/statistics/ajaxnewranklist", req -> {
            String m = mobile(req), period = req.p("timetype", "");
            if (!period.equals("month") && !period.equals("week")) return StubServer.fail(1, "timetype须为month或week");
            return StubServer.ok(ranking(m, period));
        });
        server.route("team/incubation/ajaxgetinvitecount", req ->
                StubServer.ok(obj("total", str(person(mobile(req)), "invite_total"))));
        server.route("team/invite/ajaxinvite", req -> {
            String m = mobile(req);
            JsonObject team = teamOf(m), d = new JsonObject();
            d.add("team_info", obj("team_name", str(team, "team_name"), "team_logo", str(team, "team_logo")));
            d.add("share_info", shareInfo(m, team));
            return StubServer.ok(d);
        });
        server.route("team/invite/h5", req -> {
            JsonObject team = teamOf(req.p("code", ""));
            return StubServer.html("邀请加入团队", "<p>" + StubServer.esc(team == null ? "邀请已失效" : "邀请你加入" + str(team, "team_name")) + "</p>");
        });
        // target premium: the leader only
        server.route("team/index/ajaxpremium", req -> {
            String m = mobile(req);
            JsonObject team = teamOf(m);
            if (rankLevel(team, m) != 1) return StubServer.fail(1, "只有团队长可以修改目标保费");
            double aim;
            try {
                aim = Double.parseDouble(req.p("team_premium", "").trim());
            } catch (NumberFormatException e) {
                return StubServer.fail(1, "请输入正确的目标保费");
            }
            if (aim <= 0) return StubServer.fail(1, "请输入正确的目标保费");
            team.addProperty("team_aim", plain(aim));
            return StubServer.fail(0, "目标保费修改成功");
        });
        // member phone display (0 hide, 1 show, 2 follow superiors) and desensitise (0 show, 1 mask, 2 hide)
        server.route("team/index/ajaxteamphone", req -> {
            String m = mobile(req);
            JsonObject team = teamOf(m);
            int level = rankLevel(team, m), display = req.i("display_status", -1), des = req.i("desensitize_status", -1);
            if (level != 1 && level != 2) return StubServer.fail(1, "没有修改团队设置的权限");
            if (display < 0 || display > 2 || des < 0 || des > 2) return StubServer.fail(1, "参数错误");
            team.addProperty("display_status", String.valueOf(display));
            if (level == 1) team.addProperty("desensitize_status", String.valueOf(des));
            return StubServer.fail(0, "设置成功");
        });
        for (String[] p : new String[][]{{"market/index/index", "销售工具"}, {"team/index/question", "团队介绍"}, {"team/member/index", "我入团的"},
                {"team/invite/index", "我的邀请"}, {"team/report/history", "历史排行"}, {"team/report/index", "数据周报"},
                {"team/report/score", "已兑积分"}, {"team/report/compare", "同比分析"}})
            server.page(p[0], p[1]);
    }

    private JsonObject teamIndex(String m) {
        JsonObject team = teamOf(m);
        if (team == null) return StubServer.fail(1, "您还没有加入团队");
        int level = rankLevel(team, m), des = Integer.parseInt(str(team, "desensitize_status"));
        double premium = 0, effected = 0, policies = 0, effectedPolicies = 0;
        for (JsonElement e : team.getAsJsonArray("members")) {
            JsonObject month = person(str(e.getAsJsonObject(), "mobile")).getAsJsonObject("month");
            premium += num(month, "premium");
            effected += num(month, "effected_premium");
            policies += num(month, "policy");
            effectedPolicies += num(month, "effected_policy");
        }
        double aim = Double.parseDouble(str(team, "team_aim"));
        boolean masked = level != 1 && des != 0;
        JsonObject d = new JsonObject();
        LocalDate today = LocalDate.now();
        d.addProperty("countdown", today.lengthOfMonth() - today.getDayOfMonth());
        d.addProperty("team_aim", str(team, "team_aim"));
        d.addProperty("is_leader", level == 1 ? 1 : 0);
        d.addProperty("user_rank_level", level);
        d.addProperty("user_rank", level == 1 ? "团队长" : level == 2 ? "管理员" : "成员");
        d.addProperty("complete_premium", masked ? "***" : money(premium));
        d.addProperty("complete_policy", (int) policies);
        d.addProperty("complete_policy_show", (int) policies + "单");
        d.addProperty("effected_premium", masked ? "***" : money(effected));
        d.addProperty("effected_policy", (int) effectedPolicies);
        d.addProperty("effected_policy_show", (int) effectedPolicies + "单");
        d.addProperty("premium_rate", masked ? "***" : String.format(Locale.US, "%.0f%%", aim <= 0 ? 0 : premium * 100 / aim));
        d.addProperty("is_excess", premium >= aim ? 1 : 0);
        d.addProperty("team_member_count", String.valueOf(team.getAsJsonArray("members").size()));
        d.addProperty("invite_count", Integer.parseInt(str(person(m), "invite_total")));
        d.addProperty("background_img", str(team, "background_img"));
        d.add("team_info", obj("team_name", str(team, "team_name"), "team_logo", str(team, "team_logo"),
                "display_status", str(team, "display_status"), "desensitize_status", str(team, "desensitize_status")));
        d.add("share_info", shareInfo(m, team));
        return StubServer.ok(d);
    }

    /** The four rankings of the member's team for the month or the week, each ordered by the members' figures. */
    private JsonObject ranking(String m, String period) {
        JsonObject team = teamOf(m), d = new JsonObject();
        if (team == null) return d;
        int level = rankLevel(team, m), des = Integer.parseInt(str(team, "desensitize_status"));
        boolean phone = "1".equals(str(team, "display_status"));
        d.addProperty("desensitize_status", level == 1 ? 0 : des);
        for (String[] sec : SECTIONS) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : team.getAsJsonArray("members")) {
                String mm = str(e.getAsJsonObject(), "mobile");
                JsonObject p = person(mm);
                double v = num(p.getAsJsonObject(period), sec[0]);
                String name = str(p, "name") + (phone ? " " + mm.substring(0, 3) + "****" + mm.substring(mm.length() - 4) : "");
                JsonObject r = obj("name", name, "headimgurl", str(p, "headimg"), "show_detail", detail(sec[0], v));
                r.addProperty("value", v);
                r.addProperty("mobile", mm);
                rows.add(r);
            }
            rows.sort((a, b) -> Double.compare(b.get("value").getAsDouble(), a.get("value").getAsDouble()));
            JsonArray rank = new JsonArray();
            JsonObject self = null;
            for (int i = 0; i < rows.size(); i++) {
                JsonObject r = rows.get(i);
                r.addProperty("ranking", i + 1);
                boolean mine = m.equals(r.remove("mobile").getAsString());
                r.remove("value");
                if (mine) self = obj("ranking", String.valueOf(i + 1), "show_detail", str(r, "show_detail"), "headimgurl", str(r, "headimgurl"));
                else if (level != 1 && des != 0) r.addProperty("show_detail", des == 1 ? "***" : "--");
                rank.add(r);
            }
            JsonObject section = obj("rank_title", sec[1]);
            section.add("self", self);
            section.add("rank", rank);
            d.add(sec[0], section);
        }
        return d;
    }

    private JsonObject shareInfo(String m, JsonObject team) {
        JsonObject o = obj("share_title", str(person(m), "name") + "邀请你加入「" + str(team, "team_name") + "」",
                "share_desc", "一起出单、一起冲榜，加入团队领取新人奖励",
                "share_link", s.baseUrl() + "/team/invite/h5?code=" + m,
                "share_img", str(area(), "invite_image"), "content_id", "team_" + str(team, "id"));
        o.addProperty("access_content", 3);
        return o;
    }

    private JsonObject area() {
        return s.area("salesteam");
    }

    private String mobile(StubServer.Req req) {
        return StubServer.str(req.user(), "mobile");
    }

    /** The figures of one person; a user the seed does not know starts with zeros. */
    private JsonObject person(String m) {
        JsonObject people = area().getAsJsonObject("people");
        if (!people.has(m)) {
            JsonObject p = people.getAsJsonObject("default").deepCopy();
            JsonObject u = s.userByMobile(m);
            p.addProperty("name", u != null && StubServer.str(u, "nickname") != null ? StubServer.str(u, "nickname") : m);
            people.add(m, p);
        }
        return people.getAsJsonObject(m);
    }

    private JsonObject teamOf(String m) {
        for (JsonElement t : area().getAsJsonArray("teams"))
            if (rankLevel(t.getAsJsonObject(), m) > 0) return t.getAsJsonObject();
        return null;
    }

    /** 1 leader, 2 manager, 3 member; 0 when not in the team. */
    private static int rankLevel(JsonObject team, String m) {
        if (team != null)
            for (JsonElement e : team.getAsJsonArray("members"))
                if (m.equals(str(e.getAsJsonObject(), "mobile"))) return e.getAsJsonObject().get("rank_level").getAsInt();
        return 0;
    }

    private String h5(String page) {
        return s.baseUrl() + "/market/h5/" + page;
    }


    private static String detail(String section, double v) {
        return section.equals("policy") ? (int) v + "单" : section.equals("invite") ? (int) v + "人" : "¥" + money(v);
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static String plain(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    private static double num(JsonObject o, String k) {
        return o != null && o.has(k) ? o.get(k).getAsDouble() : 0;
    }

    /** A JSON object of key/value pairs (values: String or JsonElement). */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else o.addProperty((String) kv[i], (String) v);
        }
        return o;
    }
}
