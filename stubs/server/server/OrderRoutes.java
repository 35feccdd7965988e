/*
 * Stand-in for the app's back end: the Cart, Address, Order and Pay controllers. Payments are a
 * billing service that is not rebuilt: every pay endpoint answers "支付未完成" and the order stays
 * unpaid.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static server.Routes.arr;
import static server.Routes.flashId;
import static server.Routes.goodsItem;
import static server.Routes.msg;
import static server.Routes.o;
import static server.Routes.on;
import static server.Routes.page;
import static server.Routes.put;
import static server.Routes.st;
import static server.State.dbl;
import static server.State.gid;
import static server.State.img;
import static server.State.money;
import static server.State.num;
import static server.State.str;

final class OrderRoutes {
    private OrderRoutes() {
    }

    /** Order states kept on an order (order_status). */
    static final int WAIT = 0, CONFIRMED = 1, RECEIVED = 2, CANCELLED = 3, FINISHED = 4;
    static final String UNPAID = "支付未完成：支付服务暂不可用，订单仍为待付款";

    static void register() {
        cart();
        address();
        order();
        pay();
    }

    // ---------------------------------------------------------------- lines and orders

    /** An order/cart line for goods, spec row (or null) and count, with the current price (and the window of the flash sale it is bought in). */
    static JsonObject line(JsonObject g, JsonObject spec, int count) {
        double price = State.price(g);
        boolean flash = State.onSale(g);
        int rec = st().id();
        return o("rec_id", rec, "id", String.valueOf(rec), "goods_id", gid(g), "goods_name", str(g, "goods_name"), "spec_key", spec == null ? "" : str(spec, "key"),
                "spec_key_name", spec == null ? "" : str(spec, "key_name"), "item_id", spec == null ? "" : str(spec, "item_id"), "goods_num", count,
                "goods_price", money(price), "member_goods_price", money(price), "market_price", money(dbl(g, "market_price")),
                "original_img", img(g), "thumb_img", img(g), "is_overseas", num(g, "is_overseas"), "is_seckill", flash ? 1 : 0,
                "flash_sale_id", flashId(g), "is_comment", 0, "seckill_start_time", flash ? g.getAsJsonObject("flash").get("start_time").getAsLong() : 0,
                "seckill_end_time", flash ? g.getAsJsonObject("flash").get("end_time").getAsLong() : 0);
    }

    static void checkStock(JsonObject g, int count) {
        if (count < 1) throw new BackEnd.Fail("购买数量不能小于1");
        if (State.onSale(g) && count > num(g.getAsJsonObject("flash"), "limit")) {
            throw new BackEnd.Fail("该商品每人限购" + num(g.getAsJsonObject("flash"), "limit") + "件");
        }
        if (count > num(g, "store_count")) throw new BackEnd.Fail(str(g, "goods_name") + "库存不足");
    }

    static double total(JsonArray lines) {
        double t = 0;
        for (JsonElement e : lines) t += e.getAsJsonObject().get("goods_price").getAsDouble() * num(e.getAsJsonObject(), "goods_num");
        return t;
    }

    /** Tab of the order list an order belongs to: 1 待付款, 2 待发货, 3 已发货, 4 待评价, 0 none of them. */
    static int tab(JsonObject o) {
        int st = num(o, "order_status");
        if (st == CANCELLED || st == FINISHED) return 0;
        if (num(o, "pay_status") == 0) return 1;
        if (num(o, "shipping_status") == 0) return 2;
        if (st != RECEIVED) return 3;
        return num(o, "is_comment") == 0 ? 4 : 0;
    }

    static String statusText(JsonObject o) {
        if (num(o, "order_status") == CANCELLED) return "已取消";
        if (num(o, "order_status") == FINISHED) return "已完成";
        switch (tab(o)) {
            case 1:
                return "待付款";
            case 2:
                return "待发货";
            case 3:
                return "已发货";
            case 4:
                return "待评价";
            default:
                return "已完成";
        }
    }

    static String date(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(t * 1000));
    }

    /** An order as the list and detail beans read it (OrderDetailBean keys), with its derived state. */
    static JsonObject orderJson(JsonObject o) {
        JsonObject j = o.deepCopy();
        int tab = tab(o);
        put(j, "status", tab);
        put(j, "order_status_desc", statusText(o));
        put(j, "order_status_code", new String[]{"FINISH", "WAITPAY", "WAITSEND", "WAITRECEIVE", "WAITCCOMMENT"}[tab]);
        put(j, "add_time_text", date(o.get("add_time").getAsLong()));
        put(j, "goods", j.get("goods_list"));
        int count = 0;
        for (JsonElement e : o.getAsJsonArray("goods_list")) count += num(e.getAsJsonObject(), "goods_num");
        put(j, "goods_num", count);
        return j;
    }

    static JsonObject findOrder(State.Account a, String id) {
        for (JsonObject o : a.orders) {
            if (!o.has("deleted") && (str(o, "order_id").equals(id) || str(o, "order_sn").equals(id))) return o;
        }
        throw new BackEnd.Fail("订单不存在");
    }

    static JsonObject newOrder(State.Account a, JsonArray lines, JsonObject addr, long time) {
        int id = st().id();
        double goodsPrice = total(lines);
        JsonObject o = o("order_id", String.valueOf(id), "order_sn", "SN" + time + id, "user_id", a.userId, "add_time", time,
                "order_status", WAIT, "pay_status", 0, "shipping_status", 0, "is_comment", 0, "goods_list", lines,
                "goods_price", money(goodsPrice), "shipping_price", "0.00", "order_amount", money(goodsPrice), "total_amount", money(goodsPrice),
                "pay_name", "", "address_id", str(addr, "address_id"), "consignee", str(addr, "consignee"), "mobile", str(addr, "mobile"),
                "province", str(addr, "province"), "city", str(addr, "city"), "district", str(addr, "district"), "address", str(addr, "address"),
                "full_address", str(addr, "full_address"));
        a.orders.add(0, o);
        return o;
    }

    /** The seed's earlier orders of the seed user (or the user named), paid before this server started, so later steps can be followed. */
    static void seedOrders(State s) {
        State.Account seedUser = s.accounts.get(str(s.seed.getAsJsonObject("user"), "mobile"));
        for (JsonElement e : s.seed.getAsJsonArray("addresses")) seedUser.addresses.add(addressJson(s.id(), e.getAsJsonObject()));
        for (JsonElement e : s.seed.getAsJsonArray("orders")) {
            JsonObject spec = e.getAsJsonObject();
            State.Account a = spec.has("user") ? s.accounts.get(str(spec, "user")) : seedUser;
            JsonArray lines = new JsonArray();
            for (JsonElement it : spec.getAsJsonArray("items")) {
                JsonObject item = it.getAsJsonObject();
                JsonObject g = s.goods.get(num(item, "goods_id"));
                lines.add(line(g, item.has("spec") ? State.findSpec(g, str(item, "spec")) : null, num(item, "num")));
            }
            long t = spec.has("months_ago") ? java.time.ZonedDateTime.now().minusMonths(num(spec, "months_ago")).toEpochSecond() : State.now() - 86400L * num(spec, "days_ago");
            JsonObject o = newOrder(a, lines, a.addresses.isEmpty() ? o() : a.addresses.get(0), t);
            String status = str(spec, "status");
            o.addProperty("pay_status", 1);
            o.addProperty("pay_name", "余额支付");
            o.addProperty("pay_time", t + 60);
            o.addProperty("order_status", CONFIRMED);
            if (!status.equals("paid")) {
                o.addProperty("shipping_status", 1);
                o.addProperty("shipping_name", "顺丰速运");
                o.addProperty("invoice_no", "SF" + (1000000 + num(o, "order_id")));
                o.addProperty("shipping_time", t + 86400);
            }
            if (status.equals("received")) {
                o.addProperty("order_status", RECEIVED);
                o.addProperty("confirm_time", t + 86400 * 3);
            }
        }
    }

    // ---------------------------------------------------------------- Cart

    static List<JsonObject> selected(State.Account a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : a.cart) if (num(c, "selected") == 1) out.add(c);
        return out;
    }

    static JsonObject cartJson(State.Account a) {
        List<JsonObject> rows = new ArrayList<>();
        double total = 0;
        int count = 0, checked = 0;
        for (JsonObject c : a.cart) {
            JsonObject g = st().goods.get(num(c, "goods_id"));
            JsonObject row = c.deepCopy();
            boolean on = num(c, "selected") == 1;
            put(row, "checked", on);
            put(row, "is_grounding", "1");
            put(row, "store_count", num(g, "store_count"));
            rows.add(row);
            count += num(c, "goods_num");
            if (on) {
                checked += num(c, "goods_num");
                total += c.get("member_goods_price").getAsDouble() * num(c, "goods_num");
            }
        }
        JsonObject group = o("shop_id", 1, "shop_name", "自营店", "checked", !rows.isEmpty() && checked == count, "list", arr(rows));
        return o("cart", arr(rows.isEmpty() ? List.of() : List.of(group)), "list", arr(rows), "invalid", arr(List.of()),
                "total_price", money(total), "total_fee", money(total), "goods_num", count, "checked_num", checked, "cart_num", rows.size());
    }

    private static void cart() {
        String c = "Cart";
        on(c, "addCart", r -> {
            State.Account a = r.user();
            JsonObject g = st().goods(r.s("goods_id"));
            int n = r.i("number", 1);
            JsonObject spec = State.findSpec(g, r.s("spec"));
            JsonObject same = null;
            for (JsonObject x : a.cart) if (num(x, "goods_id") == gid(g) && str(x, "spec_key").equals(spec == null ? "" : str(spec, "key"))) same = x;
            int total = n + (same == null ? 0 : num(same, "goods_num"));
            checkStock(g, total);
            if (same != null) same.addProperty("goods_num", total);
            else {
                JsonObject l = line(g, spec, n);
                l.addProperty("selected", 1);
                a.cart.add(0, l);
            }
            return msg("已加入购物车", null);
        });
        on(c, "changeNum", r -> {
            State.Account a = r.user();
            String id = r.need("id", "购物车商品");
            int n = r.i("num", 0);
            for (JsonObject x : a.cart) {
                if (str(x, "id").equals(id)) {
                    checkStock(st().goods.get(num(x, "goods_id")), n);
                    x.addProperty("goods_num", n);
                    return cartJson(a);
                }
            }
            throw new BackEnd.Fail("购物车商品不存在");
        });
        on(c, "delCart", r -> {
            State.Account a = r.user();
            List<String> ids = r.list("ids");
            if (ids.isEmpty()) throw new BackEnd.Fail("请选择要删除的商品");
            if (!a.cart.removeIf(x -> ids.contains(str(x, "id")))) throw new BackEnd.Fail("购物车商品不存在");
            return msg("删除成功", null);
        });
        on(c, "setCartGoods", r -> {
            State.Account a = r.user();
            List<String> ids = r.list("ids");
            for (JsonObject x : a.cart) x.addProperty("selected", ids.contains(str(x, "id")) ? 1 : 0);
            return cartJson(a);
        });
        on(c, "shopCartList", r -> cartJson(r.user()));
        on(c, "getCartNum", r -> {
            int n = 0;
            for (JsonObject x : r.user().cart) n += num(x, "goods_num");
            return n;
        });
        on(c, "shopFavorite", r -> {
            // "You may like": goods of the favourites' and cart's categories first, then the best sellers.
            State.Account a = r.userOrNull();
            java.util.Set<Integer> cats = new java.util.HashSet<>();
            if (a != null) {
                for (int id : a.favourites) cats.add(num(st().goods.get(id), "cat_id"));
                for (JsonObject x : a.cart) cats.add(num(st().goods.get(num(x, "goods_id")), "cat_id"));
            }
            List<JsonObject> goods = new ArrayList<>(st().goods.values());
            goods.sort((x, y) -> {
                int cx = cats.contains(num(x, "cat_id")) ? 0 : 1, cy = cats.contains(num(y, "cat_id")) ? 0 : 1;
                return cx != cy ? cx - cy : num(y, "sales_sum") - num(x, "sales_sum");
            });
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : goods.subList(0, Math.min(6, goods.size()))) out.add(goodsItem(g));
            return out;
        });
    }

    // ---------------------------------------------------------------- Address

    static JsonObject addressJson(int id, JsonObject src) {
        String full = str(src, "province") + str(src, "city") + str(src, "district") + str(src, "address");
        return o("address_id", String.valueOf(id), "id", id, "consignee", str(src, "consignee"), "mobile", str(src, "mobile"),
                "province", str(src, "province"), "city", str(src, "city"), "district", str(src, "district"), "address", str(src, "address"),
                "full_address", full, "label", str(src, "label"), "is_default", num(src, "is_default"));
    }

    static JsonObject findAddress(State.Account a, String id) {
        for (JsonObject x : a.addresses) if (str(x, "address_id").equals(id)) return x;
        return null;
    }

    static JsonObject defaultAddress(State.Account a) {
        for (JsonObject x : a.addresses) if (num(x, "is_default") == 1) return x;
        return a.addresses.isEmpty() ? null : a.addresses.get(0);
    }

    static void makeDefault(State.Account a, JsonObject addr) {
        for (JsonObject x : a.addresses) x.addProperty("is_default", x == addr ? 1 : 0);
    }

    static JsonArray regions() {
        JsonArray out = new JsonArray();
        int id = 1;
        for (JsonElement p : st().seed.getAsJsonArray("regions")) {
            JsonArray cities = new JsonArray();
            int pid = id++;
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                JsonArray ds = new JsonArray();
                int cid = id++;
                for (JsonElement d : c.getAsJsonObject().getAsJsonArray("districts")) ds.add(o("id", id++, "name", d.getAsString(), "parent_id", cid));
                cities.add(o("id", cid, "name", str(c.getAsJsonObject(), "name"), "parent_id", pid, "children", ds, "district", ds));
            }
            out.add(o("id", pid, "name", str(p.getAsJsonObject(), "name"), "parent_id", 0, "children", cities, "city", cities));
        }
        return out;
    }

    private static void address() {
        String c = "Address";
        on(c, "addAddress", r -> {
            State.Account a = r.user();
            JsonObject src = o("consignee", r.need("consignee", "收货人"), "mobile", r.need("mobile", "手机号"), "province", r.need("province", "所在地区"),
                    "city", r.s("city"), "district", r.s("district"), "address", r.need("address", "详细地址"), "label", r.s("label"),
                    "is_default", r.i("is_default", 0));
            UserRoutes.requireMobile(str(src, "mobile"));
            // With an address_id the edited address replaces that one; without one it is added.
            String id = r.s("address_id");
            JsonObject old = id == null || id.isEmpty() ? null : findAddress(a, id);
            if (old == null && id != null && !id.isEmpty()) throw new BackEnd.Fail("地址不存在");
            JsonObject addr = addressJson(old == null ? st().id() : num(old, "id"), src);
            if (old == null) a.addresses.add(addr);
            else a.addresses.set(a.addresses.indexOf(old), addr);
            if (num(addr, "is_default") == 1 || a.addresses.size() == 1) makeDefault(a, addr);
            return msg(old == null ? "添加成功" : "修改成功", addr);
        });
        on(c, "addressList", r -> {
            State.Account a = r.user();
            String kw = r.s("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : a.addresses) {
                if (kw == null || kw.isEmpty() || str(x, "consignee").contains(kw) || str(x, "full_address").contains(kw) || str(x, "mobile").contains(kw)) rows.add(x);
            }
            rows.sort((x, y) -> num(y, "is_default") - num(x, "is_default"));
            return page(rows, r);
        });
        on(c, "getAddress", r -> {
            State.Account a = r.user();
            JsonObject x = r.s("id") == null || r.s("id").isEmpty() ? defaultAddress(a) : findAddress(a, r.s("id"));
            if (x == null) throw new BackEnd.Fail("地址不存在");
            return x;
        });
        on(c, "delAddress", r -> {
            State.Account a = r.user();
            JsonObject x = findAddress(a, r.s("id"));
            if (x == null) throw new BackEnd.Fail("地址不存在");
            a.addresses.remove(x);
            if (num(x, "is_default") == 1 && !a.addresses.isEmpty()) makeDefault(a, a.addresses.get(0));
            return msg("删除成功", null);
        });
        on(c, "setDefaultAddress", r -> {
            State.Account a = r.user();
            JsonObject x = findAddress(a, r.s("id"));
            if (x == null) throw new BackEnd.Fail("地址不存在");
            makeDefault(a, x);
            return msg("设置成功", null);
        });
        on(c, "addressLabel", r -> {
            State.Account a = r.user();
            List<JsonObject> out = ShopRoutes.labels("address_labels");
            for (String l : a.addressLabels) out.add(o("id", out.size() + 1, "name", l, "title", l, "type", 1));
            return out;
        });
        on(c, "addAddressLabel", r -> {
            State.Account a = r.user();
            String name = r.need("name", "标签名称");
            if (name.length() > 5) throw new BackEnd.Fail("标签最多5个字");
            if (!a.addressLabels.contains(name)) a.addressLabels.add(name);
            return msg("添加成功", null);
        });
        on(c, "getRegionJson", r -> {
            // Code 1 (fetch the file) only when the app's copy is not the current one; 2 = up to date.
            String v = "1";
            if (v.equals(r.s("version"))) return new BackEnd.Msg(2, "地区数据已是最新", o("version", v, "url", "/region/" + v + ".json"));
            return o("version", v, "url", "/region/" + v + ".json");
        });
        BackEnd.route("region/1.json", r -> new BackEnd.Raw(regions()));
        on(c, "matchAddress", r -> {
            r.user();
            String text = r.need("address", "地址");
            for (JsonElement p : regions()) {
                JsonObject prov = p.getAsJsonObject();
                for (JsonElement ce : prov.getAsJsonArray("children")) {
                    JsonObject city = ce.getAsJsonObject();
                    String cityName = str(city, "name");
                    if (!text.contains(cityName) && !text.contains(cityName.replace("市", ""))) continue;
                    String district = "";
                    for (JsonElement d : city.getAsJsonArray("children")) if (text.contains(str(d.getAsJsonObject(), "name"))) district = str(d.getAsJsonObject(), "name");
                    String rest = text.replace(str(prov, "name"), "").replace(cityName, "").replace(district, "").trim();
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("1\\d{10}").matcher(rest);
                    String mobile = m.find() ? m.group() : "";
                    rest = rest.replace(mobile, "").trim();
                    String[] parts = rest.split("[\\s,，]+");
                    String name = parts.length > 1 ? parts[parts.length - 1] : "";
                    return o("province", str(prov, "name"), "city", cityName, "district", district, "address", name.isEmpty() ? rest : rest.replace(name, "").trim(),
                            "consignee", name, "mobile", mobile);
                }
            }
            throw new BackEnd.Fail("未能识别地址");
        });
    }

    // ---------------------------------------------------------------- Order

    /** The lines a submit or preview is about: the selected cart lines, or one goods line. */
    static JsonArray linesOf(State.Account a, BackEnd.Req r, boolean cart) {
        JsonArray lines = new JsonArray();
        if (cart) {
            for (JsonObject c : selected(a)) {
                JsonObject g = st().goods.get(num(c, "goods_id"));
                checkStock(g, num(c, "goods_num"));
                lines.add(c.deepCopy());
            }
            if (lines.size() == 0) throw new BackEnd.Fail("请选择要结算的商品");
            return lines;
        }
        JsonObject g = st().goods(r.s("goods_id"));
        int specId = r.i("spec_id", 0);
        JsonObject spec = null;
        if (!State.specPrices(g).isEmpty()) {
            for (JsonObject row : State.specPrices(g)) if (str(row, "item_id").equals(String.valueOf(specId)) || str(row, "key").equals(String.valueOf(specId))) spec = row;
            if (spec == null) throw new BackEnd.Fail("请选择规格");
        }
        int count = r.i("goods_num", 0);
        if (count <= 0 && spec == null && specId > 0) count = specId;
        if (count <= 0 && r.i("num", 0) > 0 && r.i("num", 0) < 100) count = r.i("num", 0);
        count = Math.max(1, count);
        checkStock(g, count);
        lines.add(line(g, spec, count));
        return lines;
    }

    static Object submit(BackEnd.Req r) {
        State.Account a = r.user();
        boolean cart = "buy_cart".equals(r.s("type"));
        boolean fin = "submit_order".equals(r.s("act"));
        if (!fin) {
            JsonArray lines = linesOf(a, r, cart);
            JsonObject addr = r.s("address_id") != null ? findAddress(a, r.s("address_id")) : null;
            if (addr == null) addr = defaultAddress(a);
            String rid = String.valueOf(st().id());
            a.previews.put(rid, o("lines", lines, "cart", cart));
            double t = total(lines);
            return o("record_id", rid, "goods_list", lines, "goods", lines, "address", addr, "address_id", addr == null ? null : str(addr, "address_id"),
                    "goods_price", money(t), "shipping_price", "0.00", "coupon_price", "0.00", "order_amount", money(t), "total_amount", money(t),
                    "user_money", money(a.money), "coupon_list", arr(List.of()), "goods_num", lines.size());
        }
        JsonArray lines;
        JsonObject preview = r.s("record_id") == null ? null : a.previews.get(r.s("record_id"));
        if (preview != null && !preview.get("cart").getAsBoolean()) {
            lines = preview.getAsJsonArray("lines");
            for (JsonElement e : lines) checkStock(st().goods.get(num(e.getAsJsonObject(), "goods_id")), num(e.getAsJsonObject(), "goods_num"));
        } else if (cart || preview != null) {
            lines = linesOf(a, r, true);
        } else {
            throw new BackEnd.Fail("订单信息已失效，请重新下单");
        }
        JsonObject addr = null;
        for (String k : new String[]{"num", "address_id"}) if (addr == null && r.s(k) != null) addr = findAddress(a, r.s(k));
        if (addr == null) addr = defaultAddress(a);
        if (addr == null) throw new BackEnd.Fail("请先添加收货地址");
        if (preview != null) a.previews.remove(r.s("record_id"));
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            JsonObject g = st().goods.get(num(l, "goods_id"));
            g.addProperty("store_count", num(g, "store_count") - num(l, "goods_num"));
        }
        if (cart || (preview != null && preview.get("cart").getAsBoolean())) a.cart.removeIf(x -> num(x, "selected") == 1);
        JsonObject order = newOrder(a, lines, addr, State.now());
        JsonObject j = orderJson(order);
        put(j, "record_id", str(order, "order_id"));
        put(j, "address", addr); // SubmitOrderBean reads the address as an object
        return msg("下单成功", j);
    }

    static List<JsonObject> processOf(JsonObject as) {
        List<JsonObject> steps = new ArrayList<>();
        steps.add(o("title", "提交申请", "content", str(as, "remark").isEmpty() ? "售后申请已提交" : str(as, "remark"), "time", date(as.get("add_time").getAsLong()), "status", 1));
        steps.add(o("title", "商家审核", "content", "商家将在48小时内处理", "time", "", "status", 0));
        steps.add(o("title", "退款完成", "content", "审核通过后原路退回", "time", "", "status", 0));
        return steps;
    }

    static JsonObject afterSale(State.Account a, JsonObject order, String kind, String remark, List<String> imgs, JsonObject extra) {
        if (num(order, "pay_status") == 0) throw new BackEnd.Fail("订单未付款，可直接取消订单");
        if (num(order, "order_status") == CANCELLED) throw new BackEnd.Fail("订单已取消");
        for (JsonObject x : a.afterSales) if (str(x, "order_id").equals(str(order, "order_id"))) throw new BackEnd.Fail("该订单已申请售后，请等待处理");
        JsonObject as = o("id", st().id(), "order_id", str(order, "order_id"), "kind", kind, "remark", remark == null ? "" : remark,
                "img", arr(imgs), "add_time", State.now(), "status", 0, "status_desc", "待审核", "refund_money", order.get("order_amount"));
        for (String k : extra.keySet()) as.add(k, extra.get(k));
        a.afterSales.add(0, as);
        order.addProperty("after_sale_status", 0);
        order.addProperty("after_sale_desc", "售后处理中");
        return as;
    }

    private static void order() {
        String c = "Order";
        on(c, "submitOrder", OrderRoutes::submit);
        on(c, "submitOrderV2", OrderRoutes::submit);
        on(c, "submitOrderV3", OrderRoutes::submit);
        on(c, "orderList", r -> {
            State.Account a = r.user();
            int type = r.i("type", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : a.orders) {
                if (o.has("deleted")) continue;
                boolean afterSale = o.has("after_sale_status");
                if (type == 0 || (type == 5 && afterSale) || (type != 5 && tab(o) == type)) rows.add(orderJson(o));
            }
            return page(rows, r);
        });
        on(c, "orderDetail", r -> orderJson(findOrder(r.user(), r.s("order_id"))));
        on(c, "orderNum", r -> {
            int[] n = new int[5];
            for (JsonObject o : r.user().orders) if (!o.has("deleted")) n[tab(o)]++;
            return o("unPay", n[1], "unShipping", n[2], "unReceive", n[3], "unComment", n[4]);
        });
        on(c, "cancelOrder", r -> {
            JsonObject o = findOrder(r.user(), r.s("order_id"));
            if (num(o, "order_status") == CANCELLED) throw new BackEnd.Fail("订单已取消");
            if (num(o, "pay_status") != 0) throw new BackEnd.Fail("订单已付款，请申请售后");
            o.addProperty("order_status", CANCELLED);
            for (JsonElement e : o.getAsJsonArray("goods_list")) {
                JsonObject g = st().goods.get(num(e.getAsJsonObject(), "goods_id"));
                g.addProperty("store_count", num(g, "store_count") + num(e.getAsJsonObject(), "goods_num"));
            }
            return msg("订单已取消", null);
        });
        on(c, "delOrder", r -> {
            JsonObject o = findOrder(r.user(), r.s("order_id"));
            int st = num(o, "order_status");
            if (st != CANCELLED && st != FINISHED && st != RECEIVED) throw new BackEnd.Fail("该订单不能删除");
            o.addProperty("deleted", 1);
            return msg("删除成功", null);
        });
        on(c, "confirmOrder", r -> {
            JsonObject o = findOrder(r.user(), r.s("order_id"));
            if (num(o, "shipping_status") == 0) throw new BackEnd.Fail("订单尚未发货");
            if (num(o, "order_status") == RECEIVED) throw new BackEnd.Fail("订单已确认收货");
            o.addProperty("order_status", RECEIVED);
            o.addProperty("confirm_time", State.now());
            return msg("已确认收货", null);
        });
        on(c, "resetAddress", r -> {
            JsonObject o = findOrder(r.user(), r.s("order_id"));
            if (num(o, "shipping_status") != 0 || num(o, "order_status") == CANCELLED) throw new BackEnd.Fail("订单已发货，不能修改地址");
            o.addProperty("consignee", r.need("receiver", "收货人"));
            o.addProperty("mobile", r.need("mobile", "手机号"));
            o.addProperty("address", r.need("address", "详细地址"));
            if (r.s("province") != null) o.addProperty("province", r.s("province"));
            o.addProperty("full_address", str(o, "province") + str(o, "address"));
            return msg("地址已修改", null);
        });
        on(c, "applyInvoice", r -> {
            JsonObject o = findOrder(r.user(), r.s("order_id"));
            if (num(o, "order_status") == CANCELLED) throw new BackEnd.Fail("订单已取消");
            o.add("invoice", o("invoice_title", r.need("invoice_title", "发票抬头"), "invoice_number", r.s("invoice_number"),
                    "apply_mobile", r.s("apply_mobile"), "apply_email", r.s("apply_email"), "status", 0));
            return msg("发票申请已提交", null);
        });
        on(c, "logisticsInfo", r -> {
            JsonObject o = findOrder(r.user(), r.s("order_id"));
            if (num(o, "shipping_status") == 0) throw new BackEnd.Fail("订单尚未发货");
            long t = o.get("shipping_time").getAsLong();
            List<JsonObject> steps = new ArrayList<>();
            if (num(o, "order_status") == RECEIVED) steps.add(o("time", date(t + 86400 * 2), "context", "已签收，签收人：" + str(o, "consignee")));
            steps.add(o("time", date(t + 86400), "context", "快件到达" + str(o, "city") + "营业点"));
            steps.add(o("time", date(t), "context", "商家已发货"));
            JsonObject first = o.getAsJsonArray("goods_list").get(0).getAsJsonObject();
            return o("shipping_name", str(o, "shipping_name"), "invoice_no", str(o, "invoice_no"), "status", num(o, "order_status") == RECEIVED ? 3 : 1,
                    "original_img", first.get("original_img"), "address", str(o, "full_address"), "list", arr(steps), "data", arr(steps));
        });
        on(c, "goodsCheck", r -> {
            r.user();
            List<JsonObject> rows = new ArrayList<>();
            boolean ok = true;
            for (String id : r.list("goods_id")) {
                JsonObject g = st().goods(id);
                boolean has = num(g, "store_count") > 0;
                ok &= has;
                rows.add(o("goods_id", gid(g), "goods_name", str(g, "goods_name"), "store_count", num(g, "store_count"), "is_on_sale", 1, "status", has ? 1 : 0));
            }
            return o("status", ok ? 1 : 0, "msg", ok ? "" : "部分商品库存不足", "list", arr(rows));
        });
        on(c, "getGoodsStatus", r -> {
            r.user();
            return List.of(o("id", 1, "title", "未收到货"), o("id", 2, "title", "已收到货"));
        });
        on(c, "getRefundReason", r -> {
            r.user();
            return ShopRoutes.labels("refund_reasons");
        });
        on(c, "getRefundReason2", r -> {
            r.user();
            return ShopRoutes.labels("refund_reasons");
        });
        on(c, "aftersaleApply", r -> {
            State.Account a = r.user();
            JsonObject o = findOrder(a, r.s("order_id"));
            afterSale(a, o, "aftersale", r.s("remark"), r.list("img"),
                    o("aftersale_type", r.i("aftersale_type", 0), "record_id", r.i("record_id", 0), "goods_status", r.i("goods_status", 0)));
            return msg("售后申请已提交", null);
        });
        on(c, "submitRefund", r -> {
            State.Account a = r.user();
            JsonObject o = findOrder(a, r.s("order_id"));
            String reason = r.need("reason", "退款原因");
            afterSale(a, o, "refund", reason + (r.s("describe") == null ? "" : "：" + r.s("describe")), r.list("images"), o("refund_type", r.s("refund_type")));
            return msg("退款申请已提交", null);
        });
        on(c, "getApplyProcess", r -> {
            State.Account a = r.user();
            String id = r.s("after_sale_order_id");
            for (JsonObject x : a.afterSales) if (str(x, "order_id").equals(id) || str(x, "id").equals(id)) return processOf(x);
            throw new BackEnd.Fail("售后记录不存在");
        });
        on(c, "getMyChunCodeList", r -> {
            State.Account a = r.user();
            int status = r.i("status", -1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : a.chunCodes) if (status < 0 || num(x, "status") == status) rows.add(x);
            return page(rows, r);
        });
        on(c, "getWaitPayChunCodeList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : r.user().chunCodes) if (num(x, "status") == 0) rows.add(x);
            return rows;
        });
        on(c, "waitChunCodePay", r -> {
            int n = 0;
            for (JsonObject x : r.user().chunCodes) if (num(x, "status") == 0) n++;
            return n;
        });
        on(c, "merge", r -> {
            State.Account a = r.user();
            List<String> ids = r.list("ids");
            if (ids.size() < 2) throw new BackEnd.Fail("请至少选择两个春码");
            List<JsonObject> picked = new ArrayList<>();
            for (String id : ids) picked.add(a.chunCodes.stream().filter(x -> str(x, "id").equals(id) && num(x, "status") == 1).findFirst()
                    .orElseThrow(() -> new BackEnd.Fail("春码不存在")));
            // The codes become one code worth their sum.
            double sum = 0;
            for (JsonObject x : picked) sum += dbl(x, "money");
            a.chunCodes.removeAll(picked);
            int id = st().id();
            a.chunCodes.add(0, o("id", id, "code", "CG" + id, "money", sum, "status", 1));
            return msg("合并成功", null);
        });
    }

    // ---------------------------------------------------------------- Pay (billing service: never paid)

    /** Checks the order the payment is for, then answers that the payment did not go through. */
    static Object unpaid(BackEnd.Req r) {
        State.Account a = r.user();
        String id = r.s("order_id");
        if (id != null && !id.isEmpty() && !"chun_code".equals(r.s("type"))) {
            JsonObject o = findOrder(a, id);
            if (num(o, "order_status") == CANCELLED) throw new BackEnd.Fail("订单已取消");
            if (num(o, "pay_status") != 0) throw new BackEnd.Fail("订单已支付");
        }
        throw new BackEnd.Fail(UNPAID);
    }

    private static void pay() {
        String c = "Pay";
        for (String action : new String[]{"pay", "alipay", "wxpay", "wxpay1", "youthPay", "payByChunCode", "alipayByChunCode", "wxpayByChunCode"}) {
            on(c, action, OrderRoutes::unpaid);
        }
        on(c, "notify", r -> {
            r.user();
            throw new BackEnd.Fail(UNPAID);
        });
        on(c, "payList", r -> {
            State.Account a = r.user();
            return List.of(o("pay_code", "user_money_pay", "pay_name", "余额支付", "balance", money(a.money), "icon", "/img/pay-balance.png", "status", 1),
                    o("pay_code", "wxPay", "pay_name", "微信支付", "icon", "/img/pay-wechat.png", "status", 1),
                    o("pay_code", "alipay", "pay_name", "支付宝", "icon", "/img/pay-alipay.png", "status", 1));
        });
        on(c, "getAppId", r -> o("app_id", ShopRoutes.APPID, "app_secret", "", "pay_code", r.s("pay_code")));
    }
}
