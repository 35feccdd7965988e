/*
 * Drives the live-selling screens end to end under Robolectric against the in-process BackEnd. It
 * signs in as the seeded anchor, opens the plan-or-history centre through openCentre, and then
 * moves from screen to screen by clicking views and taking each started activity with follow. It
 * checks both the texts the screens show and what the anchor's account holds in BackEnd. The
 * static helpers find views by type, rows of the centre's two pages by text, and the newest open
 * dialog by text. click runs the main looper after each click, so posted work is done before the
 * next step.
 */
package com.xiniao.cgmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.live.CreateLivePlanActivity;
import com.belveren.component.live.LiveCenterActivity;
import com.belveren.component.live.LiveFansActivity;
import com.belveren.component.live.LivePlanDetailsActivity;
import com.belveren.component.live.LivePlanOrHisActivity;
import com.belveren.component.live.LivePlanPreviewActivity;
import com.belveren.component.live.LiveProductsActivity;
import com.belveren.component.live.TCPlaybackActivity;
import com.belveren.module_base.arouter.RouterUtils;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.List;

import server.BackEnd;

/** Live selling: the anchor's centre, plans, history, products, fans and the live room. */
public class LiveTest extends AppTest {

    /**
     * Phone of the seeded anchor account: openCentre logs in with it, and the tests read its
     * livePlans from BackEnd by the same key.
     */
    private static final String ANCHOR = "13800000001";

    /**
     * Logs the anchor in and opens the centre through the router. It returns the centre only once
     * the seeded plan's title is on screen, so callers click rows after the list has loaded.
     */
    static LivePlanOrHisActivity openCentre() {
        login(ANCHOR);
        RouterUtils.openLivePlanOrHisActivity();
        LivePlanOrHisActivity centre = follow(LivePlanOrHisActivity.class);
        waitUntil(() -> texts(centre).contains("周末好物直播"));
        return centre;
    }

    /**
     * Depth-first search that tests v itself first, then its children in order, and returns the
     * first view of the given type. It returns null when none matches. A view that is not a
     * ViewGroup and does not match ends its branch at once.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The row of the centre's lists that shows text. */
    static View row(LivePlanOrHisActivity centre, String text) {
        // Checks both pages of R.id.page in turn, so a row on the history page is found while the
        // plan page is showing, and the other way round. Only rows laid out as children of each
        // RecyclerView are seen, not every item of its adapter.
        for (int page = 0; page < 2; page++) {
            // find gives null when a page holds no RecyclerView yet, and the loop condition below
            // then skips that page.
            RecyclerView list = find(((ViewGroup) centre.findViewById(R.id.page)).getChildAt(page), RecyclerView.class);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                if (textsOf(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            }
        }
        // Throws rather than returning null: cancelledPlanMovesToHistory catches this error to
        // treat a missing row as a list still reloading.
        throw new AssertionError("no row shows " + text);
    }

    /** The last dialog shown that is still open and shows text. */
    static Dialog dialogShowing(String text) {
        List<Dialog> all = ShadowDialog.getShownDialogs();
        // Walks from the newest shown dialog back to the oldest and skips dismissed ones. A
        // confirm dialog opened over a menu is therefore chosen before the menu, even when both
        // show the text.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).isShowing() && shown(all.get(i)).contains(text)) return all.get(i);
        }
        throw new AssertionError("no dialog shows " + text);
    }

    /** The texts a dialog shows. */
    static List<String> shown(Dialog d) {
        // Reads from the decor view, so the dialog's title and buttons count as well as its body.
        return textsOf(d.getWindow().getDecorView());
    }

    /**
     * Adds the non-empty text of each visible TextView in depth-first order. A view that is not
     * VISIBLE is skipped together with its whole subtree, so texts in hidden or GONE parts never
     * reach out.
     */
    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    static void click(View v) {
        v.performClick();
        // Idling the main looper right after performClick runs what the click posted, such as a
        // dialog show or an activity start, so the next line sees its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void createPlanAppearsInPlanList() throws Exception {
        LivePlanOrHisActivity centre = openCentre();
        click(centre.findViewById(R.id.tv_create_live));
        CreateLivePlanActivity create = follow(CreateLivePlanActivity.class);
        // Waits until the linked-goods count has loaded before typing, so the typed fields are not
        // filled in before the screen's own load.
        waitUntil(() -> texts(create).contains("已关联10款商品"));
        ((EditText) create.findViewById(R.id.et_create_live_title)).setText("秋季上新");
        ((EditText) create.findViewById(R.id.et_create_live_desc)).setText("新款外套");
        // the cover: a gallery picture chosen in the picker
        File pics = create.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The app's external pictures directory may not exist yet, and mkdirs creates it so the
        // PNG below can be written there.
        pics.mkdirs();
        // A 40×40 PNG filled with red gives the picker a real image file to list.
        Bitmap bmp = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(pics, "cover.png"))) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Grants camera and storage permissions before the cover menu opens, so the picker path
        // has them when it checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(create.findViewById(R.id.ll_select_cover));
        ListView source = find(dialogShowing("从相册选择").getWindow().getDecorView(), ListView.class);
        // Clicks the second entry of the dialog that offers picking from the album. The intent
        // this starts is taken next.
        source.performItemClick(source.getChildAt(1), 1, 1);
        Intent pick = nextStarted();
        // Robolectric does not launch started activities, so the picker is built from the captured
        // intent, and grid position 0 is clicked to pick the first picture.
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, pick).setup().get();
        find(picker.getWindow().getDecorView(), GridView.class).performItemClick(null, 0, 0);
        // Hands the picker's result code and intent back to the create screen together with the
        // original request intent, so the result is matched to that request.
        shadowOf(create).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // the start time: tomorrow 20:30
        click(create.findViewById(R.id.ll_live_start_time));
        // Date value 1 is the day after today, as the expected Calendar below shows; the hour and
        // minute values are the literal 20 and 30.
        Dialog date = dialogShowing("选择开播时间");
        ((NumberPicker) date.findViewById(R.id.np_date)).setValue(1);
        ((NumberPicker) date.findViewById(R.id.np_hour)).setValue(20);
        ((NumberPicker) date.findViewById(R.id.np_minute)).setValue(30);
        click(date.findViewById(R.id.tv_date_confirm));
        // Builds the expected start the same way the picker was set: today plus one day at
        // 20:30:00. Milliseconds keep their current value, which does no harm because the check
        // against preplay_time divides by 1000.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.HOUR_OF_DAY, 20);
        start.set(Calendar.MINUTE, 30);
        start.set(Calendar.SECOND, 0);
        // Formats the day with Locale.CHINA as month and day, matching the label the screen shows
        // beside the time.
        String day = new SimpleDateFormat("MM月dd日", Locale.CHINA).format(start.getTime());
        assertTrue(texts(create).contains(day + " 20:30"));
        // "next" is refused ("请选择封面") until the cover's upload has answered
        waitUntil(() -> {
            // Each try clears the toasts and clicks next. A null lastToast means no refusal was
            // shown and the click went through, so the loop stops after the first accepted click.
            ShadowToast.reset();
            click(create.findViewById(R.id.tv_create_live_next));
            return lastToast() == null;
        });
        LivePlanPreviewActivity preview = follow(LivePlanPreviewActivity.class);
        // The preview must repeat every value entered: the anchor's name, the day, the time, the
        // title, the description and the goods count.
        assertTrue(texts(preview).containsAll(Arrays.asList("小满", day, "20:30", "秋季上新", "新款外套", "已关联10款商品")));
        click(preview.findViewById(R.id.tv_live_preview_next));
        LivePlanDetailsActivity details = follow(LivePlanDetailsActivity.class);
        waitUntil(() -> texts(details).contains("新款外套"));
        // The centre stays alive under the pushed screens and must show the new title too, so its
        // list reloads after a plan is created.
        waitUntil(() -> texts(centre).contains("秋季上新"));
        // The new plan is expected at index 0 of the anchor's livePlans; the title check right
        // after confirms that it is the new one.
        JsonObject plan = BackEnd.state().accounts.get(ANCHOR).livePlans.get(0);
        assertEquals("秋季上新", plan.get("title").getAsString());
        // preplay_time is held in seconds, so the expected milliseconds are divided by 1000, which
        // also drops the leftover milliseconds.
        assertEquals(start.getTimeInMillis() / 1000, plan.get("preplay_time").getAsLong());
        // The cover must be a URL from the upload path, not the local file picked.
        assertTrue(plan.get("cover").getAsString().contains("/upload/"));
        assertEquals(10, plan.getAsJsonArray("goods").size());
    }

    @Test
    public void planWithoutTitleIsRefused() {
        LivePlanOrHisActivity centre = openCentre();
        click(centre.findViewById(R.id.tv_create_live));
        CreateLivePlanActivity create = follow(CreateLivePlanActivity.class);
        ((EditText) create.findViewById(R.id.et_create_live_desc)).setText("新款外套");
        // Only the description is filled in. Next must toast the title prompt, and
        // peekNextStartedActivity being null shows that no screen was opened.
        click(create.findViewById(R.id.tv_create_live_next));
        assertEquals("请输入主播标题", lastToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void pastStartTimeIsRefused() throws InterruptedException {
        LivePlanOrHisActivity centre = openCentre();
        click(centre.findViewById(R.id.tv_create_live));
        CreateLivePlanActivity create = follow(CreateLivePlanActivity.class);
        // the anchor keeps today and picks 00:00, already gone
        click(create.findViewById(R.id.ll_live_start_time));
        Dialog date = dialogShowing("选择开播时间");
        ((NumberPicker) date.findViewById(R.id.np_hour)).setValue(0);
        ((NumberPicker) date.findViewById(R.id.np_minute)).setValue(0);
        // in the day's first minute 00:00 is not gone yet: the anchor confirms a minute later
        Calendar now = Calendar.getInstance();
        // Waits only when run during 00:00: 61 000 ms minus the seconds already passed. For
        // example, at 00:00:45 it sleeps 16 000 ms and wakes at 00:01:01, when 00:00 has gone by.
        if (now.get(Calendar.HOUR_OF_DAY) == 0 && now.get(Calendar.MINUTE) == 0) Thread.sleep(61_000 - now.get(Calendar.SECOND) * 1000L);
        click(date.findViewById(R.id.tv_date_confirm));
        assertEquals("开播时间不能早于当前时间", lastToast());
        // A refused time leaves the time dialog open, so another time can be chosen.
        assertTrue(date.isShowing());
    }

    /** A private field of o (the player stand-in's state has no getter). */
    static Object field(Object o, String name) throws ReflectiveOperationException {
        // getDeclaredField searches only the runtime class of o, not its superclasses.
        // setAccessible lets a private field be read.
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void plansHistoryDetailsAndProducts() throws Exception {
        LivePlanOrHisActivity centre = openCentre();
        click(row(centre, "周末好物直播"));
        LivePlanDetailsActivity details = follow(LivePlanDetailsActivity.class);
        waitUntil(() -> texts(details).contains("耳机与牙刷专场"));
        // The details of a plan awaiting its start show its title, its two linked goods and the
        // start button.
        assertTrue(texts(details).containsAll(Arrays.asList("周末好物直播", "已关联2款商品", "开始直播")));
        click(details.findViewById(R.id.tv_details_live_related_products));
        LiveProductsActivity products = follow(LiveProductsActivity.class);
        assertTrue(texts(products).containsAll(Arrays.asList("无线蓝牙耳机", "声波电动牙刷")));
        RecyclerView goods = find(products.getWindow().getDecorView(), RecyclerView.class);
        List<String> stock = new ArrayList<>();
        // Reads the stock label of each laid-out goods row in screen order; the two seeded
        // products must show 50 and 70.
        for (int i = 0; i < goods.getChildCount(); i++) stock.add(((TextView) goods.getChildAt(i).findViewById(R.id.tv_pro_count)).getText().toString());
        assertEquals(Arrays.asList("50", "70"), stock);
        // Switches the centre to its history list, which must show the past plan together with its
        // popularity label.
        click(centre.findViewById(R.id.tv_live_his));
        assertTrue(texts(centre).containsAll(Arrays.asList("上周新品直播", "356人气")));
        click(row(centre, "上周新品直播"));
        LivePlanDetailsActivity past = follow(LivePlanDetailsActivity.class);
        waitUntil(() -> texts(past).containsAll(Arrays.asList("新品首发", "回放")));
        // On a past plan the start button must open TCPlaybackActivity for the replay.
        click(past.findViewById(R.id.tv_live_start));
        Intent replay = nextStarted();
        assertEquals(TCPlaybackActivity.class.getName(), replay.getComponent().getClassName());
        // The controller is kept, so that destroy can be driven later.
        ActivityController<TCPlaybackActivity> screen = Robolectric.buildActivity(TCPlaybackActivity.class, replay).setup();
        assertTrue(texts(screen.get()).contains("直播回放"));
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.iv_cover).getVisibility());
        Object player = field(screen.get(), "mLivePlayer");
        // Takes the l_id of the seeded past plan, so the expected stream is the back end's base
        // URL, then /live/, then that id and .flv.
        int id = BackEnd.state().accounts.get(ANCHOR).livePlans.stream().filter(p -> p.get("title").getAsString().equals("上周新品直播")).findFirst().get().get("l_id").getAsInt();
        assertEquals(BackEnd.baseUrl() + "/live/" + id + ".flv", field(player, "playUrl"));
        screen.destroy();
        // After destroy the player's playUrl must be null, so tearing down the screen clears the
        // player.
        assertNull(field(player, "playUrl"));
    }

    @Test
    public void cancelledPlanMovesToHistory() {
        List<JsonObject> plans = BackEnd.state().accounts.get(ANCHOR).livePlans;
        // a second plan awaiting its start, like the seed's
        JsonObject extra = plans.stream().filter(p -> p.get("title").getAsString().equals("周末好物直播")).findFirst().get().deepCopy();
        extra.addProperty("l_id", 777);
        extra.addProperty("title", "明日直播");
        // Added before openCentre, so the centre's first load already lists the extra plan.
        plans.add(extra);
        LivePlanOrHisActivity centre = openCentre();
        click(row(centre, "明日直播"));
        LivePlanDetailsActivity details = follow(LivePlanDetailsActivity.class);
        waitUntil(() -> texts(details).contains("开始直播"));
        click(details.findViewById(R.id.tv_nonuse));
        // Clicks the first entry of the cancel menu, then the R.id.tv_message_cancel button of the
        // dialog that warns about subscribed users.
        click(((ViewGroup) dialogShowing("取消直播").findViewById(R.id.ll_menu_items)).getChildAt(0));
        click(dialogShowing("直播取消后，已订阅的用户会受到提醒").findViewById(R.id.tv_message_cancel));
        waitUntil(() -> "取消成功！".equals(lastToast()));
        // the lists reload after the cancel: the row is gone for a moment
        waitUntil(() -> {
            try {
                return textsOf(row(centre, "明日直播")).contains("已取消");
            } catch (AssertionError reloading) {
                return false;
            }
        });
    }

    @Test
    public void centreShowsAnchorAndOpensAccountAndFans() {
        LivePlanOrHisActivity centre = openCentre();
        click(centre.findViewById(R.id.iv_logo_enter));
        LiveCenterActivity account = follow(LiveCenterActivity.class);
        // The account screen must show the anchor's name, phone, unverified status and the fan
        // count 3, which matches the three fans listed on the next screen.
        assertTrue(texts(account).containsAll(Arrays.asList("小满", ANCHOR, "未认证", "3")));
        click(account.findViewById(R.id.ll_live_fans));
        LiveFansActivity fans = follow(LiveFansActivity.class);
        waitUntil(() -> texts(fans).containsAll(Arrays.asList("我的粉丝（3）", "阿青", "木木", "小周")));
    }
}
