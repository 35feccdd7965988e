package com.xiniao.cgmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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


/** Mine: the account, wallet and refund screens behind the mine page's entries. */
public class MineMoneyTest extends AppTest {
    @Test
    public void accountShowsServerBalanceAndRecords() {
        login(MineTest.PHONE);
        MineTest.me().cashOuts.add(new Gson().fromJson("{id:77,money:50,add_time:1700000000}", JsonObject.class));
        MainActivity main = MineTest.minePage();
        tap(main.findViewById(R.id.tv_balance));
        MyAccountActivity account = follow(MyAccountActivity.class);
        waitUntil(() -> texts(account).contains("-50.00") && texts(account).contains("支出 50.00"));
        assertTrue(texts(account).contains(String.format("%.2f", MineTest.me().money)));
        assertTrue(texts(account).contains("提现"));
    }

    @Test
    public void walletShowsBalance() {
        login(MineTest.PHONE);
        MainActivity main = MineTest.minePage();
        waitUntil(() -> find(main.getWindow().getDecorView(), "我的钱包") != null);
        tap(find(main.getWindow().getDecorView(), "我的钱包"));
        SmallChangeActivity wallet = follow(SmallChangeActivity.class);
        TextView money = wallet.findViewById(R.id.tv_money);
        waitUntil(() -> money.length() > 0);
        assertEquals(String.format("%.2f", MineTest.me().money), money.getText().toString());
    }

    @Test
    public void refundListShowsServersAfterSales() {
        JsonObject order = MineTest.me().orders.get(1);
        login(MineTest.PHONE).submitRefund(User.getToken(), order.get("order_id").getAsString(), "不想要了", null, null, "1").blockingFirst();
        MainActivity main = MineTest.minePage();
        tap(main.findViewById(R.id.tv_order_text5));
        RefundActivity refunds = follow(RefundActivity.class);
        String sn = "订单号：" + order.get("order_sn").getAsString();
        waitUntil(() -> texts(refunds).contains(sn));
        assertEquals(1, texts(refunds).stream().filter(t -> t.startsWith("订单号：")).count());
        tap(find(refunds.getWindow().getDecorView(), sn));
        follow(AfterSaleProcessInformationActivity.class);
    }
}
