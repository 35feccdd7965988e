/*
 * Stand-in for the app's back end: the Live controller (an anchor's live plans, their products,
 * fans, room admins, muted and kicked viewers, start/pause/resume/stop, sharing).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static server.Routes.arr;
import static server.Routes.msg;
import static server.Routes.o;
import static server.Routes.on;
import static server.Routes.page;
import static server.Routes.st;
import static server.State.num;
import static server.State.str;

final class LiveRoutes {
    private LiveRoutes() {
    }

    /**
     * Plan states as the app reads them: 0 awaiting submission, 1 under review, 2 awaiting start,
     * 3 replay, 4 ended, 5 cancelled, 6 expired. A started plan stays 2 while "on_air" says
     * live (1) or paused (2); one never started a day after its start time has expired.
     */
    static final int AWAITING = 2, ENDED = 4, CANCELLED = 5, EXPIRED = 6, LIVE = 1, PAUSED = 2;

    static int status(JsonObject p) {
        int s = num(p, "status");
        if (s <= AWAITING && num(p, "on_air") == 0 && num(p, "preplay_time") < State.now() - 86400) p.addProperty("status", s = EXPIRED);
        return s;
    }

    static JsonObject plan(State.Account a, BackEnd.Req r) {
        int id = r.i("live_id", 0);
        for (JsonObject p : a.livePlans) if (num(p, "l_id") == id) return p;
        throw new BackEnd.Fail("直播不存在");
    }

    static JsonObject planJson(JsonObject p) {
        int id = num(p, "l_id");
        return o("l_id", id, "title", str(p, "title"), "content", str(p, "content"), "cover", p.has("cover") ? str(p, "cover") : "/img/live-cover-" + id + ".png",
                "preplay_time", num(p, "preplay_time"), "status", status(p), "popularity", num(p, "popularity"),
                "play_url", BackEnd.baseUrl() + "/live/" + id + ".flv", "slogan", str(p, "content"));
    }

    static List<JsonObject> goodsOf(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("goods")) {
            JsonObject g = st().goods.get(e.getAsInt());
            if (g != null) out.add(Routes.goodsItem(g));
        }
        return out;
    }

    static JsonObject person(int userId) {
        for (State.Account x : st().accounts.values()) {
            if (x.userId == userId) return o("user_id", userId, "nickname", x.nickname(), "head_pic", str(x.profile, "head_pic"));
        }
        for (State.Account x : st().accounts.values()) {
            for (JsonObject f : x.fans) if (num(f, "user_id") == userId) return o("user_id", userId, "nickname", str(f, "nickname"), "head_pic", str(f, "head_pic"));
        }
        return o("user_id", userId, "nickname", "观众" + userId, "head_pic", "/img/head-" + userId + ".png");
    }

    /** Adds (type 1) or removes (type 0) a user in one of the plan's lists. */
    static Object toggle(BackEnd.Req r, String list, String on, String off) {
        JsonObject p = plan(r.user(), r);
        int uid = r.i("user_id", 0);
        if (uid <= 0) throw new BackEnd.Fail("用户不存在");
        if (!p.has(list)) p.add(list, new JsonArray());
        JsonArray arr = p.getAsJsonArray(list);
        for (int i = arr.size() - 1; i >= 0; i--) if (num(arr.get(i).getAsJsonObject(), "user_id") == uid) arr.remove(i);
        if (r.i("type", 1) == 1) {
            JsonObject who = person(uid);
            who.addProperty("expire", list.equals("admins") ? "" : "本场直播");
            arr.add(who);
        }
        return msg(r.i("type", 1) == 1 ? on : off, null);
    }

    static long parseTime(String s) {
        if (s == null || s.trim().isEmpty()) throw new BackEnd.Fail("请选择开播时间");
        String t = s.trim();
        if (t.matches("\\d+")) {
            long v = Long.parseLong(t);
            return v > 100_000_000_000L ? v / 1000 : v;
        }
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm"}) {
            try {
                return new SimpleDateFormat(f, Locale.ROOT).parse(t).getTime() / 1000;
            } catch (ParseException ignored) {
                // try the next format
            }
        }
        throw new BackEnd.Fail("开播时间格式不正确");
    }

    /** Moves a started plan from one of the on-air states to another (0: off air, ended). */
    static void setOnAir(JsonObject p, int from1, int from2, int to, String refusal) {
        int s = num(p, "on_air");
        if (s == 0 || (s != from1 && s != from2)) throw new BackEnd.Fail(refusal);
        if (to == 0) {
            p.remove("on_air");
            p.addProperty("status", ENDED);
        } else {
            p.addProperty("on_air", to);
        }
    }

    static void register() {
        String c = "Live";
        on(c, "liveCenter", r -> {
            State.Account a = r.user();
            return o("user_id", a.userId, "nickname", a.nickname(), "head_pic", str(a.profile, "head_pic"), "mobile", a.mobile,
                    "fans", a.fans.size(), "is_auth", a.profile.has("auth_name") ? 1 : 0, "slogan", "欢迎来到" + a.nickname() + "的直播间");
        });
        on(c, "getLiveList", r -> {
            State.Account a = r.user();
            boolean record = "record".equals(r.s("type"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : a.livePlans) {
                if (record == status(p) > AWAITING) rows.add(planJson(p));
            }
            return page(rows, r);
        });
        on(c, "livePrePlay", r -> {
            State.Account a = r.user();
            String content = r.need("content", "直播标题");
            // The app sends the title as "content" and the introduction as "type".
            String intro = r.s("type") == null || r.s("type").isEmpty() ? content : r.s("type");
            long start = parseTime(r.s("start_time"));
            List<String> ids = r.list("goods_ids");
            if (ids.isEmpty()) throw new BackEnd.Fail("请选择直播商品");
            JsonArray goods = new JsonArray();
            for (String id : ids) goods.add(num(st().goods(id), "goods_id"));
            int lid = st().id();
            JsonObject p = o("l_id", lid, "title", content, "content", intro, "preplay_time", start, "status", AWAITING, "goods", goods, "popularity", 0);
            if (r.s("poster") != null && !r.s("poster").isEmpty()) p.addProperty("cover", r.s("poster"));
            a.livePlans.add(0, p);
            return msg("直播计划已创建", o("l_id", String.valueOf(lid)));
        });
        on(c, "liveDetail", r -> {
            JsonObject p = plan(r.user(), r);
            return o("live", planJson(p), "goods", arr(goodsOf(p)));
        });
        on(c, "liveCancel", r -> {
            JsonObject p = plan(r.user(), r);
            if (status(p) > AWAITING || num(p, "on_air") != 0) throw new BackEnd.Fail("只能取消未开始的直播");
            p.addProperty("status", CANCELLED);
            return msg("直播已取消", null);
        });
        on(c, "liveStart", r -> {
            JsonObject p = plan(r.user(), r);
            if (status(p) > AWAITING) throw new BackEnd.Fail("该直播不能开始");
            p.addProperty("on_air", LIVE);
            int id = num(p, "l_id");
            return msg("直播已开始", o("push_url", "rtmp://127.0.0.1/live/" + id, "chatroom_id", "room" + id));
        });
        on(c, "livePause", r -> {
            setOnAir(plan(r.user(), r), LIVE, LIVE, PAUSED, "直播未在进行");
            return msg("直播已暂停", null);
        });
        on(c, "liveResume", r -> {
            setOnAir(plan(r.user(), r), PAUSED, PAUSED, LIVE, "直播未暂停");
            return msg("直播已恢复", null);
        });
        on(c, "liveStop", r -> {
            setOnAir(plan(r.user(), r), LIVE, PAUSED, 0, "直播未在进行");
            return msg("直播已结束", null);
        });
        on(c, "liveForbidTalk", r -> toggle(r, "talk", "已禁言", "已解除禁言"));
        on(c, "liveKickOut", r -> toggle(r, "kick", "已踢出直播间", "已解除踢出"));
        on(c, "liveSetLiveAdmin", r -> toggle(r, "admins", "已设为管理员", "已取消管理员"));
        on(c, "getAdminLists", r -> {
            JsonObject p = plan(r.user(), r);
            return p.has("admins") ? p.getAsJsonArray("admins") : new JsonArray();
        });
        on(c, "getLiveBlackBook", r -> {
            JsonObject p = plan(r.user(), r);
            return o("talk", p.has("talk") ? p.get("talk") : new JsonArray(), "kick", p.has("kick") ? p.get("kick") : new JsonArray());
        });
        on(c, "getFans", r -> page(r.user().fans, r));
        on(c, "getIMUserSign", r -> {
            State.Account a = r.user();
            return o("sdk_app_id", "1400000000", "user_id", String.valueOf(a.userId), "sign", Integer.toHexString((a.userId + r.token()).hashCode()));
        });
        on(c, "liveTakeGoods", r -> {
            r.user();
            String kw = r.s("keyword") == null ? "" : r.s("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : st().goods.values()) if (kw.isEmpty() || str(g, "goods_name").contains(kw)) rows.add(Routes.goodsItem(g));
            return page(rows, r.i("page", 1), 20);
        });
        on(c, "liveShareWx", r -> {
            JsonObject p = plan(r.user(), r);
            return o("appid", ShopRoutes.APPID, "title", str(p, "title"), "url", "/h5/live/" + num(p, "l_id"), "share_text", str(p, "content"), "img", "/img/live-cover-" + num(p, "l_id") + ".png");
        });
        on(c, "liveSharePoster", r -> {
            JsonObject p = plan(r.user(), r);
            return o("appid", ShopRoutes.APPID, "img", "/img/live-poster-" + num(p, "l_id") + ".png");
        });
    }
}
