/*
 * Stand-in for the app's back end: the Money controller (bank cards, cash out against the
 * balance, earnings and team figures, task screenshots).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.Routes.arr;
import static server.Routes.msg;
import static server.Routes.o;
import static server.Routes.on;
import static server.Routes.st;
import static server.State.money;
import static server.State.num;
import static server.State.str;

final class MoneyRoutes {
    private MoneyRoutes() {
    }

    /** Commission the user earned: a share of the paid orders of users they invited (none unless someone bound them as teacher). */
    static double[] earnings(State.Account a) {
        return earnings(a, new ArrayList<>(), new ArrayList<>());
    }

    /** Also lists each share (desc, money, add_time, time: the order's epoch seconds) as settled (done) or pending. */
    static double[] earnings(State.Account a, List<JsonObject> doneRows, List<JsonObject> pendingRows) {
        double done = 0, pending = 0;
        for (State.Account other : st().accounts.values()) {
            if (num(other.profile, "first_leader") != a.userId) continue;
            for (JsonObject o : other.orders) {
                if (num(o, "pay_status") == 0 || num(o, "order_status") == OrderRoutes.CANCELLED) continue;
                double share = o.get("order_amount").getAsDouble() * 0.05;
                JsonObject row = o("desc", other.nickname() + "的订单佣金", "money", money(share), "add_time", OrderRoutes.date(o.get("add_time").getAsLong()),
                        "time", o.get("add_time").getAsLong());
                if (num(o, "order_status") == OrderRoutes.RECEIVED) {
                    done += share;
                    doneRows.add(row);
                } else {
                    pending += share;
                    pendingRows.add(row);
                }
            }
        }
        return new double[]{done, pending};
    }

    static JsonObject fee(State.Account a, String key) {
        List<JsonObject> done = new ArrayList<>(), pending = new ArrayList<>();
        double[] e = earnings(a, done, pending);
        return o(key, e[0], "un_" + key, e[1], "list", arr(done), "unlist", arr(pending));
    }

    static void register() {
        String c = "Money";
        on(c, "addBankCard", r -> {
            State.Account a = r.user();
            // AddBankInfoActivity sends: bank name, card number, holder, id number, phone and SMS code
            // in verify_token, name, province, money, city and account.
            String bank = r.need("verify_token", "开户银行");
            String card = r.need("name", "银行卡号").replace(" ", "");
            String holder = r.need("province", "持卡人姓名");
            String phone = r.s("city") == null || r.s("city").isEmpty() ? a.mobile : r.s("city");
            if (!card.matches("\\d{12,19}")) throw new BackEnd.Fail("银行卡号格式不正确");
            if (!st().useCode(phone, r.s("account"))) throw new BackEnd.Fail("验证码错误");
            for (JsonObject x : a.cards) if (str(x, "account").equals(card)) throw new BackEnd.Fail("该银行卡已绑定");
            a.cards.add(0, o("id", st().id(), "bank_name", bank, "account", card, "name", holder, "id_card", UserRoutes.mask(r.s("money")), "mobile", phone));
            return msg("绑定成功", null);
        });
        on(c, "getCardList", r -> {
            State.Account a = r.user();
            if (a.cards.isEmpty()) return o("id", 0);
            JsonObject card = a.cards.get(0).deepCopy();
            String acc = str(card, "account");
            card.addProperty("account_mask", "**** **** **** " + acc.substring(acc.length() - 4));
            return card;
        });
        on(c, "unBindCard", r -> {
            State.Account a = r.user();
            int id = r.i("id", 0);
            if (!a.cards.removeIf(x -> num(x, "id") == id)) throw new BackEnd.Fail("银行卡不存在");
            return msg("解绑成功", null);
        });
        on(c, "applyInvoiceNo", r -> {
            // Cash out of the balance to a bound card: price is the amount, bank_no the card.
            State.Account a = r.user();
            double amount = r.d("price", 0);
            if (amount <= 0) throw new BackEnd.Fail("请输入提现金额");
            if (amount > a.money + 1e-9) throw new BackEnd.Fail("余额不足");
            // msg: the SMS code the cash-out dialog read.
            if (!st().useCode(a.mobile, r.s("msg"))) throw new BackEnd.Fail("验证码错误");
            JsonObject card = null;
            String bankNo = r.s("bank_no") == null ? "" : r.s("bank_no").replace(" ", "");
            for (JsonObject x : a.cards) if (bankNo.isEmpty() || str(x, "account").equals(bankNo) || str(x, "id").equals(bankNo)) card = x;
            if (card == null) throw new BackEnd.Fail("请先绑定银行卡");
            a.money -= amount;
            a.cashOuts.add(0, o("id", st().id(), "money", amount, "card_id", num(card, "id"), "bank_name", str(card, "bank_name"),
                    "username", r.s("username"), "add_time", State.now(), "status", 0, "status_desc", "审核中"));
            return msg("提现申请已提交", o("user_money", money(a.money)));
        });
        on(c, "checkoutFeeStatus", r -> {
            State.Account a = r.user();
            if (earnings(a)[0] <= 0) throw new BackEnd.Fail("暂无可结算的贡献值");
            return null;
        });
        on(c, "checkoutFee", r -> {
            State.Account a = r.user();
            double done = earnings(a)[0] - State.dbl(a.profile, "fee_settled");
            if (done <= 0) throw new BackEnd.Fail("暂无可结算的贡献值");
            a.profile.addProperty("fee_settled", State.dbl(a.profile, "fee_settled") + done);
            a.money += done;
            return msg("结算成功", null);
        });
        on(c, "getCommission", r -> fee(r.user(), "commission"));
        on(c, "getFee", r -> fee(r.user(), "fee"));
        on(c, "getWeekFee", r -> fee(r.user(), "fee_week"));
        on(c, "getMonthFee", r -> fee(r.user(), "fee_month"));
        on(c, "getAllFee", r -> {
            double[] e = earnings(r.user());
            return o("all_fee", money(e[0] + e[1]), "fee", money(e[0]), "un_fee", money(e[1]));
        });
        on(c, "getAllTeamCount", r -> {
            State.Account a = r.user();
            int n = 0;
            for (State.Account other : st().accounts.values()) if (num(other.profile, "first_leader") == a.userId) n++;
            return o("count", String.valueOf(n));
        });
        on(c, "getPerDayCount", r -> { // members who bound the user today
            State.Account a = r.user();
            long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
            int n = 0;
            for (State.Account other : st().accounts.values()) if (num(other.profile, "first_leader") == a.userId && num(other.profile, "leader_time") >= today) n++;
            return o("list", String.valueOf(n));
        });
        // The dividends: the shares of the team's orders, of all time or of the month asked (type 1 this month, 2 last month).
        for (String action : new String[]{"getPlateMoney", "getPlateCount", "getPlateMax", "getPlateMin"}) on(c, action, r -> plate(r.user(), 0, action));
        on(c, "getCurMonthPlate", r -> plate(r.user(), 1, ""));
        for (String action : new String[]{"getCurMonthOg", "getPlateDish", "getPlateList"}) on(c, action, r -> plate(r.user(), r.i("type", 1), action));
        on(c, "getPicList", r -> {
            State.Account a = r.user();
            List<JsonObject> rows = new ArrayList<>();
            String[] titles = {"分享商品截图", "邀请好友截图"};
            for (int i = 0; i < titles.length; i++) {
                int count = 0;
                for (JsonElement p : pics(a, i + 1)) count++;
                rows.add(o("type", i + 1, "title", titles[i], "des", "上传3张截图完成任务", "path", "/img/task-sample-" + (i + 1) + ".png", "count", count, "total", 3));
            }
            return o("list", arr(rows));
        });
        on(c, "getPicInfo", r -> {
            State.Account a = r.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement p : pics(a, r.i("pic_id", 0))) rows.add(o("path", p.getAsString(), "status", "审核中", "status_code", 0)); // no review here: all wait
            return o("list", arr(rows));
        });
        on(c, "uploadUrl", r -> {
            State.Account a = r.user();
            List<String> urls = r.list("pics");
            if (urls.isEmpty()) throw new BackEnd.Fail("请先上传截图");
            int id = r.i("pic_id", 0);
            com.google.gson.JsonArray list = pics(a, id);
            for (String u : urls) list.add(u.startsWith(BackEnd.baseUrl()) ? u.substring(BackEnd.baseUrl().length()) : u);
            return msg("提交成功", null);
        });
    }

    /** The shares of the period (0 all, 1 this month, 2 last month): their sum, or the largest or smallest for getPlateMax/Min. */
    static JsonObject plate(State.Account a, int period, String action) {
        List<JsonObject> rows = new ArrayList<>();
        earnings(a, rows, rows);
        java.time.YearMonth month = java.time.YearMonth.now().minusMonths(period - 1);
        rows.removeIf(x -> period > 0 && !java.time.YearMonth.from(java.time.Instant.ofEpochSecond(x.get("time").getAsLong()).atZone(java.time.ZoneId.systemDefault())).equals(month));
        double sum = 0, max = 0, min = rows.isEmpty() ? 0 : Double.MAX_VALUE;
        for (JsonObject x : rows) {
            double v = x.get("money").getAsDouble();
            sum += v;
            max = Math.max(max, v);
            min = Math.min(min, v);
        }
        return o("money", money(action.equals("getPlateMax") ? max : action.equals("getPlateMin") ? min : sum), "count", rows.size(), "type", period, "list", arr(rows));
    }

    static com.google.gson.JsonArray pics(State.Account a, int type) {
        String key = "pics_" + type;
        if (!a.profile.has(key)) a.profile.add(key, new com.google.gson.JsonArray());
        return a.profile.getAsJsonArray(key);
    }
}
