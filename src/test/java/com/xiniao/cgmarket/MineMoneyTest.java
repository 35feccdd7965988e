package com.xiniao.cgmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belveren.component.MainActivity;
import com.belveren.component.R;
import com.belveren.component.biz.mine.AfterSaleProcessInformationActivity;
import com.belveren.component.biz.mine.MyAccountActivity;
import com.belveren.component.biz.mine.RefundActivity;
import com.belveren.component.biz.mine.SmallChangeActivity;
import com.belveren.module_base.User;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.BackEnd;
import server.State;

/** Mine: the account, wallet and refund screens behind the mine page's entries. */
public class MineMoneyTest extends AppTest {
    private static final String PHONE = "13800000001";

    private static State.Account me() {
        return BackEnd.state().accounts.get(PHONE);
    }

    /** The mine page of the logged-in user, once its info has loaded. */
    private static MainActivity minePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_personal).performClick();
        TextView name = main.findViewById(R.id.tv_nick_name);
        waitUntil(() -> name.length() > 0);
        return main;
    }

    /** The first shown view under root whose text is s. */
    private static View find(View root, String s) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(s)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), s);
            if (v != null) return v;
        }
        return null;
    }

    @Test
    public void accountShowsServerBalanceAndRecords() {
        login(PHONE);
        me().cashOuts.add(new Gson().fromJson("{id:77,money:50,add_time:1700000000}", JsonObject.class));
        MainActivity main = minePage();
        tap(main.findViewById(R.id.tv_balance));
        MyAccountActivity account = follow(MyAccountActivity.class);
        waitUntil(() -> texts(account).contains("-50.00") && texts(account).contains("支出 50.00"));
        assertTrue(texts(account).contains(String.format("%.2f", me().money)));
        assertTrue(texts(account).contains("提现"));
    }

    @Test
    public void walletShowsBalance() {
        login(PHONE);
        MainActivity main = minePage();
        waitUntil(() -> find(main.getWindow().getDecorView(), "我的钱包") != null);
        tap(find(main.getWindow().getDecorView(), "我的钱包"));
        SmallChangeActivity wallet = follow(SmallChangeActivity.class);
        TextView money = wallet.findViewById(R.id.tv_money);
        waitUntil(() -> money.length() > 0);
        assertEquals(String.format("%.2f", me().money), money.getText().toString());
    }

    @Test
    public void refundListShowsServersAfterSales() {
        JsonObject order = me().orders.get(1);
        login(PHONE).submitRefund(User.getToken(), order.get("order_id").getAsString(), "不想要了", null, null, "1").blockingFirst();
        MainActivity main = minePage();
        tap(main.findViewById(R.id.tv_order_text5));
        RefundActivity refunds = follow(RefundActivity.class);
        String sn = "订单号：" + order.get("order_sn").getAsString();
        waitUntil(() -> texts(refunds).contains(sn));
        assertEquals(1, texts(refunds).stream().filter(t -> t.startsWith("订单号：")).count());
        tap(find(refunds.getWindow().getDecorView(), sn));
        follow(AfterSaleProcessInformationActivity.class);
    }
}
