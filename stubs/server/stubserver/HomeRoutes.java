package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

/**
 * Stub-server endpoints of the home tab (seed key "home"): tab theme, dashboard blocks, product list
 * by label with paging, favourites per user, notices with an unread count, performance figures,
 * pop-up ad with its lottery, float window, Home's update info and the APK it offers. Seed links
 * carry "{host}", which the server turns into its own address.
 */
public class HomeRoutes implements Routes {
    @Override
    public void register(StubServer s) {
        s.route("account/center/ajaxthemeindex", req -> StubServer.ok(home(s).get("theme")));
        s.route("main/main/ajaxwapindex", req -> {
            JsonObject d = new JsonObject();
            d.add("banner", home(s).get("banners"));
            return StubServer.ok(d);
        });
        s.route("saas/feature/ajaxgetfeaturenew", req -> StubServer.ok(home(s).get("features")));
        s.route("main/main/ajaxgetactivity", req -> StubServer.ok(home(s).get("activity")));
        s.route("main/main/ajaxgethotproduct", req -> StubServer.ok(home(s).get("hot_products")));
        s.route("share/main/customernews", req -> StubServer.ok(home(s).get("notices")));
        s.route("main/main/ajaxdefaultsearch", req -> {
            JsonObject d = new JsonObject();
            d.add("content", home(s).get("search_hint"));
            return StubServer.ok(d);
        });
        s.route("poster/template/ajaxtmplist", req -> list(s, "posters", req));
        s.route("material/friend/ajaxgetlist", req -> list(s, "friends", req));
        s.route("share/main/ajaxgetlist", req -> list(s, "papers", req));
        s.route("main/main/ajaxgetproductlabel", req -> {
            JsonObject d = new JsonObject();
            d.add("label", home(s).get("labels"));
            d.add("types", home(s).get("label_types"));
            return StubServer.ok(d);
        });
        s.route("main/main/ajaxproductlist", req -> {
            String label = req.p("label", "0");
            JsonArray favs = favourites(s, req.userOrNull()), hits = new JsonArray();
            for (JsonElement e : home(s).getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                boolean fav = favs.contains(p.get("product_id"));
                if ("0".equals(label) || ("-1".equals(label) ? fav : p.getAsJsonArray("labels").contains(new JsonPrimitive(label)))) {
                    JsonObject row = p.deepCopy();
                    row.addProperty("is_favorite", fav ? 1 : 0);
                    row.addProperty("show_award", req.userOrNull() != null && !"0".equals(StubServer.str(req.userOrNull(), "show_award")) ? 1 : 0);
                    hits.add(row);
                }
            }
            return StubServer.ok(StubServer.page(hits, req.i("page", 1), req.i("pageSize", 10)));
        });
        s.route("main/main/Updateproductfavorite", req -> {
            JsonArray favs = favourites(s, req.user());
            for (JsonElement id : JsonParser.parseString(req.p("product_ids", "[]")).getAsJsonArray()) {
                JsonElement key = new JsonPrimitive(id.getAsString());
                if ("1".equals(req.p("actionType"))) {
                    if (!favs.contains(key)) favs.add(key);
                } else if ("3".equals(req.p("actionType"))) {
                    favs.remove(key);
                }
            }
            return StubServer.ok();
        });
        s.route("notice/index/ajaxgettoplist", req -> {
            req.user();
            int unread = 0;
            for (JsonElement e : home(s).getAsJsonArray("notices")) if (e.getAsJsonObject().get("read").getAsInt() == 0) unread++;
            JsonObject o = StubServer.ok();
            o.addProperty("data", unread);
            return o;
        });
        s.route("main/main/ajaxuserstat", req -> {
            JsonObject stats = home(s).getAsJsonObject("stats"), u = req.user();
            JsonElement mine = stats.get(StubServer.str(u, "mobile"));
            return StubServer.ok(mine != null ? mine : stats.get("default"));
        });
        s.route("main/main/ajaxpopuserinfo", req -> {
            JsonObject pop = home(s).getAsJsonObject("popup").deepCopy(), u = req.user();
            if (drawn(s).contains(u.get("mobile"))) pop.remove("lotteryCode");
            if (!pop.has("lotteryCode") && pop.get("link") == null) pop.addProperty("status", 0);
            return StubServer.ok(pop);
        });
        s.route("lottery/lottery/ajaxlottery", req -> {
            JsonObject u = req.user();
            JsonArray prizes = home(s).getAsJsonObject("lottery").getAsJsonArray(req.p("lottery_code", ""));
            if (prizes == null) return StubServer.fail(1, "活动不存在");
            if (drawn(s).contains(u.get("mobile"))) return StubServer.fail(1, "您已经抽过奖了");
            drawn(s).add(u.get("mobile"));
            int n = home(s).get("draws").getAsInt();
            home(s).addProperty("draws", n + 1);
            return StubServer.ok(prizes.get(n % prizes.size()));
        });
        s.route("main/main/ajaxfloatwindow", req -> StubServer.ok(home(s).get("float_window")));
        s.route("api/proupgrading/index", req -> StubServer.ok(home(s).get("update")));
        s.route("download/jsspro.apk", req -> new StubServer.Reply(200, "application/vnd.android.package-archive", new byte[4096]));
        for (String page : new String[]{"main/product/index", "main/product/lovelist", "main/search/index", "notice/index/index",
                "share/main/hotpaper", "material/friend/index", "poster/template/index", "account/kefu/index",
                "h5/account/center/policy/index", "h5/product/detail", "h5/feature", "h5/activity", "h5/notice/detail", "h5/award/index"}) {
            s.page(page, page);
        }
    }

    private static JsonObject home(StubServer s) {
        return s.area("home");
    }

    /** Lists of the seed, paged by page/pagesize. */
    private static Object list(StubServer s, String key, StubServer.Req req) {
        JsonObject d = new JsonObject();
        d.addProperty("page", req.i("page", 1));
        d.add("list", StubServer.page(home(s).getAsJsonArray(key), req.i("page", 1), req.i("pagesize", 10)));
        return StubServer.ok(d);
    }

    /** The favourite product ids of this user (kept in the home state by mobile). */
    private static JsonArray favourites(StubServer s, JsonObject user) {
        JsonObject all = home(s).getAsJsonObject("favorites");
        String mobile = user == null ? "" : StubServer.str(user, "mobile");
        if (!all.has(mobile)) all.add(mobile, new JsonArray());
        return all.getAsJsonArray(mobile);
    }

    private static JsonArray drawn(StubServer s) {
        return home(s).getAsJsonArray("drawn");
    }

}
