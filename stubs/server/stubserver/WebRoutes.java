package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

/**
 * Stub-server endpoints of the web container and H5 bridge: share points per user, the share QR
 * code, pay referers, policy cards (base64), poster and greeting-card images, the redirect page.
 * State (seed key "web"): points {userId: total}, shares [..], policies, posters, cards, payRefer.
 */
public class WebRoutes implements Routes {
    @Override
    public void register(StubServer server) {
        // The page the app opens first: it would forward to redirect_url with the session; here it links there.
        server.route("redirect", req -> {
            String to = req.p("redirect_url", "");
            JsonObject u = req.userOrNull();
            return StubServer.html("晶算师", "<p>" + (u == null ? "未登录" : StubServer.esc(StubServer.str(u, "showname")))
                    + "</p><a href=\"" + StubServer.esc(to) + "\">" + StubServer.esc(to) + "</a>");
        });
        // Points for a share: access_content says what was shared; each share adds the seed's points for it.
        // A WeCom share (ajaxshareintegral) earns them the same way.
        StubServer.Handler addPoint = req -> {
            JsonObject user = req.user();
            JsonObject web = server.area("web");
            JsonObject rule = web.getAsJsonObject("sharePoints");
            String kind = req.p("access_content", "");
            int add = rule.has(kind) ? rule.get(kind).getAsInt() : rule.get("default").getAsInt();
            JsonObject points = web.getAsJsonObject("points");
            String uid = StubServer.str(user, "id");
            int total = (points.has(uid) ? points.get(uid).getAsInt() : 0) + add;
            points.addProperty(uid, total);
            JsonObject share = new JsonObject();
            share.addProperty("user_id", uid);
            for (String k : new String[]{"access_content", "content_id", "record_content_id", "content_url"})
                share.addProperty(k, req.p(k, ""));
            web.getAsJsonArray("shares").add(share);
            JsonObject data = new JsonObject();
            data.addProperty("point", add);
            data.addProperty("total", total);
            JsonObject r = StubServer.ok(data);
            r.addProperty("statusInfo", "分享成功，积分+" + add);
            return r;
        };
        server.route("award/rewardpoint/Ajaxaddpoint", addPoint);
        server.route("award/rewardpoint/ajaxshareintegral", addPoint);
        server.route("share/main/shareqrcode", req -> StubServer.image(qrPng(req.p("qrcodeUrl", ""))));
        server.route("finance/pay/ajaxunionpay", req -> StubServer.ok(server.area("web").getAsJsonArray("payRefer")));
        // Policy card: {data: {image: base64 PNG}} for the policy id; the query page is a plain page.
        server.route("policy/card/downpolicycard", req -> {
            JsonObject p = find(server.area("web").getAsJsonArray("policies"), req.p("id"));
            if (p == null) return StubServer.fail(1, "保单不存在");
            JsonObject data = new JsonObject();
            data.addProperty("image", Base64.getEncoder().encodeToString(picture(p)));
            return StubServer.ok(data);
        });
        server.route("policy/card/query", req -> {
            JsonObject p = find(server.area("web").getAsJsonArray("policies"), req.p("id"));
            return p == null ? StubServer.html("保单查询", "<p>保单不存在</p>")
                    : StubServer.html("保单查询", "<p>" + StubServer.esc(StubServer.str(p, "title")) + "</p>");
        });
        // Posters: one image path per seed poster (the app takes its last path segment as the template id).
        for (JsonElement e : server.area("web").getAsJsonArray("posters")) {
            String id = StubServer.str(e.getAsJsonObject(), "id");
            server.route("poster/template/posterimg/" + id,
                    req -> StubServer.image(picture(find(server.area("web").getAsJsonArray("posters"), id))));
        }
        server.route("poster/template/Ajaxsharetemplate", req -> count(server, req.p("tplId"), "share_cnt"));
        server.route("poster/template/Ajaxdownloadtemplate", req -> count(server, req.p("tplId"), "download_cnt"));
        server.route("greeting/card/image", req -> {
            JsonObject c = find(server.area("web").getAsJsonArray("cards"), req.p("id"));
            return c == null ? new StubServer.Reply(404, "text/plain", new byte[0]) : StubServer.image(picture(c));
        });
    }

    private static Object count(StubServer server, String tplId, String field) {
        JsonObject p = find(server.area("web").getAsJsonArray("posters"), tplId);
        if (p == null) return StubServer.fail(1, "模板不存在");
        p.addProperty(field, (p.has(field) ? p.get(field).getAsInt() : 0) + 1);
        return StubServer.ok();
    }

    private static JsonObject find(JsonArray list, String id) {
        for (JsonElement e : list) if (String.valueOf(id).equals(StubServer.str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        return null;
    }

    /** A w x h picture of the record: its colour with a white band across the middle. */
    private static byte[] picture(JsonObject r) {
        int w = r.get("w").getAsInt(), h = r.get("h").getAsInt();
        int c = 0xFF000000 | Integer.parseInt(StubServer.str(r, "color"), 16);
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) px[i] = Math.abs(i / w - h / 2) < h / 10 ? 0xFFFFFFFF : c;
        return StubServer.png(w, h, px);
    }

    /** A 21x21-module square code of the link (its SHA-256 bits, three corner finders), 8 px a module. */
    static byte[] qrPng(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        int n = 21, s = 8, w = n * s;
        int[] px = new int[w * w];
        for (int y = 0; y < w; y++)
            for (int x = 0; x < w; x++) {
                int mx = x / s, my = y / s, bit = (my * n + mx) % (d.length * 8);
                boolean dark = finder(mx, my) || finder(n - 1 - mx, my) || finder(mx, n - 1 - my)
                        ? ring(mx % (n - 7), my % (n - 7)) : (d[bit / 8] >> (bit % 8) & 1) == 1;
                px[y * w + x] = dark ? 0xFF000000 : 0xFFFFFFFF;
            }
        return StubServer.png(w, w, px);
    }

    private static boolean finder(int x, int y) {
        return x < 7 && y < 7;
    }

    private static boolean ring(int x, int y) {
        int m = Math.max(Math.abs(x - 3), Math.abs(y - 3));
        return m != 2;
    }
}
