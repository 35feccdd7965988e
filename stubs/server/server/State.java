/*
 * Stand-in for the app's back end: its in-memory state (accounts, tokens, SMS codes, carts,
 * orders, addresses, favourites, cards, live plans, uploads), filled from seed.json at start.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class State {
    final JsonObject seed;
    /** Goods by id, as the seed holds them (store_count is kept up to date). */
    public final Map<Integer, JsonObject> goods = new LinkedHashMap<>();
    final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    final Map<Integer, JsonObject> brands = new LinkedHashMap<>();
    /** Accounts by mobile. */
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Token to mobile. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Last SMS code per mobile. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Verification tokens (verify_token) issued after a code check, to mobile. */
    final Map<String, String> verifyTokens = new ConcurrentHashMap<>();
    /** Uploaded files by stored name (served under /upload/). */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    final List<JsonObject> comments = new ArrayList<>();
    final Random random = new Random();
    private int nextId = 5000;

    /** What Api/Version/getVersion answers (version_code, version_min, remind, remark, furl); tests may change it. */
    public JsonObject version() {
        return seed.getAsJsonObject("version");
    }

    State(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            if (g.has("flash")) { // the sale's window: hours from now to its start and its end
                JsonObject f = g.getAsJsonObject("flash");
                f.addProperty("start_time", now() + 3600L * f.getAsJsonArray("hours").get(0).getAsInt());
                f.addProperty("end_time", now() + 3600L * f.getAsJsonArray("hours").get(1).getAsInt());
            }
            goods.put(gid(g), g);
        }
        for (JsonElement e : seed.getAsJsonArray("categories")) categories.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("brands")) brands.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        long t = now() - 86400 * 3;
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("comment_id", id());
            c.addProperty("add_time", t += 3600);
            comments.add(c);
        }
        JsonObject u = seed.getAsJsonObject("user");
        Account a = new Account(u.get("mobile").getAsString());
        a.profile = u.deepCopy();
        a.userId = u.get("user_id").getAsInt();
        a.password = u.get("password").getAsString();
        a.money = u.get("user_money").getAsDouble();
        for (JsonElement c : seed.getAsJsonArray("chun_codes")) {
            JsonObject code = c.getAsJsonObject().deepCopy();
            code.addProperty("id", id());
            a.chunCodes.add(code);
        }
        for (JsonElement m : seed.getAsJsonArray("messages")) {
            JsonObject msg = m.getAsJsonObject().deepCopy();
            msg.addProperty("id", id());
            msg.addProperty("add_time", t += 600);
            a.messages.add(0, msg);
        }
        JsonObject live = seed.getAsJsonObject("live");
        for (JsonElement p : live.getAsJsonArray("plans")) {
            JsonObject plan = p.getAsJsonObject().deepCopy();
            plan.addProperty("l_id", id());
            plan.addProperty("preplay_time", now() + (plan.get("status").getAsInt() > 2 ? -7 : 1) * 86400);
            a.livePlans.add(plan);
        }
        for (JsonElement f : live.getAsJsonArray("fans")) {
            JsonObject fan = f.getAsJsonObject().deepCopy();
            fan.addProperty("user_id", id());
            fan.addProperty("head_pic", "/img/head-" + fan.get("user_id").getAsInt() + ".png");
            a.fans.add(fan);
        }
        accounts.put(a.mobile, a);
        for (JsonElement e : seed.getAsJsonArray("others")) { // a teacher to bind and a team member of the user
            Account b = new Account(e.getAsJsonObject().get("mobile").getAsString());
            b.profile = e.getAsJsonObject().deepCopy();
            b.userId = b.profile.get("user_id").getAsInt();
            accounts.put(b.mobile, b);
        }
    }

    /** One registered user and everything the server keeps for them. */
    public static final class Account {
        public final String mobile;
        public int userId;
        public JsonObject profile = new JsonObject();
        public String password, payPassword;
        public double money;
        public final List<JsonObject> cart = new ArrayList<>();
        public final List<JsonObject> orders = new ArrayList<>();
        public final List<JsonObject> addresses = new ArrayList<>();
        public final Set<Integer> favourites = new LinkedHashSet<>();
        public final List<JsonObject> visits = new ArrayList<>();
        public final List<JsonObject> cards = new ArrayList<>();
        public final List<JsonObject> cashOuts = new ArrayList<>();
        public final List<JsonObject> afterSales = new ArrayList<>();
        public final List<JsonObject> messages = new ArrayList<>();
        public final List<JsonObject> livePlans = new ArrayList<>();
        public final List<JsonObject> fans = new ArrayList<>();
        public final List<JsonObject> feedback = new ArrayList<>();
        public final List<String> addressLabels = new ArrayList<>();
        /** Order previews (submitOrder without act=submit_order) by record id. */
        public final Map<String, JsonObject> previews = new LinkedHashMap<>();
        public final List<JsonObject> chunCodes = new ArrayList<>();

        Account(String mobile) {
            this.mobile = mobile;
        }

        public String nickname() {
            return profile.has("nickname") ? profile.get("nickname").getAsString() : "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        }
    }

    int id() {
        return ++nextId;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** Account for this mobile, created on first use (SMS login registers a new number). */
    Account accountFor(String mobile) {
        return accounts.computeIfAbsent(mobile, m -> {
            Account a = new Account(m);
            a.userId = id();
            a.profile.addProperty("user_id", a.userId);
            a.profile.addProperty("mobile", m);
            a.profile.addProperty("nickname", a.nickname());
            a.profile.addProperty("head_pic", "/img/head-" + a.userId + ".png");
            a.profile.addProperty("sex", 0);
            a.profile.addProperty("level", 1);
            a.profile.addProperty("level_name", "普通会员");
            a.profile.addProperty("invite_code", "U" + a.userId);
            return a;
        });
    }

    String login(Account a) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, a.mobile);
        return t;
    }

    /** Issues a fresh 4-digit code (the app's code fields take 4) for the mobile and prints it (there is no SMS gateway). */
    String issueCode(String mobile, String event) {
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10_000));
        codes.put(mobile, code);
        System.out.println("[backend] SMS code for " + mobile + " (event " + event + "): " + code);
        return code;
    }

    /** True once when the code matches the last one issued to the mobile; the code is then used up. */
    boolean useCode(String mobile, String code) {
        if (mobile == null || code == null) return false;
        String c = codes.get(mobile);
        if (c != null && c.equals(code.trim())) {
            codes.remove(mobile);
            return true;
        }
        return false;
    }

    JsonObject goods(int id) {
        JsonObject g = goods.get(id);
        if (g == null) throw new BackEnd.Fail("商品不存在");
        return g;
    }

    JsonObject goods(String id) {
        try {
            return goods((int) Double.parseDouble(id == null ? "" : id.trim()));
        } catch (NumberFormatException e) {
            throw new BackEnd.Fail("商品不存在");
        }
    }

    static String img(JsonObject g) {
        return "/img/goods-" + g.get("goods_id").getAsInt() + ".png";
    }

    static int gid(JsonObject g) {
        return g.get("goods_id").getAsInt();
    }

    static double dbl(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0;
    }

    static int num(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    /** The goods' spec groups: [{name, items:[..]}] or empty. */
    static JsonArray specs(JsonObject g) {
        return g.has("specs") ? g.getAsJsonArray("specs") : new JsonArray();
    }

    /** Spec item id: goods id, group and item index. */
    static int specItemId(int goodsId, int group, int item) {
        return goodsId * 100 + group * 10 + item + 1;
    }

    /** All spec combinations of the goods as spec_price rows (key "a_b", key_name "颜色:白色 容量:350ml"). */
    static List<JsonObject> specPrices(JsonObject g) {
        List<JsonObject> rows = new ArrayList<>();
        JsonArray specs = specs(g);
        int gid = gid(g);
        List<int[]> combos = new ArrayList<>();
        combos.add(new int[0]);
        for (int s = 0; s < specs.size(); s++) {
            List<int[]> next = new ArrayList<>();
            int n = specs.get(s).getAsJsonObject().getAsJsonArray("items").size();
            for (int[] c : combos) {
                for (int i = 0; i < n; i++) {
                    int[] d = java.util.Arrays.copyOf(c, c.length + 1);
                    d[c.length] = i;
                    next.add(d);
                }
            }
            combos = next;
        }
        if (specs.size() == 0) return rows;
        int perCombo = Math.max(1, num(g, "store_count") / combos.size());
        for (int[] c : combos) {
            StringBuilder key = new StringBuilder(), name = new StringBuilder();
            for (int s = 0; s < c.length; s++) {
                JsonObject grp = specs.get(s).getAsJsonObject();
                if (s > 0) {
                    key.append('_');
                    name.append(' ');
                }
                key.append(specItemId(gid, s, c[s]));
                name.append(grp.get("name").getAsString()).append(':').append(grp.getAsJsonArray("items").get(c[s]).getAsString());
            }
            JsonObject r = new JsonObject();
            r.addProperty("item_id", String.valueOf(gid * 1000 + rows.size() + 1));
            r.addProperty("goods_id", String.valueOf(gid));
            r.addProperty("key", key.toString());
            r.addProperty("key_name", name.toString());
            r.addProperty("price", money(price(g)));
            r.addProperty("retail_price", dbl(g, "market_price"));
            r.addProperty("spread_price", money(price(g)));
            r.addProperty("store_count", perCombo);
            r.addProperty("limit_num", g.has("flash") ? num(g.getAsJsonObject("flash"), "limit") : 0);
            r.addProperty("is_flash", g.has("flash") ? 1 : 0);
            r.addProperty("image", img(g));
            rows.add(r);
        }
        return rows;
    }

    /** Price a buyer pays now: the flash-sale price while its sale runs, else the shop price. */
    static double price(JsonObject g) {
        return onSale(g) ? dbl(g.getAsJsonObject("flash"), "price") : dbl(g, "shop_price");
    }

    /** Phase of a flash sale now: 0 not started, 1 running, 2 ended. */
    static int phase(JsonObject flash) {
        long now = now();
        return now < flash.get("start_time").getAsLong() ? 0 : now < flash.get("end_time").getAsLong() ? 1 : 2;
    }

    /** True while the goods' flash sale runs. */
    static boolean onSale(JsonObject g) {
        return g.has("flash") && phase(g.getAsJsonObject("flash")) == 1;
    }

    /** Resolves a sent spec (key "a_b", item id or key name) to its spec_price row; null when the goods has no specs. */
    static JsonObject findSpec(JsonObject g, String spec) {
        List<JsonObject> rows = specPrices(g);
        if (rows.isEmpty()) return null;
        if (spec == null || spec.trim().isEmpty()) throw new BackEnd.Fail("请选择规格");
        String s = spec.trim();
        for (JsonObject r : rows) {
            if (s.equals(str(r, "key")) || s.equals(str(r, "item_id")) || s.equals(str(r, "key_name"))) return r;
        }
        throw new BackEnd.Fail("规格不存在");
    }
}
