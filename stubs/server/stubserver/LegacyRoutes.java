package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub-server endpoints of the screens of the older layer (seed key "legacy"): notice types with
 * their latest message and unread count up to "lasttime", the shop's product catalogue (micro-shop
 * list with categories and sort types, newest products, search by name with paging and a search
 * log per user), the shop's share card per agent, and the team history rankings summed from the
 * orders and invites dated within start..end.
 */
public class LegacyRoutes implements Routes {
    @Override
    public void register(StubServer s) {
        s.route("notice/index/ajaxindex", req -> {
            req.user();
            long last = Long.parseLong(req.p("lasttime", "" + Long.MAX_VALUE / 1000));
            JsonArray out = new JsonArray();
            for (JsonElement e : legacy(s).getAsJsonArray("notice_types")) {
                JsonObject t = e.getAsJsonObject(), row = new JsonObject(), latest = null;
                int unread = 0;
                for (JsonElement m : t.getAsJsonArray("messages")) {
                    JsonObject msg = m.getAsJsonObject();
                    if (msg.get("time").getAsLong() > last) continue;
                    if (msg.get("read").getAsInt() == 0) unread++;
                    if (latest == null || msg.get("time").getAsLong() > latest.get("time").getAsLong()) latest = msg;
                }
                for (String k : new String[]{"title", "icon", "link"}) row.add(k, t.get(k));
                row.addProperty("desc", latest == null ? "" : latest.get("text").getAsString());
                row.addProperty("date", latest == null ? "" : latest.get("date").getAsString());
                row.addProperty("unread_count", unread);
                out.add(row);
            }
            return StubServer.ok(out);
        });
        s.route("shop/product/ajaxproductlist", req -> {
            JsonObject d = new JsonObject();
            d.add("product_list", legacy(s).get("products"));
            d.add("category_list", legacy(s).get("categories"));
            d.add("sort_type", legacy(s).get("sort_types"));
            return StubServer.ok(d);
        });
        s.route("shop/index/ajaxshareindex", req -> {
            String agent = req.p("agent_code", "");
            JsonObject owner = null;
            for (JsonElement u : s.users()) if (agent.equals(StubServer.str(u.getAsJsonObject(), "agent_code"))) owner = u.getAsJsonObject();
            if (owner == null) return StubServer.fail(502, "微店不存在");
            JsonObject share = legacy(s).getAsJsonObject("share").deepCopy();
            share.addProperty("share_title", StubServer.str(owner, "storename"));
            share.addProperty("store_url", share.get("store_url").getAsString() + agent);
            return StubServer.ok(share);
        });
        s.route("main/search/ajaxsearch", req -> {
            List<JsonElement> all = new ArrayList<>();
            legacy(s).getAsJsonArray("products").forEach(all::add);
            all.sort(Comparator.comparing((JsonElement e) -> e.getAsJsonObject().get("added").getAsString()).reversed());
            JsonArray newest = new JsonArray();
            for (int i = 0; i < Math.min(3, all.size()); i++) newest.add(all.get(i));
            return StubServer.ok(newest);
        });
        s.route("main/search/ajaxmysearch", req -> {
            String name = req.p("name", "").trim();
            JsonObject u = req.userOrNull();
            if (u != null && !name.isEmpty()) {
                JsonObject log = legacy(s).getAsJsonObject("search_log");
                String mobile = StubServer.str(u, "mobile");
                if (!log.has(mobile)) log.add(mobile, new JsonArray());
                log.getAsJsonArray(mobile).add(name);
            }
            JsonObject d = new JsonObject();
            for (JsonElement e : legacy(s).getAsJsonArray("search_activities")) {
                if (!name.isEmpty() && name.equals(StubServer.str(e.getAsJsonObject(), "keyword"))) {
                    d.addProperty("type", "activity");
                    d.add("url", e.getAsJsonObject().get("url"));
                    return StubServer.ok(d);
                }
            }
            JsonArray hits = new JsonArray();
            for (JsonElement e : legacy(s).getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                if (!name.isEmpty() && (p.get("local_product_name").getAsString().contains(name)
                        || p.get("company_short_name").getAsString().contains(name))) hits.add(p);
            }
            d.addProperty("type", "product");
            d.add("product", StubServer.page(hits, req.i("page", 1), req.i("pageSize", 10)));
            return StubServer.ok(d);
        });
        s.route("standardteam/statistics/ajaxhistory", req -> {
            JsonObject u = req.user(), team = legacy(s).getAsJsonObject("team_history");
            String me = StubServer.str(u, "mobile"), start = req.p("start", ""), end = req.p("end", "9999");
            boolean mineOnly = "invite".equals(req.p("type", ""));
            Map<String, JsonObject> members = new LinkedHashMap<>();
            for (JsonElement e : team.getAsJsonArray("members")) {
                JsonObject m = e.getAsJsonObject();
                if (!mineOnly || me.equals(StubServer.str(m, "inviter"))) members.put(m.get("mobile").getAsString(), m);
            }
            Map<String, double[]> sums = new LinkedHashMap<>(); // mobile -> premium, policies, invites
            sums.put(me, new double[3]);
            for (String m : members.keySet()) sums.put(m, new double[3]);
            for (JsonElement e : team.getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                String date = o.get("date").getAsString();
                double[] v = sums.get(o.get("mobile").getAsString());
                if (v == null || date.compareTo(start) < 0 || date.compareTo(end) > 0) continue;
                v[0] += o.get("premium").getAsDouble();
                v[1] += 1;
            }
            for (JsonElement e : team.getAsJsonArray("members")) {
                JsonObject m = e.getAsJsonObject();
                String date = m.get("joined").getAsString();
                double[] v = sums.get(StubServer.str(m, "inviter"));
                if (v != null && date.compareTo(start) >= 0 && date.compareTo(end) <= 0) v[2] += 1;
            }
            double premium = 0, policies = 0, invites = 0;
            for (double[] v : sums.values()) {
                premium += v[0];
                policies += v[1];
                invites += v[2];
            }
            JsonObject info = new JsonObject();
            String[] keys = {"premium", "policy", "invite"}, titles = {"团队保费排名", "团队保单排名", "团队邀请排名"};
            for (int k = 0; k < 3; k++) {
                final int col = k;
                JsonObject section = new JsonObject();
                section.add("self", rank(u, sums.get(me)[k], k));
                List<JsonObject> ms = new ArrayList<>(members.values());
                ms.sort(Comparator.comparingDouble((JsonObject m) -> -sums.get(m.get("mobile").getAsString())[col]));
                JsonArray rows = new JsonArray();
                for (JsonObject m : ms) rows.add(rank(m, sums.get(m.get("mobile").getAsString())[k], k));
                section.add("rank", rows);
                section.addProperty("rank_title", titles[k]);
                info.add(keys[k], section);
            }
            JsonObject d = new JsonObject();
            d.addProperty("allPolicy", (int) policies);
            d.addProperty("allPremium", String.format("%.2f", premium));
            d.addProperty("allInvite", (int) invites);
            d.add("info", info);
            return StubServer.ok(d);
        });
        s.page("shop/policy/search", "保单查询");
    }

    private static JsonObject rank(JsonObject person, double value, int kind) {
        JsonObject r = new JsonObject();
        r.add("name", person.has("realname") ? person.get("realname") : person.get("name"));
        r.add("mobile", person.get("mobile"));
        r.add("headimgurl", person.get("headimgurl"));
        r.addProperty("show_detail", kind == 0 ? String.format("%.2f元", value) : (int) value + (kind == 1 ? "单" : "人"));
        return r;
    }

    private static JsonObject legacy(StubServer s) {
        return s.area("legacy");
    }
}
