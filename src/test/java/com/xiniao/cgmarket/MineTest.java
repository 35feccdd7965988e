/*
 * Drives the mine-area screens through router paths and directly built activities, then checks
 * results on screen and in the back end's account state read through me(). Shared helpers do the
 * following: open a screen by path; fetch one order as the JSON the order screens receive; reach
 * tagged dialog fragments and the latest dialog; and pick a picture. pickPicture writes a file,
 * chooses the dialog's second entry, builds the picker from the intent it fired and returns the
 * picker's result to the caller. Several tests edit me().profile or its lists before opening a
 * screen so that the screen loads that state, and some tests restore level or first_leader at
 * their end.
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
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belveren.component.MainActivity;
import com.belveren.component.R;
import com.belveren.component.biz.mine.AddressActivity;
import com.belveren.component.biz.mine.EditAddressActivity;
import com.belveren.component.biz.mine.AfterSaleProcessInformationActivity;
import com.belveren.component.biz.mine.AfterSaleRefundApplyActivity;
import com.belveren.component.biz.mine.EquityCenterActivity;
import com.belveren.component.biz.mine.EvaluateActivity;
import com.belveren.component.biz.mine.EvaluateSuccessActivity;
import com.belveren.component.biz.mine.GoodsCollectActivity;
import com.belveren.component.biz.mine.HelpCenterActivity;
import com.belveren.component.biz.mine.HelpDetailActivity;
import com.belveren.component.biz.mine.MyContributeActivity;
import com.belveren.component.biz.mine.SelectServiceTypeActivity;
import com.belveren.component.biz.mine.SetPayPwdActivity;
import com.belveren.component.biz.mine.UploadTaskScreenshotActivity;
import com.belveren.component.biz.mine.coins.cash.CashOutActivity;
import com.belveren.component.biz.personal.AddBankInfoActivity;
import com.belveren.component.biz.personal.BindingBankActivity;
import com.belveren.component.biz.personal.PersonalSettingsActivity;
import com.belveren.component.biz.personal.SetPersonalDataActivity;
import com.belveren.component.web.ContributionWebActivity;
import com.belveren.module_base.User;
import com.belveren.module_base.api.ApiService;
import com.belveren.module_base.arouter.LoginPath;
import com.belveren.module_base.arouter.RouterPath;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.CommissionBean;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import server.BackEnd;
import server.State;

/** Mine: account, after-sale, addresses, money and personal data. */
public class MineTest extends AppTest {
    /**
     * The main test account. MineMoreTest and MineTeamTest reach it through MineTest as well.
     */
    static final String PHONE = "13800000001";
    /** The seeded level-3 user with the mine page's switches on. */
    static final String TEACHER = "13700000000";

    /** What the server holds for the logged-in user. */
    static State.Account me() {
        // Looks the account up by PHONE rather than by whoever is logged in. Tests that log in as
        // the teacher therefore still read and edit this account.
        return BackEnd.state().accounts.get(PHONE);
    }

    /** The mine page of the logged-in user, once the server's user info is shown. */
    static MainActivity minePage() {
        // setup takes the activity through create, start and resume. The tv_personal click
        // switches to the mine tab, and a non-empty nickname shows that the user info answer has
        // been applied.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_personal).performClick();
        TextView name = main.findViewById(R.id.tv_nick_name);
        waitUntil(() -> name.length() > 0);
        return main;
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted work such as fragment commits is
        // done before views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(String path, Class<T> screen) {
        // The route carries no extras. Tests whose screens need a data extra build their routes
        // inline instead.
        ARouter.getInstance().build(path).navigation();
        return follow(screen);
    }

    /** The order list as the server gives it, each order as the JSON the order screens pass on. */
    private static String order(ApiService s, int i) {
        // Blocks on the first answer of orderList with arguments 1 and 0 and takes row i of its
        // list. Get throws if the list has fewer rows. The row is turned back into JSON with Gson,
        // the form the screens take as their data extra.
        Object row = s.orderList(User.getToken(), 1, 0).blockingFirst().getData().getList().get(i);
        return new Gson().toJson(row);
    }

    /** The view of the dialog fragment shown under tag. */
    private static View shown(AppCompatActivity a, String tag) {
        // A fragment shown with a tag is added by a posted commit, so the looper must run first;
        // without it findFragmentByTag can return null, and getView then fails.
        idle();
        return a.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** The dialog shown last (a plain one or a DialogFragment's). */
    private static View dialog() {
        // Returns the decor view of the latest dialog Robolectric recorded, which for a
        // DialogFragment is the dialog it shows.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Picks one picture through the ImagePicker stand-in the caller has just asked for. */
    private static void pickPicture(Activity caller) throws Exception {
        // The picture file is written before the chooser is answered, so the picker opened below
        // has a file on disk in the pictures directory.
        File dir = caller.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "pic.png"))) {
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        }
        ((ListView) findType(dialog(), ListView.class)).performItemClick(null, 1, 1);
        Intent pick = nextStarted();
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, pick).setup().get();
        ((GridView) findType(grid.getWindow().getDecorView(), GridView.class)).performItemClick(null, 0, 0);
        // If the item click has not already finished the grid, the 完成 button is clicked so that a
        // result is set.
        if (!grid.isFinishing()) click(grid, "完成");
        // The grid's result is delivered by hand to the caller for the pick intent. idle then runs
        // whatever the caller posted in response, such as an upload.
        shadowOf(caller).receiveResult(pick, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        idle();
    }

    /**
     * Depth-first search for the first view that is an instance of type, v included, returning
     * null if there is none. Callers cast and use the result directly, so a missing type fails
     * there with a NullPointerException.
     */
    private static View findType(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findType(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static void grantPictures() {
        // Grants camera and both storage permissions, which the picture flows used later may ask
        // for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void afterSaleTypeReasonPicturesSubmitAndProcess() throws Exception {
        ApiService s = login(PHONE);
        grantPictures();
        // The order at index 1 is taken once and passed again below, so the process screen opens
        // for the same order.
        String order = order(s, 1);
        ARouter.getInstance().build(RouterPath.SELECTSERVICETYPEACTIVITY).withString("data", order).navigation();
        SelectServiceTypeActivity type = follow(SelectServiceTypeActivity.class);
        tap(type.findViewById(R.id.vg_refund2));
        AfterSaleRefundApplyActivity apply = follow(AfterSaleRefundApplyActivity.class);
        // Submitting before a reason is chosen only shows a toast, which is checked at once
        // without waiting.
        tap(apply.findViewById(R.id.tv_submit));
        assertEquals("请选择退款原因", lastToast());
        tap(apply.findViewById(R.id.vg_refund_reason));
        // The reason option is awaited in the dialog before it and 确定 are tapped, and the chosen
        // reason then appears on the form.
        waitUntil(() -> find(dialog(), "商品破损") != null);
        tap(find(dialog(), "商品破损"));
        tap(find(dialog(), "确定"));
        assertEquals("商品破损", ((TextView) apply.findViewById(R.id.tv_refund_reason)).getText().toString());
        ((TextView) apply.findViewById(R.id.et_explain)).setText("盖子坏了");
        // Tapping the first picture cell leads to the chooser that pickPicture answers. Afterwards
        // the adapter reports two items, while the stored after-sale record holds one image.
        tap(((RecyclerView) apply.findViewById(R.id.recyclerView)).getChildAt(0));
        pickPicture(apply);
        assertEquals(2, ((RecyclerView) apply.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        tap(apply.findViewById(R.id.tv_submit));
        waitUntil(apply::isFinishing);
        assertEquals("提交成功", lastToast());
        // The new after-sale record is read as entry 0 of the account's list.
        JsonObject as = me().afterSales.get(0);
        assertEquals("盖子坏了", as.get("remark").getAsString());
        assertEquals(1, as.getAsJsonArray("img").size());

        // The process screen for the same order shows the review step together with the
        // explanation just submitted.
        ARouter.getInstance().build(RouterPath.AFTERSALEPROCESSINFORMATIONACTIVITY).withString("data", order).navigation();
        AfterSaleProcessInformationActivity process = follow(AfterSaleProcessInformationActivity.class);
        waitUntil(() -> texts(process).contains("商家审核"));
        assertTrue(texts(process).contains("盖子坏了"));
    }

    @Test
    public void evaluateWithStarsTextAndPicture() throws Exception {
        ApiService s = login(PHONE);
        grantPictures();
        ARouter.getInstance().build(LoginPath.EVALUATE).withString("data", order(s, 2)).navigation();
        EvaluateActivity evaluate = follow(EvaluateActivity.class);
        // The upload count is taken before picking, so the wait below requires exactly one new
        // upload.
        int uploads = BackEnd.state().uploads.size();
        ((com.hedgehog.ratingbar.RatingBar) evaluate.findViewById(R.id.ratingBar)).setStar(4);
        ((TextView) evaluate.findViewById(R.id.et_content)).setText("很好用");
        // The counter reads 3/200 for the three-character text, so it updates as soon as text is
        // set.
        assertEquals("3/200", ((TextView) evaluate.findViewById(R.id.tv_limit)).getText().toString());
        tap(((RecyclerView) evaluate.findViewById(R.id.recyclerView)).getChildAt(0));
        pickPicture(evaluate);
        waitUntil(() -> BackEnd.state().uploads.size() == uploads + 1);
        tap(evaluate.findViewById(R.id.tv_submit));
        // Submitting opens the success screen and finishes the evaluation screen.
        EvaluateSuccessActivity done = follow(EvaluateSuccessActivity.class);
        assertTrue(texts(done).contains("评价成功，感谢您的评价！"));
        assertTrue(evaluate.isFinishing());
    }

    @Test
    public void bankCardChecksAddAndList() {
        login(PHONE);
        // Cards are cleared so the screen starts empty and its bottom button offers adding rather
        // than unbinding.
        me().cards.clear();
        BindingBankActivity cards = open("/login/binding_bank", BindingBankActivity.class);
        TextView bottom = cards.findViewById(R.id.tv_bottom);
        waitUntil(() -> bottom.getText().toString().equals("添加银行卡"));
        tap(bottom);
        AddBankInfoActivity add = follow(AddBankInfoActivity.class);
        // With the agreement ticked, the fields are filled in stages to check that validation runs
        // in order. A missing card number is reported first, then a missing holder name.
        tap(add.findViewById(R.id.cb_ok));
        tap(add.findViewById(R.id.tv_submit));
        assertEquals("请输入银行卡卡号", lastToast());
        ((TextView) add.findViewById(R.id.edt_bank_name)).setText("招商银行");
        ((TextView) add.findViewById(R.id.edt_bank_number)).setText("6222021234567890123");
        tap(add.findViewById(R.id.tv_submit));
        assertEquals("请输入开户人姓名", lastToast());
        ((TextView) add.findViewById(R.id.edt_user_name)).setText("小满");
        ((TextView) add.findViewById(R.id.edt_user_number)).setText("330102199001011234");
        // cd_btn asks for a code, and the code the back end recorded for PHONE is typed in, so no
        // fixed code is assumed.
        tap(add.findViewById(R.id.cd_btn));
        waitUntil(() -> BackEnd.lastCode(PHONE) != null);
        ((TextView) add.findViewById(R.id.edt_code)).setText(BackEnd.lastCode(PHONE));
        tap(add.findViewById(R.id.tv_submit));
        waitUntil(add::isFinishing);
        assertEquals("6222021234567890123", me().cards.get(0).get("account").getAsString());
        // The list groups the number in fours: 6222021234567890123 shows as 6222 0212 3456 7890
        // 123, with the last three digits as a short group.
        waitUntil(() -> texts(cards).contains("6222 0212 3456 7890 123"));
        assertTrue(texts(cards).contains("招商银行"));
        // With a card bound, the same bottom button now reads unbind.
        assertEquals("解除绑定", bottom.getText().toString());
    }

    @Test
    public void cashOutWithinBalanceThroughPasswordAndCode() {
        login(PHONE);
        // The password, the single card and the balance are all fixed on the server before the
        // screen opens. The expected balance text is built from that same balance with two
        // decimals.
        me().payPassword = "123456";
        me().cards.clear();
        me().cards.add(new Gson().fromJson("{id:9,bank_name:'招商银行',account:'6222021234567890123',name:'小满'}", JsonObject.class));
        double balance = me().money;
        CashOutActivity cash = open("/login/small_change_cash_out", CashOutActivity.class);
        String left = String.format("可提现余额：¥%.2f", balance);
        // 尾号0123 is the last four digits of the card set above.
        waitUntil(() -> texts(cash).contains(left) && texts(cash).contains("尾号0123"));
        tap(cash.findViewById(R.id.llc_cash_out_protocol));
        TextView amount = cash.findViewById(R.id.et_cash_out_count);
        View confirm = cash.findViewById(R.id.btn_cash_out_confirm);
        // balance + 1 exceeds what can be taken out. The screen shows its warning and disables
        // confirm, and a tap still gives the over-balance toast.
        amount.setText(String.valueOf(balance + 1));
        assertTrue(texts(cash).contains("输入金额超过可提现余额"));
        assertFalse(confirm.isEnabled());
        tap(confirm);
        assertEquals("提现金额超出可提现余额", lastToast());

        // 100 must lie within the seeded balance for confirm to be enabled again.
        amount.setText("100");
        assertTrue(confirm.isEnabled());
        tap(confirm);
        View pwd = shown(cash, "cash_out_password");
        // The first child of the code view takes the digits. Setting six wrong ones triggers the
        // password check without any submit tap.
        TextView digits = (TextView) ((ViewGroup) pwd.findViewById(R.id.vcd_cash_out)).getChildAt(0);
        digits.setText("111111");
        waitUntil(() -> "支付密码错误".contentEquals(((TextView) pwd.findViewById(R.id.tv_cash_out_password_tips)).getText()));
        // The forgot-password link starts the pay-password screen, and only the started intent is
        // checked.
        tap(pwd.findViewById(R.id.tv_cash_out_forget_pw));
        assertEquals(SetPayPwdActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The correct password leads to the verify fragment and a sent code. Entering that code
        // completes the cash out and finishes the screen.
        digits.setText("123456");
        waitUntil(() -> cash.getSupportFragmentManager().findFragmentByTag("cash_out_verify") != null && BackEnd.lastCode(PHONE) != null);
        ((TextView) shown(cash, "cash_out_verify").findViewById(R.id.vet_cash_out)).setText(BackEnd.lastCode(PHONE));
        waitUntil(cash::isFinishing);
        // The server deducts exactly 100 and records a cash out of 100 as its first entry. The
        // 0.001 delta absorbs floating-point error.
        assertEquals(balance - 100, me().money, 0.001);
        assertEquals(100, me().cashOuts.get(0).get("money").getAsDouble(), 0.001);
    }

    @Test
    public void personalDataGenderBirthdayAndAvatarSaved() throws Exception {
        login(PHONE);
        grantPictures();
        SetPersonalDataActivity data = open("/login/personal_data", SetPersonalDataActivity.class);
        TextView gender = data.findViewById(R.id.tv_gender);
        waitUntil(() -> texts(data).contains("小满") && gender.length() > 0);
        tap(data.findViewById(R.id.rl_gender));
        // Confirming the gender dialog unchanged yields 男 on screen, which the server stores as
        // sex 1.
        tap(find(dialog(), "确定"));
        assertEquals("男", gender.getText().toString());
        tap(data.findViewById(R.id.rl_birthday));
        // Confirming the birthday picker unchanged yields today. The server stores seconds, so the
        // stored value is multiplied by 1000 before being formatted back to yyyy-MM-dd.
        tap(find(dialog(), "确定"));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, ((TextView) data.findViewById(R.id.tv_birthday)).getText().toString());
        tap(data.findViewById(R.id.iv_head));
        pickPicture(data);
        // sex and birthday are checked only after the avatar upload has reached head_pic. The
        // nickname must stay unchanged through all three edits.
        waitUntil(() -> me().profile.get("head_pic").getAsString().contains("/upload/"));
        assertEquals(1, me().profile.get("sex").getAsInt());
        assertEquals(today, new SimpleDateFormat("yyyy-MM-dd").format(new Date(me().profile.get("birthday").getAsLong() * 1000)));
        assertEquals("小满", me().nickname());
    }

    @Test
    public void earningsOfEachKindFromMinePage() {
        me().profile.addProperty("first_leader", 1000); // 小满's orders earn the teacher commission
        // The teacher logs in and the commission totals are read through the API first. The
        // expected sums therefore come from the server rather than from constants.
        CommissionBean c = login(TEACHER).getCommission(User.getToken()).blockingFirst().getData();
        MainActivity main = minePage();
        waitUntil(() -> find(main.getWindow().getDecorView(), "佣金明细") != null);
        click(main, "佣金明细");
        MyContributeActivity earnings = follow(MyContributeActivity.class);
        String[] kinds = {"佣金", "贡献值", "周分红", "月分红"};
        // page runs from 0 to 7. page / 2 picks the kind and page % 2 picks settled (even) or
        // unsettled (odd); for example, page 3 is 贡献值 unsettled and page 5 is 周分红 unsettled.
        for (int page = 0; page < 8; page++) { // each kind, settled then unsettled
            click(earnings, kinds[page / 2]);
            click(earnings, page % 2 == 0 ? "已结算" : "未结算");
            // ViewPager fragments are tagged android:switcher:<pager id>:<position>, so only the
            // current page's own view is searched.
            View shown = earnings.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.page + ":" + page).getView();
            // Every kind expects the commission total on settled pages and the unsettled total on
            // unsettled ones, formatted with two decimals; 12.5 would show as 累计 + 12.50.
            String total = String.format("累计 + %.2f", page % 2 == 0 ? c.commission : c.un_commission);
            waitUntil(() -> textsOf(shown).containsAll(List.of(total, "小满的订单佣金")));
        }
        // Removed at the end so later tests see the account without a leader.
        me().profile.remove("first_leader");
    }

    @Test
    public void uploadTaskScreenshot() throws Exception {
        login(PHONE);
        grantPictures();
        // The task JSON is passed in directly, and count 0 of total 3 shows as 完成0/3.
        RouterUtils.openUploadTaskScreenshot("{type:1,title:'分享商品截图',des:'上传3张截图完成任务',path:'/img/task-sample-1.png',count:0,total:3}");
        UploadTaskScreenshotActivity up = follow(UploadTaskScreenshotActivity.class);
        assertTrue(texts(up).contains("完成0/3"));
        RecyclerView pictures = up.findViewById(R.id.recyclerView);
        waitUntil(() -> pictures.getChildCount() > 0);
        tap(pictures.getChildAt(0));
        pickPicture(up);
        tap(up.findViewById(R.id.tv_commit));
        waitUntil(up::isFinishing);
        assertEquals("提交成功", lastToast());
        // The saved picture lands in the profile array pics_1, matching type 1 in the task JSON.
        assertEquals(1, me().profile.getAsJsonArray("pics_1").size());
        // Reopening with count 1 shows the task as under review.
        RouterUtils.openUploadTaskScreenshot("{type:1,title:'分享商品截图',count:1,total:3}");
        UploadTaskScreenshotActivity again = follow(UploadTaskScreenshotActivity.class);
        waitUntil(() -> texts(again).contains("审核中"));
    }

    @Test
    public void equityCenterFromMinePage() {
        login(PHONE);
        me().profile.addProperty("level", 3); // the rights entry ("我的任务") shows from level 3
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_personal).performClick();
        // the grid settles once the profit answer has shown 佣金明细 before it
        waitUntil(() -> find(main.getWindow().getDecorView(), "我的任务") != null
                && find(main.getWindow().getDecorView(), "佣金明细") != null);
        click(main, "我的任务");
        // Expected figures: 5 % of 98.00 is 4.90, 5 % of 119.80 is 5.99, and tv_plate_money shows
        // their sum, 10.89.
        EquityCenterActivity equity = follow(EquityCenterActivity.class);
        // 阿青's orders: 98.00 this month, 119.80 last month; the user's share is 5 %
        waitUntil(() -> ((TextView) equity.findViewById(R.id.tv_plate_money)).getText().toString().equals("10.89")
                && ((TextView) equity.findViewById(R.id.tv_dish1)).getText().toString().equals("4.90")
                && ((TextView) equity.findViewById(R.id.tv_dish2)).getText().toString().equals("5.99"));
        assertTrue(texts(equity).containsAll(List.of("小满", "银卡会员", "880")));
        tap(equity.findViewById(R.id.tv_contribution_value));
        assertEquals(MyContributeActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Level is put back to 2 so later tests see the lower level.
        me().profile.addProperty("level", 2);
    }

    @Test
    public void minePageShowsUserAndOrderCountsAndOpensEntries() {
        login(PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_personal).performClick();
        TextView name = main.findViewById(R.id.tv_nick_name);
        // The order counts load separately from the user info, so both are awaited.
        waitUntil(() -> name.length() > 0 && ((TextView) main.findViewById(R.id.tv_order_num2)).length() > 0);
        assertEquals("小满", name.getText().toString());
        assertEquals(String.format("余额\n%.2f", me().money), ((TextView) main.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals("会员ID：XM1001", ((TextView) main.findViewById(R.id.tv_invitation_code)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.tv_order_num1).getVisibility());
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_order_num2)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_order_num3)).getText().toString());

        main.findViewById(R.id.iv_head).performClick();
        assertEquals(SetPersonalDataActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.tv_order_text2).performClick();
        // The second order entry starts the order list with the extra pos set to 2.
        assertEquals(2, nextStarted().getIntExtra("pos", -1));
        click(main, "收货地址");
        assertEquals(AddressActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Without the teacher's switches, the top web view is hidden and no 贡献值 entry exists.
        assertEquals(View.GONE, main.findViewById(R.id.my_bridge_top_web_view).getVisibility());
        assertNull(find(main.getWindow().getDecorView(), "贡献值"));

        // The teacher's switches show the welfare pages, task dividends (as the web page) and earnings.
        login(TEACHER);
        // A fresh MainActivity is built so that the page loads with the teacher's login. The
        // bottom web view's last URL is compared against the test server's base URL.
        MainActivity his = minePage();
        BridgeWebView welfare = his.findViewById(R.id.my_bridge_bottom_web_view);
        waitUntil(() -> find(his.getWindow().getDecorView(), "佣金明细") != null && shadowOf(welfare).getLastLoadedUrl() != null);
        assertEquals(BackEnd.baseUrl() + "/h5/welfare", shadowOf(welfare).getLastLoadedUrl());
        assertEquals(View.VISIBLE, his.findViewById(R.id.my_bridge_top_web_view).getVisibility());
        // Here 贡献值 opens the contribution web screen, while 佣金明细 only starts MyContributeActivity.
        click(his, "贡献值");
        follow(ContributionWebActivity.class);
        click(his, "佣金明细");
        assertEquals(MyContributeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void addressesListAddSetDefaultDeleteAndEdit() {
        login(PHONE);
        AddressActivity list = open("/login/address_list", AddressActivity.class);
        waitUntil(() -> texts(list).contains("浙江省杭州市西湖区文三路100号"));
        click(list, "+ 新增收货地址");
        EditAddressActivity edit = follow(EditAddressActivity.class);
        // The editor is awaited until its labels show and region.json exists in its files
        // directory, before the region dialog is used.
        waitUntil(() -> texts(edit).contains("公司") && new File(edit.getFilesDir(), "region.json").exists());
        ((TextView) edit.findViewById(R.id.et_consignee)).setText("小林");
        ((TextView) edit.findViewById(R.id.et_mobile)).setText("13900000009");
        tap(edit.findViewById(R.id.tv_region));
        // Confirming the region dialog unchanged gives the region that prefixes the new street in
        // the list, as in 浙江省杭州市西湖区滨江路1号.
        tap(find(dialog(), "确定"));
        ((TextView) edit.findViewById(R.id.et_address)).setText("滨江路1号");
        click(edit, "公司");
        tap(edit.findViewById(R.id.tv_save));
        waitUntil(edit::isFinishing);
        waitUntil(() -> texts(list).contains("小林"));
        assertTrue(texts(list).toString(), texts(list).contains("浙江省杭州市西湖区滨江路1号"));
        // The new address is the second server entry, at index 1.
        assertEquals("公司", me().addresses.get(1).get("label").getAsString());

        click(list, "设为默认");
        // Setting the default moves the new address above the seeded one in the on-screen text
        // order.
        waitUntil(() -> texts(list).indexOf("小林") < texts(list).indexOf("小满"));
        assertEquals("小林", me().addresses.stream().filter(a -> a.get("is_default").getAsInt() == 1).findFirst().get().get("consignee").getAsString());

        // After the reorder, the seeded address is the second row, so deleting that row leaves one
        // address.
        View second = ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(1);
        second.findViewById(R.id.tv_delete).performClick();
        waitUntil(() -> !texts(list).contains("小满"));
        assertEquals(1, me().addresses.size());

        ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tv_edit).performClick();
        EditAddressActivity change = follow(EditAddressActivity.class);
        TextView street = change.findViewById(R.id.et_address);
        // The editor is filled from the existing address before it is changed. Saving still leaves
        // a single entry, so the save updates rather than adds.
        waitUntil(() -> street.getText().toString().equals("滨江路1号"));
        street.setText("滨江路2号");
        tap(change.findViewById(R.id.tv_save));
        waitUntil(() -> texts(list).contains("浙江省杭州市西湖区滨江路2号"));
        assertEquals(1, me().addresses.size());
    }

    @Test
    public void favouritesList() {
        ApiService s = login(PHONE);
        // Goods 2 is collected through the API, so the list has an entry before it opens.
        s.collect(User.getToken(), "2").blockingFirst();
        GoodsCollectActivity fav = open("/login/my_goods_collect", GoodsCollectActivity.class);
        waitUntil(() -> texts(fav).contains("不锈钢保温杯"));
        assertTrue(texts(fav).contains("¥89.00"));
        // No loading text may remain once the list has filled.
        assertFalse(texts(fav).contains("正在加载..."));
    }

    @Test
    public void favouritesEmptyEditSelectAllAndDelete() {
        login(PHONE);
        // Cleared so that the empty hint shows. Select-all and delete on an empty list must keep
        // that hint and leave the button reading 完成.
        me().favourites.clear();
        GoodsCollectActivity fav = open("/login/my_goods_collect", GoodsCollectActivity.class);
        waitUntil(() -> texts(fav).contains("暂无关注的商品"));
        click(fav, "编辑");
        tap(fav.findViewById(R.id.ll_all_checked));
        tap(fav.findViewById(R.id.tv_delete));
        assertTrue(texts(fav).contains("完成"));
        assertTrue(texts(fav).contains("暂无关注的商品"));
    }

    @Test
    public void helpCenterListAndDetail() {
        login(PHONE);
        HelpCenterActivity help = open("/login/help_center", HelpCenterActivity.class);
        waitUntil(() -> texts(help).contains("订单与配送"));
        assertTrue(texts(help).contains("如何申请退款？"));
        click(help, "如何申请退款？");
        HelpDetailActivity detail = follow(HelpDetailActivity.class);
        waitUntil(() -> texts(detail).contains("在订单详情选择申请售后，填写原因并提交。"));
    }

    @Test
    public void settingsFromMinePageLogsOut() {
        login(PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_personal).performClick();
        tap(main.findViewById(R.id.tv_settings));
        PersonalSettingsActivity settings = follow(PersonalSettingsActivity.class);
        // Tapping the version row runs the update check, which answers that the app is already up
        // to date.
        tap(settings.findViewById(R.id.ll_version));
        waitUntil(() -> texts(settings).contains("当前已是最新版本"));
        // Logging out clears the login at once and finishes the settings screen.
        click(settings, "退出登录");
        assertFalse(User.isLogin());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void payPasswordMustBeSixDigits() {
        login(PHONE);
        // Cleared so the account starts without a pay password, and the wait below can detect the
        // saved one.
        me().payPassword = null;
        SetPayPwdActivity set = open("/login/set_paypassword", SetPayPwdActivity.class);
        tap(set.findViewById(R.id.cd_btn));
        waitUntil(() -> BackEnd.lastCode(PHONE) != null);
        ((TextView) set.findViewById(R.id.et_code)).setText(BackEnd.lastCode(PHONE));
        ((TextView) set.findViewById(R.id.et_pwd)).setText("12345");
        tap(set.findViewById(R.id.btn_submit));
        // Five digits are refused with a toast and the submit button becomes disabled. Six digits
        // enable it again, and the server then stores 123456.
        assertEquals("请输入6位数字支付密码", lastToast());
        assertFalse(set.findViewById(R.id.btn_submit).isEnabled());
        ((TextView) set.findViewById(R.id.et_pwd)).setText("123456");
        tap(set.findViewById(R.id.btn_submit));
        waitUntil(() -> me().payPassword != null);
        assertEquals("123456", me().payPassword);
        waitUntil(set::isFinishing);
    }
}
