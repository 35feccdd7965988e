/*
 * Stand-in for the app's back end: the route table and the JSON shapes shared by the endpoint
 * groups. Paths are ApiService's ("index.php/Api/<Controller>/<action>"), one handler each;
 * the groups register themselves per controller.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.State.dbl;
import static server.State.gid;
import static server.State.img;
import static server.State.money;
import static server.State.num;
import static server.State.str;

final class Routes {
    private Routes() {
    }

    static void registerAll() {
        UserRoutes.register();
        ShopRoutes.register();
        OrderRoutes.register();
        MoneyRoutes.register();
        LiveRoutes.register();
        // The plain version check MainActivity makes outside Retrofit.
        BackEnd.route("Api/Version/getVersion", r -> st().seed.getAsJsonObject("version").deepCopy());
    }

    static State st() {
        return BackEnd.state();
    }

    static void on(String controller, String action, BackEnd.Handler h) {
        BackEnd.route("Api/" + controller + "/" + action, h);
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        o.add(k, v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : BackEnd.GSON.toJsonTree(v));
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(x instanceof JsonElement ? (JsonElement) x : BackEnd.GSON.toJsonTree(x));
        return a;
    }

    /** One page of a list in BaseListBean's shape (pages count from 1). */
    static JsonObject page(List<? extends JsonElement> all, int page, int per) {
        int p = Math.max(1, page), last = Math.max(1, (all.size() + per - 1) / per);
        List<JsonElement> items = new ArrayList<>();
        for (int i = (p - 1) * per; i < Math.min(all.size(), p * per); i++) items.add(all.get(i));
        return o("list", arr(items), "total", all.size(), "per_page", per, "current_page", p, "last_page", last);
    }

    static JsonObject page(List<? extends JsonElement> all, BackEnd.Req r) {
        return page(all, r.i("page", 1), 10);
    }

    /** Empty success for endpoints whose answer carries nothing. */
    static Object none() {
        return null;
    }

    static BackEnd.Msg msg(String msg, Object data) {
        return new BackEnd.Msg(msg, data);
    }

    // ---------------------------------------------------------------- shapes

    static int flashId(JsonObject g) {
        return g.has("flash") ? 900 + gid(g) : 0;
    }

    /** Pieces of the goods bought in its flash sale: lines of the orders placed while it ran, cancelled ones aside. */
    static int flashBought(JsonObject g) {
        if (!g.has("flash")) return 0;
        JsonObject f = g.getAsJsonObject("flash");
        int n = 0;
        for (State.Account a : st().accounts.values()) {
            for (JsonObject o : a.orders) {
                long t = o.get("add_time").getAsLong();
                if (num(o, "order_status") == OrderRoutes.CANCELLED || t < f.get("start_time").getAsLong() || t >= f.get("end_time").getAsLong()) continue;
                for (JsonElement l : o.getAsJsonArray("goods_list")) if (num(l.getAsJsonObject(), "goods_id") == gid(g)) n += num(l.getAsJsonObject(), "goods_num");
            }
        }
        return n;
    }

    /** Users who set a reminder for the goods' flash sale (Index/remind). */
    static int reminders(JsonObject g) {
        int n = 0;
        for (State.Account a : st().accounts.values()) if (a.profile.has("remind_" + flashId(g))) n++;
        return n;
    }

    static int groupId(JsonObject g) {
        return g.has("group") ? 800 + gid(g) : 0;
    }

    /** A goods row as the list beans read it (GoodsListBean, IndexBean, CategoryBean.Goods, GoodsTypeBean.Goods, …). */
    static JsonObject goodsItem(JsonObject g) {
        int id = gid(g);
        boolean flash = g.has("flash");
        JsonObject cat = st().categories.get(num(g, "cat_id"));
        return o("goods_id", id, "id", id, "goods_name", str(g, "goods_name"), "title", str(g, "goods_name"),
                "shop_price", money(dbl(g, "shop_price")), "market_price", money(dbl(g, "market_price")),
                "spread_price", money(State.price(g)), "price", money(State.price(g)), "special_price", money(State.price(g)),
                "sec_kill_price", flash ? money(dbl(g.getAsJsonObject("flash"), "price")) : "0.00", "original_img", img(g), "thumb_img", img(g), "image", img(g),
                "cover", img(g), "is_seckill", flash ? 1 : 0, "flash_sale_id", flashId(g), "is_overseas", num(g, "is_overseas"),
                "sales_sum", num(g, "sales_sum"), "store_count", num(g, "store_count"), "commission", 0,
                "topic_type", flash ? 7 : 2, "topic_content", String.valueOf(id), "cat_id", num(g, "cat_id"),
                "goods_tag", arr(List.of(o("name", cat == null ? "" : str(cat, "name"), "color", "#E84115"))),
                "is_group", g.has("group") ? 1 : 0, "group_price", g.has("group") ? money(dbl(g.getAsJsonObject("group"), "price")) : null,
                "goods_remark", str(g, "remark"));
    }

    static List<JsonObject> goodsItems(Iterable<JsonElement> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : ids) {
            JsonObject g = st().goods.get(e.getAsInt());
            if (g != null) out.add(goodsItem(g));
        }
        return out;
    }

    static List<JsonObject> allGoodsItems() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : st().goods.values()) out.add(goodsItem(g));
        return out;
    }

    /** The goods detail (GoodsDetailBean / FlashSaleDetailsBean / FlashGoodsDetailsBean keys). */
    static JsonObject goodsDetail(JsonObject g, State.Account a) {
        int id = gid(g);
        JsonObject d = goodsItem(g);
        JsonObject brand = st().brands.get(num(g, "brand_id"));
        JsonArray attrs = new JsonArray();
        JsonArray specs = State.specs(g);
        for (int s = 0; s < specs.size(); s++) {
            JsonObject grp = specs.get(s).getAsJsonObject();
            JsonArray items = new JsonArray();
            JsonArray names = grp.getAsJsonArray("items");
            for (int i = 0; i < names.size(); i++) {
                items.add(o("id", String.valueOf(State.specItemId(id, s, i)), "item", names.get(i).getAsString(), "spec_id", id * 10 + s, "order_index", i, "check", false));
            }
            attrs.add(o("id", id * 10 + s, "name", str(grp, "name"), "order", s, "type_id", num(g, "cat_id"), "spec_item", items));
        }
        List<JsonObject> comments = commentsOf(id);
        boolean fav = a != null && a.favourites.contains(id);
        JsonArray images = arr(List.of(img(g), "/img/goods-" + id + "-2.png", "/img/goods-" + id + "-3.png"));
        put(d, "images", images);
        put(d, "goods_images", images);
        put(d, "goods_content", "<p>" + str(g, "goods_name") + "：" + str(g, "remark") + "</p><img src=\"/img/goods-" + id + "-detail.png\"/>");
        put(d, "spec_attr", attrs);
        put(d, "spec_price", arr(State.specPrices(g)));
        put(d, "store_count", num(g, "store_count"));
        put(d, "comment_count", comments.size());
        put(d, "comments", arr(comments.subList(0, Math.min(2, comments.size()))));
        put(d, "high_rate", comments.isEmpty() ? 100 : (int) (100.0 * comments.stream().filter(c -> num(c, "goods_rank") >= 4).count() / comments.size()));
        put(d, "is_collect", fav ? 1 : 0);
        put(d, "collect_id", fav ? String.valueOf(id) : "0");
        put(d, "brand_id", brand == null ? "0" : str(brand, "id"));
        put(d, "brand_name", brand == null ? "" : str(brand, "name"));
        put(d, "brand_logo", brand == null ? "" : str(brand, "logo"));
        put(d, "is_on_sale", 1);
        put(d, "is_enable", 1);
        put(d, "is_welfare", 0);
        put(d, "is_free_shipping", 1);
        put(d, "shipping_price", 0);
        put(d, "prom_type", g.has("flash") ? "1" : g.has("group") ? "2" : "0");
        put(d, "prom_id", String.valueOf(g.has("flash") ? flashId(g) : groupId(g)));
        if (g.has("flash")) {
            JsonObject f = g.getAsJsonObject("flash");
            put(d, "id", String.valueOf(flashId(g)));
            put(d, "start_time", f.get("start_time"));
            put(d, "end_time", f.get("end_time"));
            put(d, "time", State.now()); // the server's now: the screen compares it with start and end
            put(d, "limit_type", 1);
            put(d, "limit_num", num(f, "limit"));
            put(d, "buy_limit", num(f, "limit"));
            put(d, "goods_num", num(f, "stock"));
            put(d, "buy_num", flashBought(g));
            put(d, "is_end", State.phase(f) == 2 ? 1 : 0);
            put(d, "show_store", 0);
            put(d, "remind_sum", reminders(g));
        } else {
            put(d, "limit_type", 0);
            put(d, "limit_num", 0);
        }
        return d;
    }

    static List<JsonObject> commentsOf(int goodsId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st().comments) {
            if (num(c, "goods_id") != goodsId) continue;
            out.add(o("comment_id", num(c, "comment_id"), "goods_id", goodsId, "nickname", str(c, "nickname"), "username", str(c, "nickname"),
                    "head_pic", "/img/head-" + str(c, "nickname").hashCode() + ".png", "content", str(c, "content"), "goods_rank", num(c, "goods_rank"),
                    "spec_key_name", str(c, "spec"), "img", c.has("img") ? c.get("img") : new JsonArray(), "add_time", c.get("add_time").getAsLong(), "is_anonymous", 0));
        }
        out.sort((x, y) -> Long.compare(y.get("add_time").getAsLong(), x.get("add_time").getAsLong()));
        return out;
    }

    /** The public face of a user (UserBean / UserInfoBean keys). */
    static JsonObject userJson(State.Account a, String token) {
        JsonObject p = a.profile;
        JsonObject u = o("user_id", a.userId, "mobile", a.mobile, "username", a.mobile, "nickname", a.nickname(),
                "head_pic", str(p, "head_pic"), "headImgUrl", str(p, "head_pic"), "sex", num(p, "sex"),
                "user_money", money(a.money), "frozen_money", money(dbl(p, "frozen_money")), "locking_money", "0.00",
                "pay_points", num(p, "pay_points"), "integral", String.valueOf(num(p, "pay_points")), "level", Math.max(1, num(p, "level")), "level_amount", Math.max(1, num(p, "level")),
                "level_name", str(p, "level_name"), "invite_code", str(p, "invite_code"), "is_live", num(p, "is_live"), "seller", num(p, "seller"),
                "have_paypass", a.payPassword == null ? 0 : 1, "is_bind", 1, "is_auth", p.has("auth_name") ? 1 : 0, "auth", p.has("auth_name") ? 3 : 0,
                "birthday", num(p, "birthday"), "wx_qrcode", str(p, "wx_qrcode"),
                "unreadMessage", String.valueOf(a.messages.size()), "province", str(p, "province"), "city", str(p, "city"),
                "share_switch", 1, "switch_wallet", 1, "switch_cashout_pwd", 1, "switch_cashout_paypwd", 1, "switch_cashout_sms", 0);
        State.Account l = null; // the leader the user bound (bindTeacher), shown on the teacher screen
        for (State.Account x : st().accounts.values()) if (x.userId == num(p, "first_leader") && x != a) l = x;
        put(u, "first_leader", l == null ? 0 : l.userId);
        put(u, "leader_name", l == null ? "" : l.nickname());
        put(u, "leader_head_pic", l == null ? "" : str(l.profile, "head_pic"));
        put(u, "leader_head_title", l == null ? "" : str(l.profile, "level_name"));
        for (String k : new String[]{"welfare_switch", "show_sw", "contribution_sw"}) put(u, k, num(p, k)); // the mine page's switches, per account
        if (token != null) put(u, "token", token);
        return u;
    }
}
