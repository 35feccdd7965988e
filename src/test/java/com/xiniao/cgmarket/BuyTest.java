/*
 * Tests the shop's buying flows as a user would, against the back end that AppTest starts once for
 * the class. Each test opens a screen through open(), which turns key/value pairs into intent
 * extras. It acts through tap and click, uses waitUntil for the answers of requests made on other
 * threads, and then checks both the texts on screen and the server's records from BackEnd.state().
 * The helpers sheet, page and row find the bottom sheet, a pager page and a list row. Several
 * tests use the seed user's existing address and orders, while tests that change a cart,
 * favourites, reminders or limits log in with a number of their own.
 */
package com.xiniao.cgmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.CalendarContract;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belveren.component.MainActivity;
import com.belveren.component.R;
import com.belveren.component.biz.goods.CommentsListActivity;
import com.belveren.component.biz.goods.FlashGoodsDetailActivity;
import com.belveren.component.biz.goods.FlashSaleDetailActivity;
import com.belveren.component.biz.goods.GoodsDetailActivity;
import com.belveren.component.biz.goods.ShopCartActivity;
import com.belveren.component.biz.goods.SubmitOrderActivity;
import com.belveren.component.biz.mine.AllOrderActivity;
import com.belveren.component.biz.mine.EvaluateActivity;
import com.belveren.component.biz.mine.LogisticsActivity;
import com.belveren.component.biz.mine.OrderDetailActivity;
import com.belveren.component.biz.mine.SelectServiceTypeActivity;
import com.belveren.module_base.User;
import com.belveren.module_base.api.base.ModelService;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.BackEnd;
import server.State;

/** Buying: goods detail, flash sales, cart, order submission and payment, all orders. */
public class BuyTest extends AppTest {

    /**
     * An account the server already holds with the address 小满 and paid, shipped and received
     * orders. Tests in this class add to and change its orders, because the back-end state lasts
     * for the whole class.
     */
    private static final String SEED_USER = "13800000001";

    /** ARouter keeps the context of its first init; later tests' applications replace it here. */
    @Test
    public void goodsDetailSpecAndCountToCart() {
        // A number no other test uses, so this account's cart is empty and cart.get(0) is the line
        // this test adds.
        login("13900000010");
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, "goodsId", "10");
        waitUntil(() -> texts(detail).contains("通勤双肩包"));
        assertTrue(texts(detail).contains("已售120件"));
        tap(detail.findViewById(R.id.fl_add));
        View sheet = sheet(detail);
        click(sheet, "藏青");
        // The plus button takes the count from 1 to 2, which the server line checks below.
        sheet.findViewById(R.id.iv_jia).performClick();
        assertTrue(textsOf(sheet).contains("已选：颜色:藏青"));
        assertTrue(find(sheet, "藏青").isSelected());
        sheet.findViewById(R.id.fl_add).performClick();
        // The add request answers on another thread, so the server state is polled instead of read
        // at once.
        waitUntil(() -> !account("13900000010").cart.isEmpty());
        JsonObject line = account("13900000010").cart.get(0);
        assertEquals(2, line.get("goods_num").getAsInt());
        assertEquals("颜色:藏青", line.get("spec_key_name").getAsString());
    }

    @Test
    public void goodsDetailSpecSheetPlusComesBackAfterMinusAtTheStock() {
        login("13900000013");
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, "goodsId", "10");
        waitUntil(() -> texts(detail).contains("通勤双肩包"));
        tap(detail.findViewById(R.id.fl_add));
        View sheet = sheet(detail);
        // the user types more than there is, then picks a colour: the count stops at its stock
        TextView num = sheet.findViewById(R.id.et_num);
        // The count is typed before a spec is chosen, so picking the colour is what clamps it to
        // the chosen spec's stock.
        num.setText("99");
        click(sheet, "藏青");
        // The stock is read back from the count field rather than fixed in the test, and the
        // sheet's stock label must show the same number.
        int stock = Integer.parseInt(num.getText().toString());
        assertTrue(textsOf(sheet).contains("库存" + stock + "件"));
        assertFalse(sheet.findViewById(R.id.iv_jia).isEnabled());
        // One step below the stock makes plus usable again.
        tap(sheet.findViewById(R.id.iv_jian));
        assertEquals(String.valueOf(stock - 1), num.getText().toString());
        assertTrue(sheet.findViewById(R.id.iv_jia).isEnabled());
    }

    @Test
    public void goodsDetailBuyNowOpensOrderSubmission() {
        // The seed user has a saved address, which the submission screen must show.
        login(SEED_USER);
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, "goodsId", "4");
        waitUntil(() -> texts(detail).contains("东北有机大米5kg"));
        tap(detail.findViewById(R.id.fl_buy));
        SubmitOrderActivity submit = follow(SubmitOrderActivity.class);
        // One bag of rice at 59.90 each.
        waitUntil(() -> texts(submit).contains("共1件，合计：¥59.90"));
        assertTrue(texts(submit).contains("东北有机大米5kg"));
        assertTrue(texts(submit).contains("浙江省杭州市西湖区文三路100号"));
    }

    @Test
    public void goodsDetailFavouriteAndUnfavourite() {
        login("13900000011");
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, "goodsId", "9");
        waitUntil(() -> texts(detail).contains("明前绿茶250g"));
        tap(detail.findViewById(R.id.tv_collect));
        waitUntil(() -> "收藏成功".equals(lastToast()));
        assertTrue(account("13900000011").favourites.contains(9));
        tap(detail.findViewById(R.id.tv_collect));
        waitUntil(() -> "取消收藏".equals(lastToast()));
        assertTrue(account("13900000011").favourites.isEmpty());
    }

    @Test
    public void goodsDetailOpensItsComments() {
        // Runs logged out, so the detail page and its comments load without a token.
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, "goodsId", "3");
        waitUntil(() -> texts(detail).contains("面料柔软，尺码标准"));
        tap(detail.findViewById(R.id.tv_percent));
        CommentsListActivity comments = follow(CommentsListActivity.class);
        waitUntil(() -> texts(comments).contains("面料柔软，尺码标准"));
        assertTrue(texts(comments).contains("小周"));
    }

    @Test
    public void flashGoodsShowPriceProgressCountdownAndBuy() {
        login(SEED_USER);
        // A flash goods screen needs both the flash id (901) and the goods id (1).
        FlashGoodsDetailActivity flash = open(FlashGoodsDetailActivity.class, "id", "901", "goodsId", "1");
        waitUntil(() -> texts(flash).contains("无线蓝牙耳机"));
        List<String> shown = texts(flash);
        assertTrue(shown.contains("99.00"));
        assertTrue(shown.contains("¥199.00"));
        // No one has bought this flash item yet in this class. The order submitted below makes it
        // 已抢1件 when the screen is opened again.
        assertTrue(shown.contains("已抢0件"));
        assertTrue(shown.stream().anyMatch(t -> t.startsWith("距结束 ")));
        tap(flash.findViewById(R.id.fl_buy));
        // Checked straight after the tap: a buy without a spec shows this prompt and opens the
        // spec sheet.
        assertEquals("请选择规格", lastToast());
        View sheet = sheet(flash);
        click(sheet, "黑色");
        sheet.findViewById(R.id.fl_buy).performClick();
        SubmitOrderActivity submit = follow(SubmitOrderActivity.class);
        waitUntil(() -> texts(submit).contains("共1件，合计：¥99.00"));
        assertTrue(texts(submit).contains("颜色:黑色"));
        assertTrue(texts(submit).stream().anyMatch(t -> t.startsWith("仅剩 ")));
        tap(submit.findViewById(R.id.tv_submit));
        // No payment service answers in these tests, so the order is created but stays unpaid with
        // this notice.
        waitUntil(() -> "支付未完成：支付服务暂不可用，订单仍为待付款".equals(lastToast()));
        // A new screen asks the server again, so it shows the updated count.
        FlashGoodsDetailActivity again = open(FlashGoodsDetailActivity.class, "id", "901", "goodsId", "1");
        waitUntil(() -> texts(again).contains("已抢1件"));
    }

    @Test
    public void flashSaleShowsPriceAndCountdownAndAnswersBuyWithTheNotice() {
        login(SEED_USER);
        FlashSaleDetailActivity sale = open(FlashSaleDetailActivity.class, "flash_sale_id", "908", "goodsId", "8");
        waitUntil(() -> texts(sale).contains("声波电动牙刷"));
        assertTrue(texts(sale).contains("109.00"));
        assertTrue(texts(sale).contains("市场价 ￥219.00"));
        assertTrue(texts(sale).stream().anyMatch(t -> t.startsWith("距结束 ")));
        tap(sale.findViewById(R.id.fl_buy));
        // Checked without waiting: this screen answers a buy with a fixed notice instead of
        // starting an order.
        assertEquals("即日终止下单，欢迎下载示例商城APP，享省钱之旅。", lastToast());
    }

    @Test
    public void flashSaleReminderSetAndCleared() {
        login("13900000012");
        // With both calendar permissions granted, the screen writes a calendar event. The provider
        // registered at the calendar authority then holds the rows it wrote.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        StartTest.Calendar calendar = Robolectric.setupContentProvider(StartTest.Calendar.class, CalendarContract.AUTHORITY);
        // An extra remind of 1 asks the screen to set the reminder as it opens, and a remind of 0,
        // used below, clears it.
        Intent set = new Intent(RuntimeEnvironment.getApplication(), FlashSaleDetailActivity.class)
                .putExtra("flash_sale_id", "905").putExtra("goodsId", "5").putExtra("remind", 1);
        Robolectric.buildActivity(FlashSaleDetailActivity.class, set).setup();
        // The server records the reminder on the profile under remind_ plus the flash sale id.
        waitUntil(() -> account("13900000012").profile.has("remind_905"));
        assertEquals("设置成功，开抢前三分钟通知您~", lastToast());
        assertEquals("示例优选提醒：每日坚果礼盒", calendar.rows("events").get(0).getAsString(CalendarContract.Events.TITLE));

        Intent clear = new Intent(set).putExtra("remind", 0);
        Robolectric.buildActivity(FlashSaleDetailActivity.class, clear).setup().get();
        waitUntil(() -> !account("13900000012").profile.has("remind_905"));
        assertEquals("取消成功", lastToast());
        assertTrue(calendar.rows("events").isEmpty());
    }

    @Test
    public void cartListsTotalsChangesCountAndSelects() {
        // Worked totals: rice 59.90 plus 2 × 98.00 tea gives 255.90. One more rice gives 315.80.
        // Unticking the tea leaves 2 × 59.90 = 119.80.
        login("13900000020");
        addToCart("4", 1);
        addToCart("9", 2);
        ShopCartActivity cart = open(ShopCartActivity.class);
        waitUntil(() -> texts(cart).contains("合计：¥255.90"));
        assertTrue(texts(cart).contains("东北有机大米5kg"));
        tap(row(cart, "东北有机大米5kg").findViewById(R.id.iv_jia));
        waitUntil(() -> texts(cart).contains("合计：¥315.80"));
        // The server's rice line now has a count of 2, so the plus tap reached the server and did
        // not only change the screen.
        assertEquals(2, account("13900000020").cart.get(1).get("goods_num").getAsInt());
        tap(row(cart, "明前绿茶250g").findViewById(R.id.fl_cb));
        // Checked straight after the tap, without waiting for a request: the total follows the
        // ticked rows on the screen.
        assertTrue(texts(cart).contains("合计：¥119.80"));
    }

    @Test
    public void cartDeletesToTheEmptyState() {
        login("13900000021");
        addToCart("4", 1);
        ShopCartActivity cart = open(ShopCartActivity.class);
        waitUntil(() -> texts(cart).contains("东北有机大米5kg"));
        tap(cart.findViewById(R.id.tv_delete));
        // The empty layout appears only after the delete answers, so its visibility is what the
        // test waits for.
        waitUntil(() -> cart.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertTrue(account("13900000021").cart.isEmpty());
        assertTrue(!texts(cart).contains("东北有机大米5kg"));
    }

    @Test
    public void cartSettlesToOrderSubmission() {
        login("13900000022");
        addToCart("9", 1);
        ShopCartActivity cart = open(ShopCartActivity.class);
        waitUntil(() -> texts(cart).contains("明前绿茶250g"));
        tap(cart.findViewById(R.id.tv_settle));
        SubmitOrderActivity submit = follow(SubmitOrderActivity.class);
        // One tea at 98.00.
        waitUntil(() -> texts(submit).contains("共1件，合计：¥98.00"));
        assertTrue(texts(submit).contains("明前绿茶250g"));
    }

    @Test
    public void mainCartTabListsTotalsAndSettles() {
        login("13900000023");
        addToCart("4", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fourth child of the bottom bar is the cart tab.
        tap(((ViewGroup) main.findViewById(R.id.container)).getChildAt(3));
        // FragmentPagerAdapter tags each page as android:switcher:<pager id>:<index>, which is how
        // tab 3's fragment is found.
        View tab = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":3").getView();
        // Two bags of rice: 2 × 59.90 = 119.80, and the settle button shows the item count.
        waitUntil(() -> textsOf(tab).containsAll(List.of("东北有机大米5kg", "合计：¥119.80", "结算(2)")));
        tap(tab.findViewById(R.id.tv_submit));
        SubmitOrderActivity submit = follow(SubmitOrderActivity.class);
        waitUntil(() -> texts(submit).contains("共2件，合计：¥119.80"));
    }

    @Test
    public void submitOrderShowsAddressItemsTotalAndStaysUnpaid() {
        login(SEED_USER);
        SubmitOrderActivity submit = open(SubmitOrderActivity.class, "goodsId", "4");
        waitUntil(() -> texts(submit).contains("共1件，合计：¥59.90"));
        List<String> shown = texts(submit);
        assertTrue(shown.contains("小满"));
        assertTrue(shown.contains("浙江省杭州市西湖区文三路100号"));
        assertTrue(shown.contains("东北有机大米5kg"));
        assertTrue(shown.contains("实付款：¥59.90"));
        // The server puts the new order at index 0, which the checks below rely on.
        int before = account(SEED_USER).orders.size();
        tap(submit.findViewById(R.id.tv_submit));
        waitUntil(() -> "支付未完成：支付服务暂不可用，订单仍为待付款".equals(lastToast()));
        JsonObject order = account(SEED_USER).orders.get(0);
        assertEquals(before + 1, account(SEED_USER).orders.size());
        assertEquals(0, order.get("pay_status").getAsInt());
        assertTrue(texts(submit).contains("去支付"));
        // Nothing is started: after the failed payment the user stays on this screen with a 去支付
        // button.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void allOrdersTabsByStatus() {
        login(SEED_USER);
        AllOrderActivity orders = open(AllOrderActivity.class);
        // Page 0 lists every order. The other tabs' pages are looked up by index through page().
        waitUntil(() -> textsOf(page(orders, 0)).stream().anyMatch(t -> t.startsWith("订单号：")));
        click(orders.findViewById(R.id.tab), "待发货");
        waitUntil(() -> textsOf(page(orders, 2)).contains("东北有机大米5kg"));
        List<String> shown = textsOf(page(orders, 2));
        // The seed user has exactly one order waiting for shipment, and that state offers
        // after-sale but not confirm receipt.
        assertEquals(1, shown.stream().filter(t -> t.startsWith("订单号：")).count());
        assertTrue(shown.contains("待发货"));
        assertTrue(shown.contains("申请售后"));
        assertTrue(!shown.contains("确认收货"));
    }

    /** A tall screen, so the 待评价 page shows all its orders. */
    @Test
    @Config(qualifiers = "h1500dp")
    public void allOrdersConfirmReceipt() {
        login(SEED_USER);
        // The int extra pos opens the tab at that index, here the 待收货 page (3).
        AllOrderActivity orders = open(AllOrderActivity.class, "pos", 3);
        waitUntil(() -> textsOf(page(orders, 3)).contains("不锈钢保温杯"));
        tap(row(page(orders, 3), "不锈钢保温杯").findViewById(R.id.tv_confirm));
        waitUntil(() -> !textsOf(page(orders, 3)).contains("不锈钢保温杯"));
        // the 待评价 page the pager had built lists it too
        waitUntil(() -> textsOf(page(orders, 4)).contains("不锈钢保温杯"));
        // Confirming receipt moves the order to status 2 on the server.
        assertEquals(2, account(SEED_USER).orders.stream().filter(o -> o.get("goods_list").toString().contains("不锈钢保温杯"))
                .findFirst().get().get("order_status").getAsInt());
    }

    @Test
    public void allOrdersLinkToEvaluateAndAfterSaleThenDelete() {
        login(SEED_USER);
        AllOrderActivity orders = open(AllOrderActivity.class, "pos", 4);
        waitUntil(() -> textsOf(page(orders, 4)).contains("纯棉短袖T恤"));
        // Each follow takes the next started intent off the queue, so the after-sale tap is
        // matched to its own screen.
        tap(row(page(orders, 4), "纯棉短袖T恤").findViewById(R.id.tv_evaluate));
        follow(EvaluateActivity.class);
        tap(row(page(orders, 4), "纯棉短袖T恤").findViewById(R.id.tv_after_sale));
        follow(SelectServiceTypeActivity.class);
        // The server keeps a deleted order and marks it with a deleted field instead of removing
        // it.
        tap(row(page(orders, 4), "纯棉短袖T恤").findViewById(R.id.tv_delete));
        waitUntil(() -> !textsOf(page(orders, 4)).contains("纯棉短袖T恤"));
        assertTrue(account(SEED_USER).orders.stream().anyMatch(o -> o.has("deleted")));
    }

    @Test
    public void allOrdersCancelAnUnpaidOrder() {
        login(SEED_USER);
        // Submits a new unpaid order for goods 5, which becomes index 0 of the seed user's orders.
        SubmitOrderActivity submit = open(SubmitOrderActivity.class, "goodsId", "5");
        waitUntil(() -> texts(submit).contains("每日坚果礼盒"));
        tap(submit.findViewById(R.id.tv_submit));
        // Any toast shows that the submit and payment attempt have answered, whatever their text.
        waitUntil(() -> lastToast() != null);
        AllOrderActivity orders = open(AllOrderActivity.class, "pos", 1);
        waitUntil(() -> textsOf(page(orders, 1)).contains("每日坚果礼盒"));
        // Paying again from the list fails the same way, and the order stays on the unpaid page.
        tap(row(page(orders, 1), "每日坚果礼盒").findViewById(R.id.tv_pay));
        waitUntil(() -> "支付未完成：支付服务暂不可用，订单仍为待付款".equals(lastToast()));
        tap(row(page(orders, 1), "每日坚果礼盒").findViewById(R.id.tv_cancel));
        waitUntil(() -> !textsOf(page(orders, 1)).contains("每日坚果礼盒"));
        // A cancelled order has status 3 and leaves the unpaid page.
        assertEquals(3, account(SEED_USER).orders.get(0).get("order_status").getAsInt());
    }

    @Test
    public void allOrdersOpenTheOrderDetail() {
        login(SEED_USER);
        AllOrderActivity orders = open(AllOrderActivity.class, "pos", 2);
        waitUntil(() -> textsOf(page(orders, 2)).contains("东北有机大米5kg"));
        tap(row(page(orders, 2), "东北有机大米5kg"));
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        // The filter on pay_status 1 skips the unpaid rice orders that other tests in this class
        // add for the same user.
        JsonObject order = account(SEED_USER).orders.stream().filter(o -> o.get("goods_list").toString().contains("东北有机大米5kg")
                && o.get("pay_status").getAsInt() == 1).findFirst().get();
        waitUntil(() -> texts(detail).contains("订单号：" + order.get("order_sn").getAsString()));
        List<String> shown = texts(detail);
        assertTrue(shown.contains("待发货"));
        assertTrue(shown.contains("小满  " + order.get("mobile").getAsString()));
        assertTrue(shown.contains("浙江省杭州市西湖区文三路100号"));
        assertTrue(shown.contains("东北有机大米5kg"));
        assertTrue(shown.contains("共2件商品 合计：¥119.80"));
        // An order waiting for shipment offers neither logistics nor payment.
        assertTrue(!shown.contains("查看物流") && !shown.contains("去支付"));
    }

    /** A tall screen: the shipped order is the second of the seed user's orders. */
    @Test
    @Config(qualifiers = "h1500dp")
    public void shippedOrderShowsTheServersLogistics() {
        login(SEED_USER);
        AllOrderActivity orders = open(AllOrderActivity.class);
        waitUntil(() -> textsOf(page(orders, 0)).contains("不锈钢保温杯"));
        tap(row(page(orders, 0), "不锈钢保温杯"));
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        waitUntil(() -> texts(detail).contains("查看物流"));
        tap(detail.findViewById(R.id.tv_logistics));
        LogisticsActivity logistics = follow(LogisticsActivity.class);
        JsonObject order = account(SEED_USER).orders.stream().filter(o -> o.get("goods_list").toString().contains("不锈钢保温杯")).findFirst().get();
        // The logistics header names the carrier and the order's invoice_no from the server.
        waitUntil(() -> texts(logistics).contains("顺丰速运  运单号：" + order.get("invoice_no").getAsString()));
        // Each trace entry's text starts with its message followed by a line break.
        assertTrue(texts(logistics).stream().anyMatch(t -> t.startsWith("快件到达杭州市营业点\n")));
        assertTrue(texts(logistics).stream().anyMatch(t -> t.startsWith("商家已发货\n")));
    }

    @Test
    public void flashGoodsOverTheLimitIsRefused() {
        login("13900000030");
        FlashGoodsDetailActivity flash = open(FlashGoodsDetailActivity.class, "id", "901", "goodsId", "1");
        waitUntil(() -> texts(flash).contains("无线蓝牙耳机"));
        tap(flash.findViewById(R.id.fl_add));
        View sheet = sheet(flash);
        click(sheet, "白色");
        // Two plus taps take the count from 1 to 3, one over the per-person limit of 2.
        sheet.findViewById(R.id.iv_jia).performClick();
        sheet.findViewById(R.id.iv_jia).performClick();
        sheet.findViewById(R.id.fl_add).performClick();
        waitUntil(() -> "该商品每人限购2件".equals(lastToast()));
        // The refused add leaves the server cart empty.
        assertTrue(account("13900000030").cart.isEmpty());
        // buying the same count now: the server refuses the order preview and its screen closes
        ShadowToast.reset();
        tap(flash.findViewById(R.id.fl_buy));
        SubmitOrderActivity submit = follow(SubmitOrderActivity.class);
        // Both must hold: the refusal toast is shown and the submission screen is closing.
        waitUntil(() -> "该商品每人限购2件".equals(lastToast()) && submit.isFinishing());
    }

    @Test
    public void cartCountOverTheStockIsRefusedAndReverts() {
        login("13900000031");
        addToCart("4", 1);
        ShopCartActivity cart = open(ShopCartActivity.class);
        waitUntil(() -> texts(cart).contains("合计：¥59.90"));
        TextView num = row(cart, "东北有机大米5kg").findViewById(R.id.tv_num);
        // Tapping the count opens a dialog for typing a new number.
        tap(num);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.et_iv_code)).setText("500");
        // Confirming 500, more than the stock, makes the server refuse the change.
        dialog.findViewById(R.id.btn_sure).performClick();
        waitUntil(() -> "东北有机大米5kg库存不足".equals(lastToast()));
        // The count, the total and the server line all stay at 1.
        assertEquals("1", num.getText().toString());
        assertTrue(texts(cart).contains("合计：¥59.90"));
        assertEquals(1, account("13900000031").cart.get(0).get("goods_num").getAsInt());
    }

    @Test
    public void submitOrderWithoutAnAddressIsRefused() {
        // A fresh account has no saved address.
        login("13900000032");
        SubmitOrderActivity submit = open(SubmitOrderActivity.class, "goodsId", "4");
        waitUntil(() -> texts(submit).contains("共1件，合计：¥59.90"));
        assertTrue(texts(submit).contains("请添加收货地址"));
        tap(submit.findViewById(R.id.tv_submit));
        // Checked without waiting: the screen refuses before sending anything, so no order is
        // created.
        assertEquals("请选择收货地址", lastToast());
        assertTrue(account("13900000032").orders.isEmpty());
    }


    // ---------------------------------------------------------------- helpers

    private static State.Account account(String phone) {
        // Accounts on the server are keyed by phone number.
        return BackEnd.state().accounts.get(phone);
    }

    private static void addToCart(String goodsId, int count) {
        // Runs the request on the calling thread and waits for its answer, so a screen opened
        // afterwards already sees the line.
        ModelService.getService().addCart(User.getToken(), goodsId, count, null, null).blockingFirst();
    }

    /** The order list page at pos. */
    private static View page(AllOrderActivity orders, int pos) {
        Fragment f = orders.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.page + ":" + pos);
        // When the page or its view is not built yet, this returns an empty view, so textsOf gives
        // an empty list and a waitUntil keeps polling.
        return f == null || f.getView() == null ? new View(orders) : f.getView();
    }

    /** The list row that shows text. */
    private static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    /**
     * Walks up from the view showing the text to the root and keeps the last view whose parent is
     * a RecyclerView. With nested lists, the outermost list's row wins, for example the order row
     * around a goods line.
     */
    private static View row(View root, String text) {
        View row = null;
        for (View v = find(root, text); v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof RecyclerView) row = v;
        }
        return row;
    }

    private static <T extends Activity> T open(Class<T> cls, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // Reads the extras as key/value pairs, and a trailing key without a value is skipped.
        // Example: "pos", 3 becomes an int extra, while "goodsId", "4" becomes a String extra.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) intent.putExtra((String) extras[i], (int) extras[i + 1]);
            else intent.putExtra((String) extras[i], (String) extras[i + 1]);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The bottom sheet the activity shows. */
    private static View sheet(AppCompatActivity activity) {
        Fragment[] f = new Fragment[1];
        // Waits until the fragment tagged bottom_dialog is added and has built its view.
        waitUntil(() -> (f[0] = activity.getSupportFragmentManager().findFragmentByTag("bottom_dialog")) != null && f[0].getView() != null);
        return f[0].getView();
    }

    /**
     * The same as AppTest's click, but it searches under any view, such as a sheet or a tab bar,
     * instead of a whole activity.
     */
    private static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text);
        tap(v);
    }

}
