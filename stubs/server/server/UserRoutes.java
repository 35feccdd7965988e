/*
 * Stand-in for the app's back end: the User controller (SMS codes, login, register, profile,
 * passwords, messages, browsing history, account flags).
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static server.Routes.arr;
import static server.Routes.goodsItem;
import static server.Routes.msg;
import static server.Routes.none;
import static server.Routes.o;
import static server.Routes.on;
import static server.Routes.page;
import static server.Routes.st;
import static server.Routes.userJson;
import static server.State.money;
import static server.State.str;

final class UserRoutes {
    private UserRoutes() {
    }

    /** The first of the named fields that holds the code last issued to the mobile (the code is then used up), or null. */
    static String codeIn(String mobile, BackEnd.Req r, String... fields) {
        for (String f : fields) {
            String v = r.s(f);
            if (v != null && st().useCode(mobile, v)) return f;
        }
        return null;
    }

    static void requireMobile(String m) {
        if (m == null || !m.trim().matches("1\\d{10}")) throw new BackEnd.Fail("请填写正确的手机号码");
    }

    static String verifyToken(String mobile) {
        String t = UUID.randomUUID().toString().replace("-", "");
        st().verifyTokens.put(t, mobile);
        return t;
    }

    static void register() {
        String c = "User";
        on(c, "sendCode", r -> {
            String m = r.need("mobile", "手机号");
            requireMobile(m);
            st().issueCode(m, r.s("event"));
            return msg("验证码已发送", null);
        });
        on(c, "sendMsg", r -> {
            State.Account a = r.userOrNull();
            String m = r.s("mobile");
            if (m == null || m.isEmpty()) m = a == null ? null : a.mobile;
            requireMobile(m);
            st().issueCode(m, r.s("event"));
            return msg("验证码已发送", null);
        });
        on(c, "checkUsers", r -> {
            String m = r.need("mobile", "手机号");
            if (!st().accounts.containsKey(m)) throw new BackEnd.Fail("该手机号未注册");
            return msg("该手机号已注册", null);
        });
        on(c, "login", r -> {
            String m = r.need("mobile", "手机号");
            State.Account a;
            if (r.i("type", 0) == 0 || r.s("password") == null) {
                // SMS login: key holds the code; a new number is registered on the way.
                if (!st().useCode(m, r.s("key"))) throw new BackEnd.Fail("验证码错误");
                a = st().accountFor(m);
            } else {
                a = st().accounts.get(m);
                if (a == null || a.password == null || !a.password.equals(r.s("password"))) throw new BackEnd.Fail("账号或密码错误");
            }
            return msg("登录成功", userJson(a, st().login(a)));
        });
        on(c, "register", r -> {
            String m = r.need("mobile", "手机号");
            requireMobile(m);
            if (st().accounts.containsKey(m)) throw new BackEnd.Fail("该手机号已注册");
            // The code arrives in "password" or "email" depending on the screen; the other holds the password.
            String used = codeIn(m, r, "password", "email");
            if (used == null) throw new BackEnd.Fail("验证码错误");
            State.Account a = st().accountFor(m);
            String pwd = r.s(used.equals("password") ? "email" : "password");
            if (pwd != null && !pwd.isEmpty()) a.password = pwd;
            return msg("注册成功", userJson(a, st().login(a)));
        });
        on(c, "forget", r -> {
            String m = r.need("msg", "手机号");
            State.Account a = st().accounts.get(m);
            if (a == null) throw new BackEnd.Fail("该手机号未注册");
            if (!st().useCode(m, r.s("key"))) throw new BackEnd.Fail("验证码错误");
            a.password = r.need("password", "新密码");
            return msg("修改成功", null);
        });
        on(c, "thridPartyLogin", r -> {
            // WeChat accounts are bound to a phone through wxBind; an unknown openid is not bound yet.
            String openid = r.s("openid");
            for (State.Account a : st().accounts.values()) {
                if (openid != null && openid.equals(str(a.profile, "openid"))) return userJson(a, st().login(a));
            }
            return o("is_bind", 0, "openid", openid);
        });
        // WeChat's OAuth code exchange (api.weixin.qq.com, reached through WeiXinLogin.API_HOST): code c is the user wx-c.
        BackEnd.route("sns/oauth2/access_token", r -> new BackEnd.Raw(r.s("code") == null ? o("errcode", 40029, "errmsg", "invalid code")
                : o("access_token", "at-" + r.s("code"), "openid", "wx-" + r.s("code"), "unionid", "wxu-" + r.s("code"), "scope", "snsapi_userinfo")));
        on(c, "wxBind", r -> {
            String m = r.need("mobile", "手机号");
            if (!st().useCode(m, r.s("msg"))) throw new BackEnd.Fail("验证码错误");
            State.Account a = st().accountFor(m);
            a.profile.addProperty("openid", r.s("openid"));
            if (r.s("nickname") != null) a.profile.addProperty("nickname", r.s("nickname"));
            return msg("绑定成功", userJson(a, st().login(a)));
        });
        on(c, "userInfo", r -> {
            State.Account a = r.user();
            return userJson(a, r.token());
        });
        on(c, "updaterUserInfo", r -> {
            State.Account a = r.user();
            // The personal-data screen sends its avatar in nick_name, the birthday (epoch seconds)
            // in city and its QR code in head_pic; a name or a city name is taken as such.
            String name = r.s("nick_name"), city = r.s("city");
            if (name != null) a.profile.addProperty(name.startsWith("http") || name.startsWith("/upload/") ? "head_pic" : "nickname", name);
            if (r.s("province") != null) a.profile.addProperty("province", r.s("province"));
            if (city != null && city.matches("-?\\d+")) a.profile.addProperty("birthday", Long.parseLong(city));
            else if (city != null) a.profile.addProperty("city", city);
            // Sex 0 (unset) leaves it as it is: the nickname screen sends 0.
            if (r.i("sex", 0) > 0) a.profile.addProperty("sex", r.i("sex", 0));
            if (r.s("head_pic") != null) a.profile.addProperty("wx_qrcode", r.s("head_pic"));
            return msg("修改成功", null);
        });
        on(c, "setPaypass", r -> {
            State.Account a = r.user();
            if (!st().useCode(a.mobile, r.s("code"))) throw new BackEnd.Fail("验证码错误");
            String pwd = r.s("password");
            if (pwd == null || !pwd.matches("\\d{6}")) throw new BackEnd.Fail("支付密码须为6位数字");
            a.payPassword = pwd;
            return msg("设置成功", null);
        });
        on(c, "checkPayPass", r -> {
            State.Account a = r.user();
            if (a.payPassword == null) throw new BackEnd.Fail("请先设置支付密码");
            // The app sends the MD5 (32 lower-case hex digits) of the six digits.
            if (!md5(a.payPassword).equals(r.s("password"))) throw new BackEnd.Fail("支付密码错误");
            return msg("验证成功", null);
        });
        on(c, "setUserPass", r -> setPassword(r, true));
        on(c, "setUserLoginPass", r -> setPassword(r, false));
        on(c, "onCheckVerifyCode", r -> {
            State.Account a = r.user();
            String m = r.s("mobile") == null ? a.mobile : r.s("mobile");
            if (codeIn(m, r, "money", "code") == null) throw new BackEnd.Fail("验证码错误");
            return o("verify_token", verifyToken(m));
        });
        on(c, "changeMobile", r -> {
            State.Account a = r.user();
            String m = r.need("mobile", "新手机号");
            requireMobile(m);
            if (st().accounts.containsKey(m)) throw new BackEnd.Fail("该手机号已被使用");
            if (codeIn(m, r, "code", "money") == null) throw new BackEnd.Fail("验证码错误");
            st().accounts.remove(a.mobile);
            State.Account b = new State.Account(m);
            copy(a, b);
            st().accounts.put(m, b);
            st().tokens.replaceAll((t, mob) -> mob.equals(a.mobile) ? m : mob);
            return msg("手机号已更换", null);
        });
        on(c, "submitUserAuth", r -> auth(r));
        on(c, "userAuthV2", r -> auth(r));
        on(c, "getOverseasAuth", r -> {
            State.Account a = r.user();
            return o("is_auth", a.profile.has("auth_name") ? 1 : 0, "name", str(a.profile, "auth_name"), "id_card", mask(str(a.profile, "auth_id_card")));
        });
        on(c, "getMessage", r -> page(r.user().messages, r));
        on(c, "getMyLookMarkList", r -> {
            Map<String, List<JsonObject>> byDay = new LinkedHashMap<>();
            List<JsonObject> visits = new ArrayList<>(r.user().visits);
            java.util.Collections.reverse(visits);
            for (JsonObject v : visits) {
                JsonObject g = st().goods.get(v.get("goods_id").getAsInt());
                if (g == null) continue;
                JsonObject row = goodsItem(g);
                row.addProperty("visit_id", v.get("visit_id").getAsInt());
                row.addProperty("visittime", v.get("visittime").getAsLong());
                row.addProperty("visit_date", v.get("visit_date").getAsString());
                byDay.computeIfAbsent(v.get("visit_date").getAsString(), k -> new ArrayList<>()).add(row);
            }
            List<JsonObject> out = new ArrayList<>();
            byDay.forEach((d, gs) -> out.add(o("date", d, "goods", arr(gs))));
            return out;
        });
        on(c, "delMyLookMark", r -> {
            State.Account a = r.user();
            List<String> ids = r.list("data");
            if (ids.isEmpty()) throw new BackEnd.Fail("请选择要删除的记录");
            int before = a.visits.size();
            a.visits.removeIf(v -> ids.contains(v.get("visit_id").getAsString()) || ids.contains(v.get("goods_id").getAsString()));
            return msg("已删除" + (before - a.visits.size()) + "条记录", null);
        });
        on(c, "getUserAccountInfo", r -> {
            State.Account a = r.user();
            return o("user_money", money(a.money), "frozen_money", "0.00", "cash_out_money", money(cashedOut(a)), "card_count", a.cards.size());
        });
        on(c, "getUserAccountRecordInfo", r -> page(records(r.user(), r.i("bill_type", 0)), r));
        on(c, "getAccountRecordSumInfo", r -> {
            double in = 0, out = 0;
            for (JsonObject x : records(r.user(), r.i("bill_type", 0))) {
                double v = x.get("money").getAsDouble();
                if (v >= 0) in += v;
                else out -= v;
            }
            return o("income", money(in), "expend", money(out));
        });
        on(c, "getAboutPureBuyInfo", r -> o("title", "关于我们", "version", "1.0", "content", "一个边看直播边购物的商城。", "logo", "/img/logo.png"));
        on(c, "getDemotionTask", r -> {
            // A user due to be demoted has the task's notice; audit_status is 1 once the task is submitted.
            State.Account a = r.user();
            String notice = str(a.profile, "demotion");
            int audit = State.num(a.profile, "audit_status");
            return o("is_show", notice.isEmpty() || audit == 2 ? 0 : 1, "is_show_popup", a.profile.has("popup_closed_2") ? 0 : 1,
                    "is_show_notice", notice.isEmpty() ? 0 : 1, "notice_content", notice, "audit_status", audit);
        });
        on(c, "homeTaskPopup", r -> o("is_show_home", 0, "home_img_url", "/img/task-popup.png"));
        on(c, "isShowUserLevelDialog", r -> {
            // Shown while the level is above the one last shown (closeV2Alert); a user starts with their level shown.
            State.Account a = r.user();
            int level = Math.max(1, State.num(a.profile, "level"));
            int shown = a.profile.has("level_shown") ? State.num(a.profile, "level_shown") : level;
            return o("alert_switch", level > shown ? 1 : 0, "alert_bg", "/img/level-back.png", "leader", State.num(a.profile, "first_leader") > 0 ? 1 : 0);
        });
        on(c, "levelEquity", r -> {
            r.user();
            List<JsonObject> out = new ArrayList<>();
            String[] names = {"普通会员", "银卡会员", "金卡会员"};
            for (int i = 0; i < names.length; i++) out.add(o("level", i + 1, "level_name", names[i], "image", "/img/level-" + (i + 1) + ".png", "desc", "等级" + (i + 1) + "权益"));
            return out;
        });
        on(c, "upLevel", r -> {
            State.Account a = r.user();
            int level = Math.max(1, State.num(a.profile, "level"));
            return List.of(level, level);
        });
        // The app sends no token here: the earnings entry is switched on or off for all (it shows from level 2).
        on(c, "profitInfo", r -> o("status", State.num(st().seed, "profit_status")));
        on(c, "getNextTaskInfoBean", r -> {
            r.user();
            return o("list", arr(List.of()));
        });
        on(c, "bindTeacher", r -> {
            State.Account a = r.user();
            String code = r.need("teacher_code", "导师邀请码");
            for (State.Account t : st().accounts.values()) {
                if (t != a && code.equalsIgnoreCase(str(t.profile, "invite_code"))) {
                    a.profile.addProperty("first_leader", t.userId);
                    a.profile.addProperty("leader_name", t.nickname());
                    a.profile.addProperty("leader_time", State.now());
                    return o("user_id", t.userId, "nickname", t.nickname(), "head_pic", str(t.profile, "head_pic"), "mobile", t.mobile, "level_name", str(t.profile, "level_name"));
                }
            }
            throw new BackEnd.Fail("邀请码不存在");
        });
        on(c, "shareCode", r -> {
            r.user();
            return none();
        });
        on(c, "closePopup", r -> {
            r.user().profile.addProperty("popup_closed_" + r.i("popup_id", 0), 1);
            return none();
        });
        on(c, "closeV2Alert", r -> {
            State.Account a = r.user();
            a.profile.addProperty("level_shown", Math.max(1, State.num(a.profile, "level")));
            return none();
        });
        on(c, "submitAuditTask", r -> {
            State.Account a = r.user();
            r.need("task_id", "任务");
            a.profile.addProperty("audit_status", 1);
            return msg("已提交审核", null);
        });
    }

    private static Object setPassword(BackEnd.Req r, boolean pay) {
        State.Account a = r.user();
        // verify_token: the token onCheckVerifyCode answered, or the SMS code itself.
        String vt = r.s("verify_token");
        if (vt == null || !(a.mobile.equals(st().verifyTokens.remove(vt)) || st().useCode(a.mobile, vt))) throw new BackEnd.Fail("请先完成短信验证");
        String pwd = r.need("password", "密码");
        if (pay) a.payPassword = pwd;
        else a.password = pwd;
        return msg("设置成功", null);
    }

    private static Object auth(BackEnd.Req r) {
        State.Account a = r.user();
        String name = r.need("name", "姓名");
        String id = r.need("id_card", "身份证号");
        if (!id.matches("\\d{17}[\\dXx]")) throw new BackEnd.Fail("身份证号格式不正确");
        a.profile.addProperty("auth_name", name);
        a.profile.addProperty("auth_id_card", id);
        if (r.s("card_url") != null) a.profile.addProperty("auth_card_url", r.s("card_url"));
        return msg("认证成功", o("is_auth", 1, "name", name, "id_card", mask(id), "url", r.s("h5_url")));
    }

    static String mask(String s) {
        return s == null || s.length() < 8 ? s : s.substring(0, 4) + "**********" + s.substring(s.length() - 4);
    }

    static double cashedOut(State.Account a) {
        double s = 0;
        for (JsonObject x : a.cashOuts) s += x.get("money").getAsDouble();
        return s;
    }

    /** Balance records: cash outs (bill type 2) so far; bill type 0 lists all. */
    static List<JsonObject> records(State.Account a, int billType) {
        List<JsonObject> out = new ArrayList<>();
        if (billType == 0 || billType == 2) {
            for (JsonObject x : a.cashOuts) {
                out.add(o("id", x.get("id").getAsInt(), "title", "提现", "money", -x.get("money").getAsDouble(), "add_time", x.get("add_time").getAsLong(), "bill_type", 2));
            }
        }
        return out;
    }

    private static void copy(State.Account from, State.Account to) {
        to.userId = from.userId;
        to.profile = from.profile;
        to.profile.addProperty("mobile", to.mobile);
        to.password = from.password;
        to.payPassword = from.payPassword;
        to.money = from.money;
        to.cart.addAll(from.cart);
        to.orders.addAll(from.orders);
        to.addresses.addAll(from.addresses);
        to.favourites.addAll(from.favourites);
        to.visits.addAll(from.visits);
        to.cards.addAll(from.cards);
        to.cashOuts.addAll(from.cashOuts);
        to.afterSales.addAll(from.afterSales);
        to.messages.addAll(from.messages);
        to.livePlans.addAll(from.livePlans);
        to.fans.addAll(from.fans);
    }

    static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
