/*
 * Stand-in for the app's back end: the Goods, Index and Common controllers (catalogue, search,
 * goods detail, favourites, comments, the home feed, help, sharing, uploads).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static server.Routes.allGoodsItems;
import static server.Routes.arr;
import static server.Routes.commentsOf;
import static server.Routes.flashId;
import static server.Routes.goodsDetail;
import static server.Routes.goodsItem;
import static server.Routes.goodsItems;
import static server.Routes.msg;
import static server.Routes.o;
import static server.Routes.on;
import static server.Routes.page;
import static server.Routes.put;
import static server.Routes.st;
import static server.State.gid;
import static server.State.img;
import static server.State.num;
import static server.State.str;

final class ShopRoutes {
    private ShopRoutes() {
    }

    static final String APPID = "wx0000000000000000";

    static void register() {
        goods();
        index();
        common();
    }

    // ---------------------------------------------------------------- Goods

    static List<JsonObject> inCategory(int catId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : st().goods.values()) if (catId <= 0 || num(g, "cat_id") == catId) out.add(goodsItem(g));
        return out;
    }

    static JsonObject brand(String key) {
        for (JsonObject b : st().brands.values()) {
            if (key != null && (key.equals(str(b, "id")) || key.equals(str(b, "name")))) return b;
        }
        throw new BackEnd.Fail("品牌不存在");
    }

    static void visit(State.Account a, JsonObject g) {
        if (a == null) return;
        a.visits.removeIf(v -> v.get("goods_id").getAsInt() == gid(g));
        long t = State.now();
        a.visits.add(o("visit_id", st().id(), "goods_id", gid(g), "visittime", t,
                "visit_date", new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new java.util.Date(t * 1000))));
    }

    /** Flash-sale goods by flash sale id or goods id. */
    static JsonObject flashGoods(String id) {
        if (id != null) {
            for (JsonObject g : st().goods.values()) {
                if (g.has("flash") && (id.equals(String.valueOf(flashId(g))) || id.equals(str(g, "goods_id")))) return g;
            }
        }
        throw new BackEnd.Fail("秒杀商品不存在");
    }

    private static void goods() {
        String c = "Goods";
        on(c, "newCategory", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject cat : st().categories.values()) {
                int id = num(cat, "id");
                out.add(o("id", id, "name", str(cat, "name"), "mobile_name", str(cat, "name"), "image", str(cat, "image"),
                        "goods_count", inCategory(id).size()));
            }
            return out;
        });
        on(c, "catePage", r -> page(inCategory(r.i("category_id", 0)), r));
        on(c, "midCategoryV2", r -> {
            // The app sends the tag (brand) id under "page"; 0 is the whole category.
            int tag = r.i("page", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : inCategory(r.i("category_id", 0))) if (tag <= 0 || num(st().goods.get(gid(g)), "brand_id") == tag) out.add(g);
            return out;
        });
        on(c, "midCategoryTag", r -> {
            int cat = r.i("category_id", 0);
            List<JsonObject> out = new ArrayList<>();
            out.add(o("tag_id", 0, "tag_name", "全部", "active_id", cat)); // the app shows its own 全部 in place of the first tag
            for (JsonObject b : st().brands.values()) {
                boolean has = st().goods.values().stream().anyMatch(g -> num(g, "brand_id") == num(b, "id") && (cat <= 0 || num(g, "cat_id") == cat));
                if (has) out.add(o("tag_id", num(b, "id"), "tag_name", str(b, "name"), "active_id", cat));
            }
            return out;
        });
        on(c, "goodsType", r -> {
            int cat = r.i("type", 0);
            String first = r.s("keyword"); // the goods to show first: HomeBaseType sends the goods id, "null" for none
            List<JsonObject> goods = inCategory(cat);
            goods.sort(Comparator.comparingInt(g -> str(g, "goods_id").equals(first) ? 0 : 1));
            JsonObject catJson = st().categories.get(cat);
            List<JsonObject> slider = new ArrayList<>();
            for (JsonObject g : goods.subList(0, Math.min(2, goods.size()))) {
                slider.add(o("ad_id", num(g, "goods_id"), "ad_code", "/img/banner-goods-" + num(g, "goods_id") + ".png", "ad_name", str(g, "goods_name"),
                        "ad_link", "", "goods_id", str(g, "goods_id"), "link_type", 2, "link_content", str(g, "goods_id"), "bgcolor", "#F6E7DD"));
            }
            return o("bgcolor", "#C8553D", "tag_curl", catJson == null ? "" : str(catJson, "image"), "slider", arr(slider), "goods", arr(goods),
                    "info", catJson == null ? "" : str(catJson, "name"), "curl", "/img/bottom-mark.png", "name", catJson == null ? "" : str(catJson, "name"));
        });
        on(c, "brandPage", r -> {
            JsonObject b = brand(r.s("keyword"));
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject g : st().goods.values()) if (num(g, "brand_id") == num(b, "id")) goods.add(goodsItem(g));
            return o("id", num(b, "id"), "name", str(b, "name"), "logo", str(b, "logo"), "background", str(b, "background"), "goods", arr(goods));
        });
        on(c, "goodsIndex", r -> {
            String kw = r.s("keyword") == null ? "" : r.s("keyword").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : st().goods.values()) {
                JsonObject cat = st().categories.get(num(g, "cat_id"));
                JsonObject b = st().brands.get(num(g, "brand_id"));
                if (kw.isEmpty() || str(g, "goods_name").contains(kw) || (cat != null && str(cat, "name").contains(kw))
                        || (b != null && str(b, "name").contains(kw))) found.add(g);
            }
            String order = r.s("order") == null ? "" : r.s("order").toLowerCase(Locale.ROOT);
            Comparator<JsonObject> cmp = null;
            if (order.contains("price")) cmp = Comparator.comparingDouble(State::price);
            else if (order.contains("sale")) cmp = Comparator.comparingInt(g -> num(g, "sales_sum"));
            if (cmp != null) found.sort(order.contains("desc") || (order.contains("sale") && !order.contains("asc")) ? cmp.reversed() : cmp);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject g : found) items.add(goodsItem(g));
            return page(items, r);
        });
        on(c, "guess", r -> st().seed.get("hot_words"));
        on(c, "goodsDetail", r -> {
            State.Account a = r.userOrNull();
            JsonObject g = st().goods(r.s("goods_id"));
            visit(a, g);
            return goodsDetail(g, a);
        });
        on(c, "rightsDetail", r -> goodsDetail(st().goods(r.s("goods_id")), r.userOrNull()));
        on(c, "rightsGoodsList", r -> {
            r.user();
            return page(allGoodsItems(), r);
        });
        on(c, "rightsSlider", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : allGoodsItems().subList(0, 3)) {
                out.add(o("id", g.get("goods_id"), "image", "/img/rights-banner-" + g.get("goods_id").getAsInt() + ".png", "topic_type", 2, "topic_content", g.get("topic_content")));
            }
            return out;
        });
        on(c, "flashDetail", r -> {
            JsonObject g = flashGoods(r.s("flashsale_goods_id"));
            State.Account a = r.userOrNull();
            visit(a, g);
            JsonObject d = goodsDetail(g, a);
            put(d, "goods_id", gid(g));
            put(d, "price", State.money(State.dbl(g.getAsJsonObject("flash"), "price"))); // the sale's price, also before it starts
            return d;
        });
        on(c, "flashSaleDetail", r -> {
            String id = r.s("id") != null ? r.s("id") : r.s("good_id");
            JsonObject g;
            try {
                g = flashGoods(id);
            } catch (BackEnd.Fail f) {
                g = flashGoods(r.s("good_id"));
            }
            State.Account a = r.userOrNull();
            visit(a, g);
            JsonObject d = goodsDetail(g, a);
            put(d, "price", State.money(State.dbl(g.getAsJsonObject("flash"), "price")));
            boolean reminded = a != null && a.profile.has("remind_" + flashId(g));
            put(d, "remind", reminded ? 1 : 0);
            return d;
        });
        on(c, "getContactInfo", r -> o("mobile", "400-000-0000", "wechat", "shop_service", "qq", "10000", "work_time", "09:00-21:00"));
        on(c, "collect", r -> {
            State.Account a = r.user();
            JsonObject g = st().goods(r.s("goods_id"));
            a.favourites.add(gid(g));
            return msg("收藏成功", String.valueOf(gid(g)));
        });
        on(c, "delGoodsCollect", r -> {
            State.Account a = r.user();
            List<String> ids = r.list("goods_id");
            if (ids.isEmpty()) throw new BackEnd.Fail("请选择商品");
            int removed = 0;
            for (String id : ids) {
                try {
                    if (a.favourites.remove((int) Double.parseDouble(id))) removed++;
                } catch (NumberFormatException ignored) {
                    // not a goods id
                }
            }
            return msg(removed > 0 ? "已取消收藏" : "未收藏该商品", null);
        });
        on(c, "getGoodsCollectList", r -> {
            State.Account a = r.user();
            List<JsonObject> rows = new ArrayList<>();
            List<Integer> ids = new ArrayList<>(a.favourites);
            java.util.Collections.reverse(ids);
            for (int id : ids) {
                JsonObject g = st().goods.get(id);
                if (g == null) continue;
                JsonObject row = goodsItem(g);
                row.addProperty("collect_id", id);
                rows.add(row);
            }
            return page(rows, r);
        });
        on(c, "commentList", r -> {
            String flag = r.s("flag");
            List<JsonObject> list = new ArrayList<>();
            if (flag == null || flag.isEmpty() || "0".equals(flag)) {
                for (JsonObject g : st().goods.values()) list.addAll(commentsOf(gid(g)));
            } else {
                list.addAll(commentsOf(st().goods(flag).get("goods_id").getAsInt()));
            }
            return page(list, r);
        });
    }

    // ---------------------------------------------------------------- Index (home feed)

    static JsonObject home() {
        return st().seed.getAsJsonObject("home");
    }

    /** A home module of the given list (topic1, shop_place, topic2) built from its seed entry, as user a (or a guest) sees it. */
    static JsonObject module(String list, JsonObject spec, int index, State.Account a) {
        int zone = num(spec, "zone"), style = num(spec, "style");
        int id = (list.equals("topic1") ? 100 : list.equals("shop_place") ? 200 : 300) + index;
        List<JsonObject> goods = goodsItems(spec.getAsJsonArray("goods"));
        JsonArray tags = arr(List.of(o("name", "包邮", "color", "#E84115"), o("name", "正品", "color", "#FFB402")));
        JsonArray users = new JsonArray();
        for (int i = 1; i <= 3; i++) users.add(o("head_pic", "/img/head-group-" + i + ".png"));
        for (JsonObject g : goods) {
            put(g, "group_user", users);
            put(g, "sales_sum_txt", "已抢" + g.get("sales_sum").getAsInt() + "件");
        }
        boolean h5 = (list.equals("topic1") && zone == 4) || (list.equals("shop_place") && zone == 3);
        JsonObject first = goods.isEmpty() ? null : goods.get(0);
        JsonObject m = o("id", id, "title", str(spec, "title"), "image", "/img/" + list + "-" + index + "-ad.png",
                "image_info", o("width", 750, "height", 300), "backdrop_type", 1, "backdrop_content", "#FFFFFF", "backdrop_img_show", 0,
                "backdrop_img_info", o(), "inner_backcolor", "#FFFFFF", "margin_type", 1, "zone_type", zone, "style_type", style,
                "topic_type", h5 ? 5 : first == null ? 1 : 2, "topic_content", h5 ? "/h5/topic-" + id : first == null ? String.valueOf(id) : first.get("topic_content").getAsString(),
                "other_type", 0, "extend", o("h5_url", "/h5/topic-" + id, "height", 300, "second", zone == 2 ? 8 : 0, "base_num", "100"),
                "group_user_num", users.size(), "tag", tags, "group_user", users, "inter_data", arr(goods));
        JsonArray details = new JsonArray();
        int running = -1; // in the seckill zone (one round per goods) the first round whose sale runs is selected
        for (int i = 0; i < goods.size(); i++) if (running < 0 && list.equals("topic2") && zone == 1 && style == 0 && State.onSale(st().goods.get(gid(goods.get(i))))) running = i;
        for (int i = 0; i < goods.size(); i++) {
            JsonObject g = goods.get(i), src = st().goods.get(gid(g)), f = src.has("flash") ? src.getAsJsonObject("flash") : null;
            double secPrice = f == null ? g.get("price").getAsDouble() : State.dbl(f, "price");
            int bought = f == null ? num(g, "sales_sum") : Routes.flashBought(src);
            JsonObject topic2row = g.deepCopy();
            put(topic2row, "robbed_num", bought);
            if (f != null) put(topic2row, "sales_sum_txt", "已抢" + bought + "件");
            put(topic2row, "robbed_percent", f == null ? 0.5f : 100f * bought / Math.max(1, num(f, "stock")));
            put(topic2row, "goods_num", f == null ? num(g, "store_count") : num(f, "stock"));
            put(topic2row, "status", f == null ? 1 : State.phase(f));
            put(topic2row, "start_time", f == null ? 0 : f.get("start_time").getAsLong());
            put(topic2row, "end_time", f == null ? 0 : f.get("end_time").getAsLong());
            put(topic2row, "is_remind", a != null && a.profile.has("remind_" + flashId(src)) ? 1 : 0);
            put(topic2row, "remind_sum", Routes.reminders(src));
            put(topic2row, "sec_skill_price", State.money(secPrice));
            put(topic2row, "kill_market_percent", String.format(Locale.ROOT, "%.1f", 10 * secPrice / g.get("market_price").getAsDouble()));
            String time = f == null ? "10:00" : new java.text.SimpleDateFormat("HH:mm", Locale.ROOT).format(new java.util.Date(f.get("start_time").getAsLong() * 1000));
            details.add(o("id", id * 10 + i, "title", g.get("goods_name"), "image", g.get("original_img"), "image_info", o("width", 375, "height", 375),
                    "hcd_type", 1, "topic_type", g.get("topic_type"), "topic_content", g.get("topic_content"), "tag", tags, "group_user", users,
                    "inter_data", arr(List.of(g)), "list", arr(List.of(topic2row)), "date", "今日", "desc", str(spec, "title"),
                    "flash_sale_id", f == null ? null : String.valueOf(flashId(src)), "timeStr", time,
                    "dateStr", f == null ? "今日" : new String[]{"即将开始", "抢购中", "已结束"}[State.phase(f)], "select", i == Math.max(0, running) ? 1 : 0));
        }
        put(m, "hc_detail", details);
        if (list.equals("topic2") && zone == 2 && style == 2) {
            // The tabbed scroll zone: inter_data holds one tab per category, each with its goods.
            java.util.Map<Integer, List<JsonObject>> byCat = new java.util.LinkedHashMap<>();
            for (JsonObject g : goods) byCat.computeIfAbsent(g.get("cat_id").getAsInt(), k -> new ArrayList<>()).add(g);
            List<JsonObject> tabs = new ArrayList<>();
            byCat.forEach((cat, gs) -> tabs.add(o("tag_id", cat, "active_id", id, "tag_name", str(st().categories.get(cat), "name"), "inter_data", arr(gs))));
            put(m, "inter_data", arr(tabs));
        }
        return m;
    }

    static List<JsonObject> modules(String list, State.Account a) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray specs = home().getAsJsonArray(list);
        for (int i = 0; i < specs.size(); i++) out.add(module(list, specs.get(i).getAsJsonObject(), i, a));
        return out;
    }

    static List<JsonObject> barrage() {
        List<JsonObject> out = new ArrayList<>();
        int i = 0;
        for (JsonElement e : home().getAsJsonArray("barrage")) {
            i++;
            out.add(o("id", i, "user_id", 2000 + i, "head_pic", "/img/head-barrage-" + i + ".png", "barrage_text", e.getAsString(),
                    "goods_id", i, "flash_sale_id", "0", "nickname", e.getAsString().split(" ")[0]));
        }
        return out;
    }

    static JsonObject indexData(State.Account a) {
        JsonObject h = home();
        List<JsonObject> banners = new ArrayList<>();
        int i = 0;
        for (JsonElement e : h.getAsJsonArray("banner")) {
            JsonObject b = e.getAsJsonObject();
            i++;
            banners.add(o("ad_id", i, "ad_code", "/img/banner-" + i + ".png", "pid", 1, "media_type", 0, "ad_name", str(b, "title"), "ad_link", "",
                    "goods_id", num(b, "goods_id"), "link_type", 2, "link_content", str(b, "goods_id"), "bgcolor", i == 1 ? "#F3D9C9" : i == 2 ? "#D9E8F3" : "#E3F3D9",
                    "topic_type", 2, "topic_content", str(b, "goods_id")));
        }
        List<JsonObject> icons = new ArrayList<>();
        for (JsonElement e : h.getAsJsonArray("cat_icon")) {
            JsonObject cat = st().categories.get(e.getAsInt());
            icons.add(o("id", num(cat, "id"), "title", str(cat, "name"), "image", str(cat, "image"), "image_info", o("width", 96, "height", 96),
                    "zone_type", 1, "style_type", 0, "topic_type", 3, "topic_content", str(cat, "id"), "margin_type", 0, "backdrop_type", 1,
                    "backdrop_content", "#FFFFFF", "inner_backcolor", "#FFFFFF", "extend", o()));
        }
        List<JsonObject> top = new ArrayList<>();
        i = 0;
        for (JsonElement e : h.getAsJsonArray("top_cat")) { // [title, topic_type, topic_content]
            JsonArray t = e.getAsJsonArray();
            top.add(o("id", i, "title", t.get(0).getAsString(), "image", "", "image_info", o("width", 0, "height", 0), "zone_type", 1, "style_type", 0,
                    "topic_type", t.get(1).getAsInt(), "topic_content", t.get(2).getAsString(), "display_position", i, "backdrop_type", 1, "backdrop_content", "#FFFFFF", "extend", o()));
            i++;
        }
        JsonObject fb = h.getAsJsonObject("float_box");
        JsonObject floatBox = o("id", 1, "title", str(fb, "title"), "image", "/img/float-box.png", "image_info", o("width", 120, "height", 120),
                "zone_type", 1, "style_type", 0, "topic_type", 5, "topic_content", "/h5/sign", "extend", o());
        JsonObject back = o("id", 1, "title", "背景", "image", "/img/index-back.png", "image_info", o("width", 750, "height", 400),
                "zone_type", 1, "style_type", 0, "backdrop_type", 0, "backdrop_content", "#E84115", "inner_backcolor", "#F3D9C9", "extend", o());
        JsonObject barrageModule = o("id", 1, "title", "弹幕", "zone_type", 1, "style_type", 0, "extend", o("second", "3"), "hc_detail", arr(barrage()));
        return o("top_cat", arr(top), "banner", arr(banners), "topic1", arr(modules("topic1", a)), "cat_icon", arr(icons),
                "shop_place", arr(modules("shop_place", a)), "topic2", arr(modules("topic2", a)), "back_img", arr(List.of(back)),
                "barrage", arr(List.of(barrageModule)), "float_box", arr(List.of(floatBox)));
    }

    private static void index() {
        String c = "Index";
        on(c, "getIndexData", r -> indexData(r.userOrNull()));
        on(c, "getIndexGroupMsg", r -> {
            JsonArray specs = home().getAsJsonArray("topic1");
            for (int i = 0; i < specs.size(); i++) {
                if (num(specs.get(i).getAsJsonObject(), "zone") == 2) return module("topic1", specs.get(i).getAsJsonObject(), i, r.userOrNull());
            }
            throw new BackEnd.Fail("暂无团购信息");
        });
        on(c, "getStaggeredData", r -> page(allGoodsItems(), r));
        on(c, "headCate", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject cat : st().categories.values()) out.add(o("id", num(cat, "id"), "mobile_name", str(cat, "name"), "image", str(cat, "image")));
            return out;
        });
        on(c, "homeIndex", r -> {
            List<JsonObject> slider = new ArrayList<>();
            int i = 0;
            for (JsonElement e : home().getAsJsonArray("banner")) {
                i++;
                JsonObject b = e.getAsJsonObject();
                slider.add(o("ad_id", i, "ad_code", "/img/banner-" + i + ".png", "ad_name", str(b, "title"), "bgcolor", "#F3D9C9", "goods_id", str(b, "goods_id"), "link_type", 2, "link_content", str(b, "goods_id")));
            }
            List<JsonObject> mid = new ArrayList<>();
            for (JsonObject cat : st().categories.values()) {
                mid.add(o("id", num(cat, "id"), "name", str(cat, "name"), "ptype", 1, "type", 2, "link_content", str(cat, "id"), "image", str(cat, "image")));
            }
            return o("slider", arr(slider), "mid_banner", arr(mid));
        });
        on(c, "homePinPai", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : st().brands.values()) out.add(o("id", num(b, "id"), "name", str(b, "name"), "logo", str(b, "logo"), "image", str(b, "background")));
            return out;
        });
        on(c, "categoryPage", r -> {
            List<JsonObject> goods = inCategory(r.i("category_id", 0));
            List<JsonObject> hot = new ArrayList<>(), act = new ArrayList<>(), prom = new ArrayList<>();
            for (JsonObject g : goods) {
                JsonObject src = st().goods.get(g.get("goods_id").getAsInt());
                hot.add(o("goods_id", g.get("goods_id"), "goods_name", g.get("goods_name"), "shop_price", State.dbl(src, "shop_price"),
                        "spread_price", State.price(src), "original_img", g.get("original_img")));
                if (src.has("flash")) {
                    prom.add(o("id", flashId(src), "title", g.get("goods_name"), "goods_id", g.get("goods_id").getAsString(), "price", State.dbl(src, "shop_price"),
                            "spread_price", State.price(src), "original_img", g.get("original_img")));
                }
                if (src.has("group")) {
                    act.add(o("id", Routes.groupId(src), "title", g.get("goods_name"), "prom_img", "/img/group-banner-" + gid(src) + ".png",
                            "prom_id", Routes.groupId(src), "goods_id", gid(src), "type", 1, "price", State.dbl(src.getAsJsonObject("group"), "price"),
                            "spread_price", State.dbl(src.getAsJsonObject("group"), "price"), "shop_price", State.dbl(src, "shop_price")));
                }
            }
            return o("hot_sale", arr(hot), "activity", arr(act), "prom_goods", arr(prom));
        });
        on(c, "getBarrage", r -> barrage());
        on(c, "getShareFlashsaleInfo", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : barrage()) {
                JsonObject g = st().goods.get(b.get("goods_id").getAsInt());
                if (g != null && g.has("flash")) b.addProperty("flash_sale_id", String.valueOf(flashId(g)));
                out.add(b);
            }
            return out;
        });
        on(c, "getSpecialListData", r -> {
            int thematic = r.i("page", 0), goodsId = r.i("page_size", 0);
            JsonObject m = null;
            for (String list : new String[]{"topic1", "shop_place", "topic2"}) for (JsonObject x : modules(list, r.userOrNull())) if (x.get("id").getAsInt() == thematic) m = x;
            if (m == null) m = modules("topic1", null).get(0);
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement e : m.getAsJsonArray("inter_data")) goods.add(e.getAsJsonObject());
            if (goods.isEmpty()) goods = allGoodsItems().subList(0, 3);
            JsonObject rec = st().goods.containsKey(goodsId) ? goodsItem(st().goods.get(goodsId)) : goods.get(0);
            put(rec, "goods_tag", "推荐");
            List<JsonObject> banners = new ArrayList<>();
            for (JsonObject g : goods) banners.add(o("img_url", "/img/special-banner-" + g.get("goods_id").getAsInt() + ".png", "topic_type", 2, "topic_content", g.get("topic_content"), "goods_id", g.get("topic_content")));
            List<JsonObject> zones = List.of(
                    o("zone_type", 2, "margin_type", 1, "image", "", "topic_type", 0, "topic_content", "", "goods_id", "", "extend", o(), "goods", arr(goods)),
                    o("zone_type", 3, "margin_type", 1, "image", m.get("image"), "topic_type", 2, "topic_content", goods.get(0).get("topic_content"), "goods_id", goods.get(0).get("topic_content"), "extend", o(), "goods", arr(List.of())),
                    o("zone_type", 4, "margin_type", 1, "image", "", "topic_type", 5, "topic_content", "/h5/topic-" + m.get("id").getAsInt(), "goods_id", "", "extend", o("h5_url", "/h5/topic-" + m.get("id").getAsInt(), "pixel", "300"), "goods", arr(List.of())));
            return o("thematic", o("thematic_name", m.get("title"), "background_type", 1, "background_color", "#F3D9C9", "background_img", "/img/special-back.png"),
                    "banner", arr(banners), "goods", rec, "zone", arr(zones));
        });
        on(c, "remind", r -> {
            State.Account a = r.user();
            String id = r.s("order_id") != null ? r.s("order_id") : r.s("str");
            if (id == null) throw new BackEnd.Fail("缺少提醒对象");
            String key = "remind_" + id;
            boolean on = r.s("bind_status") == null ? !a.profile.has(key) : r.i("bind_status", 0) == 1;
            if (on) a.profile.addProperty(key, 1);
            else a.profile.remove(key);
            return msg(on ? "已设置提醒" : "已取消提醒", null);
        });
        on(c, "getSeckillUrl", r -> o("seckill", "/h5/seckill"));
        on(c, "getShareSaleHomeInfo", r -> o("app_id", APPID, "share_url", "/h5/share/" + r.s("share_type"), "share_title", "限时秒杀", "share_text", "好物限时抢", "share_thumb", "/img/share-thumb.png"));
        on(c, "getH5Url", r -> {
            r.user();
            return o("url", "/h5/contribution");
        });
        on(c, "getWelfareUrl", r -> o("iconUrl", "/img/welfare-icon.png", "userCenterUrl", "/h5/welfare"));
        on(c, "getLazyUrl", r -> o("lazyUrl", "/h5/lazy?parent_id=" + r.s("parent_id") + "&pid=" + r.s("pid")));
    }

    // ---------------------------------------------------------------- Common

    private static void common() {
        String c = "Common";
        on(c, "agreement", r -> {
            int id = r.i("pro_id", 1);
            String title = id == 1 ? "用户注册协议" : id == 3 ? "隐私政策" : "服务协议";
            return "<h3>" + title + "</h3><p>本协议说明平台与用户之间的权利义务。（演示服务器提供的文本）</p>";
        });
        on(c, "getHelpList", r -> {
            List<JsonObject> groups = new ArrayList<>();
            for (JsonElement e : st().seed.getAsJsonArray("help")) {
                JsonObject g = e.getAsJsonObject();
                List<JsonObject> sub = new ArrayList<>();
                for (JsonElement a : g.getAsJsonArray("articles")) {
                    JsonObject art = a.getAsJsonObject();
                    sub.add(o("cat_id", num(art, "id"), "cat_name", str(art, "title"), "is_code", num(art, "is_code")));
                }
                groups.add(o("cat_id", num(g, "cat_id"), "cat_name", str(g, "cat_name"), "sub", arr(sub)));
            }
            return o("data", arr(groups));
        });
        on(c, "getHelpDetail", r -> {
            int id = r.i("id", 0);
            for (JsonElement e : st().seed.getAsJsonArray("help")) {
                for (JsonElement a : e.getAsJsonObject().getAsJsonArray("articles")) {
                    JsonObject art = a.getAsJsonObject();
                    if (num(art, "id") == id) return o("id", id, "title", str(art, "title"), "content", str(art, "content"), "cat_name", str(e.getAsJsonObject(), "cat_name"));
                }
            }
            throw new BackEnd.Fail("文章不存在");
        });
        on(c, "getShareInfo", r -> {
            String title = r.s("title"), id = r.s("order_id");
            JsonObject g = null;
            if (id != null) g = st().goods.get(r.i("order_id", -1));
            return o("goods_id", g == null ? -1 : gid(g), "img", g == null ? "/img/logo.png" : img(g), "title", g == null ? title : str(g, "goods_name"),
                    "url", "/h5/share?goods_id=" + (g == null ? "" : gid(g)), "share_text", title == null ? "好物分享" : title, "appid", APPID,
                    "poster", arr(List.of(g == null ? "/img/poster.png" : "/img/poster-" + gid(g) + ".png")));
        });
        on(c, "getShareUrl", r -> {
            State.Account a = r.user();
            return o("appid", APPID, "url", "/h5/invite?code=" + str(a.profile, "invite_code"), "title", a.nickname() + "邀请你一起逛", "share_text", "注册即领新人券", "img", "/img/invite.png");
        });
        on(c, "getInviteFriendsShare", r -> {
            State.Account a = r.user();
            return o("appid", APPID, "url", "/h5/invite?code=" + str(a.profile, "invite_code"), "title", "邀请好友", "share_text", "邀请好友一起购物", "share_thumb", "/img/invite-thumb.png", "img", "/img/invite.png");
        });
        on(c, "getMerchantEntryShare", r -> o("appid", APPID, "url", "/h5/merchant", "title", "商家入驻", "description", "欢迎商家入驻", "image", "/img/merchant.png"));
        on(c, "getLazyShareParams", r -> o("appId", APPID));
        on(c, "getWebWhiteList", r -> o("whiteList", arr(List.of(BackEnd.baseUrl()))));
        on(c, "getNewVersion", r -> st().seed.getAsJsonObject("version").deepCopy());
        on(c, "getNewVersionInfo", r -> {
            JsonObject v = st().seed.getAsJsonObject("version").deepCopy();
            int sent = r.i("code", 0);
            v.addProperty("is_new", sent >= v.get("version_code").getAsInt() ? 0 : 1);
            return v;
        });
        on(c, "getWangAndroidHomePage", r -> page(allGoodsItems(), r));
        on(c, "geteedbackType", r -> labels("feedback_types"));
        on(c, "submitFeedback", r -> {
            State.Account a = r.user();
            String content = r.need("content", "反馈内容");
            a.feedback.add(o("id", st().id(), "type", r.s("content_type_id"), "content", content, "phone", r.s("phone"), "img", arr(r.list("img_arr"))));
            return msg("感谢您的反馈", null);
        });
        on(c, "uploadImg", r -> {
            r.user();
            return o("url", store(r.file()));
        });
        on(c, "uploadLogTxt", r -> {
            r.user();
            return o("url", store(r.file()));
        });
    }

    static List<JsonObject> labels(String key) {
        List<JsonObject> out = new ArrayList<>();
        int i = 0;
        for (JsonElement e : st().seed.getAsJsonArray(key)) {
            i++;
            out.add(o("id", i, "name", e.getAsString(), "title", e.getAsString(), "type", 0));
        }
        return out;
    }

    /** Keeps an uploaded file and answers its server-relative URL. */
    static String store(BackEnd.Upload u) {
        String name = u.filename == null ? "" : u.filename;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase(Locale.ROOT) : u.type.contains("png") ? ".png" : ".jpg";
        String stored = st().id() + ext;
        st().uploads.put(stored, u.bytes);
        return "/upload/" + stored;
    }
}
