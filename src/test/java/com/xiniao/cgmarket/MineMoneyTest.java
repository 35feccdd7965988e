/*
 * Checks the mine page's account, wallet and refund screens and the level notes against BackEnd
 * state. Each test logs in as a seeded user and compares what the screens show with what the back
 * end holds. MineTest supplies the default phone, that user's account record and the helper that
 * opens the mine page. Screen content is awaited with waitUntil, and back-end flags are awaited
 * the same way.
 */
package com.xiniao.cgmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.belveren.component.MainActivity;
import com.belveren.component.R;
import com.belveren.component.biz.mine.AfterSaleProcessInformationActivity;
import com.belveren.component.biz.mine.MyAccountActivity;
import com.belveren.component.biz.mine.RefundActivity;
import com.belveren.component.biz.mine.SmallChangeActivity;
import com.belveren.component.biz.mine.coins.verify.dialog.UserLevelUpgradeDialog;
import com.belveren.module_base.User;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import server.BackEnd;


/** Mine: the account, wallet and refund screens behind the mine page's entries, the level and demotion notes. */
public class MineMoneyTest extends AppTest {
    /** The seeded user whose level went up and who has a demotion task. */
    private static final String RAISED = "13700000003";

    @Test
    public void levelUpgradeDialogShowsOnceOnHome() {
        login(RAISED);
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog[] level = new Dialog[1];
        // The dialog goes into a one-element array because a lambda cannot assign a local
        // variable. The wait needs both an upgrade dialog to be shown and its texts to be filled
        // in.
        waitUntil(() -> (level[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UserLevelUpgradeDialog).findFirst().orElse(null)) != null
                && textsOf(level[0].getWindow().getDecorView()).containsAll(List.of("恭喜您，等级提升！", "银卡会员", "绑定队长")));
        tap(level[0].findViewById(R.id.iv_close));
        // Closing the dialog must make the back end record level_shown on the profile.
        waitUntil(() -> BackEnd.state().accounts.get(RAISED).profile.has("level_shown"));
        // A second home screen is opened. Once its content has loaded, no upgrade dialog may be
        // showing, so the note appears only once.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> find(again.getWindow().getDecorView(), "专题") != null);
        settle(); // the level answer is in too
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof UserLevelUpgradeDialog && d.isShowing()));
    }

    @Test
    public void demotionTaskTipClosesToItsNotice() {
        login(RAISED);
        MainActivity main = MineTest.minePage();
        View[] tip = new View[1];
        // The tip is a view added straight to the window manager rather than to the activity's
        // layout, so the window manager's views are searched for the one holding the tip text.
        waitUntil(() -> (tip[0] = ((ShadowWindowManagerImpl) shadowOf(main.getWindowManager())).getViews().stream()
                .filter(v -> find(v, "您有降级任务待完成  ×") != null).findFirst().orElse(null)) != null);
        tap(find(tip[0], "您有降级任务待完成  ×"));
        // Closing the tip must record popup_closed_2 on the profile, and the page must then show
        // the demotion notice.
        waitUntil(() -> BackEnd.state().accounts.get(RAISED).profile.has("popup_closed_2"));
        assertTrue(texts(main).contains("本月团队任务未完成，完成后保留银卡会员"));
    }

    @Test
    public void accountShowsServerBalanceAndRecords() {
        login(MineTest.PHONE);
        // Adds a cash-out of 50 before the page opens. The account screen must then list it as
        // -50.00 and 支出 50.00 next to the balance, which is formatted with %.2f: 123.4 would show
        // as 123.40.
        MineTest.me().cashOuts.add(new Gson().fromJson("{id:77,money:50,add_time:1700000000}", JsonObject.class));
        MainActivity main = MineTest.minePage();
        tap(main.findViewById(R.id.tv_balance));
        MyAccountActivity account = follow(MyAccountActivity.class);
        waitUntil(() -> texts(account).containsAll(List.of("-50.00", "支出 50.00", String.format("%.2f", MineTest.me().money))));
        assertTrue(texts(account).contains("提现"));
    }

    @Test
    public void walletShowsBalance() {
        login(MineTest.PHONE);
        MainActivity main = MineTest.minePage();
        // the grid settles once the profit answer has shown 佣金明细 before it
        waitUntil(() -> find(main.getWindow().getDecorView(), "我的钱包") != null
                && find(main.getWindow().getDecorView(), "佣金明细") != null);
        tap(find(main.getWindow().getDecorView(), "我的钱包"));
        SmallChangeActivity wallet = follow(SmallChangeActivity.class);
        TextView money = wallet.findViewById(R.id.tv_money);
        waitUntil(() -> money.length() > 0);
        // The wallet's balance must equal the back end's money in two-decimal form.
        assertEquals(String.format("%.2f", MineTest.me().money), money.getText().toString());
    }

    @Test
    public void refundListShowsServersAfterSales() {
        JsonObject order = MineTest.me().orders.get(1);
        // Files a refund for the second order through the object login returns, and blocks for the
        // answer, so one after-sale exists before the list opens.
        login(MineTest.PHONE).submitRefund(User.getToken(), order.get("order_id").getAsString(), "不想要了", null, null, "1").blockingFirst();
        MainActivity main = MineTest.minePage();
        tap(main.findViewById(R.id.tv_order_text5));
        RefundActivity refunds = follow(RefundActivity.class);
        String sn = "订单号：" + order.get("order_sn").getAsString();
        waitUntil(() -> texts(refunds).contains(sn));
        // Only one row may carry an order-number label, so the refund is listed once.
        assertEquals(1, texts(refunds).stream().filter(t -> t.startsWith("订单号：")).count());
        tap(find(refunds.getWindow().getDecorView(), sn));
        // Tapping the refund's row must open its after-sale process screen.
        follow(AfterSaleProcessInformationActivity.class);
    }
}
