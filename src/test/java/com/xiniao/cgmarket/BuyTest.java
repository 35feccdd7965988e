package com.xiniao.cgmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.biz.goods.CommentsListActivity;
import com.belveren.component.biz.goods.GoodsDetailActivity;
import com.belveren.component.biz.goods.SubmitOrderActivity;
import com.belveren.module_base.User;
import com.belveren.module_base.api.ApiService;
import com.belveren.module_base.api.base.ModelService;
import com.belveren.module_base.utils.ButtonUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import server.BackEnd;
import server.State;

/** Buying: goods detail, flash sales, cart, order submission and payment, all orders. */
public class BuyTest extends AppTest {

    private static final String SEED_USER = "13800000001";

    /** ARouter keeps the context of its first init; later tests' applications replace it here. */
    @Before
    public void routerOnThisApp() throws Exception {
        Field f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        f.setAccessible(true);
        f.set(null, RuntimeEnvironment.getApplication());
    }

    /** Logs in as phone through a real SMS-code login request. */
    private static void login(String phone) {
        ApiService api = ModelService.getService();
        api.sendCode(phone, 1).blockingFirst();
        User.setLoginData(api.login(phone, null, BackEnd.lastCode(phone), 0, "app").blockingFirst().getData());
    }

    @Test
    public void goodsDetailSpecCountCartAndFavourite() {
        login("13900000010");
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, "goodsId", "10");
        waitUntil(() -> texts(detail).contains("通勤双肩包"));
        assertTrue(texts(detail).contains("已售120件"));
        detail.findViewById(R.id.fl_add).performClick();
        View sheet = sheet(detail);
        click(sheet, "藏青");
        sheet.findViewById(R.id.iv_jia).performClick();
        assertTrue(textsOf(sheet).contains("已选：颜色:藏青"));
        sheet.findViewById(R.id.fl_add).performClick();
        waitUntil(() -> !account("13900000010").cart.isEmpty());
        JsonObject line = account("13900000010").cart.get(0);
        assertEquals(2, line.get("goods_num").getAsInt());
        assertEquals("颜色:藏青", line.get("spec_key_name").getAsString());
    }

    @Test
    public void goodsDetailBuyNowOpensOrderSubmission() {
        login(SEED_USER);
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, "goodsId", "4");
        waitUntil(() -> texts(detail).contains("东北有机大米5kg"));
        tap(detail.findViewById(R.id.fl_buy));
        SubmitOrderActivity submit = follow(SubmitOrderActivity.class);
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
        waitUntil(() -> account("13900000011").favourites.contains(9));
        tap(detail.findViewById(R.id.tv_collect));
        waitUntil(() -> account("13900000011").favourites.isEmpty());
    }

    @Test
    public void goodsDetailOpensItsComments() {
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, "goodsId", "3");
        waitUntil(() -> texts(detail).contains("面料柔软，尺码标准"));
        tap(detail.findViewById(R.id.tv_percent));
        CommentsListActivity comments = follow(CommentsListActivity.class);
        waitUntil(() -> texts(comments).contains("面料柔软，尺码标准"));
        assertTrue(texts(comments).contains("小周"));
    }

    // ---------------------------------------------------------------- helpers

    /** A user's tap; the app drops taps closer than 500 ms on its clock, which restarts with each test. */
    private static void tap(View v) {
        try {
            Field last = ButtonUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static State.Account account(String phone) {
        return BackEnd.state().accounts.get(phone);
    }

    private static <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i + 1 < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The bottom sheet the activity shows. */
    private static View sheet(AppCompatActivity activity) {
        Fragment[] f = new Fragment[1];
        waitUntil(() -> (f[0] = activity.getSupportFragmentManager().findFragmentByTag("bottom_dialog")) != null && f[0].getView() != null);
        return f[0].getView();
    }

    private static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text);
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static List<String> textsOf(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(textsOf(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
