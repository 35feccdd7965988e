/*
 * Robolectric tests of the home screens, run against the in-process BackEnd: the main feed, its
 * category and extra tabs, the categories page, the goods-type screen, search, and the topic,
 * brand, boutique and message lists. Most helpers wait rather than read once. fragment and feed
 * poll through waitFor until a fragment has a view, and show scrolls a row into place and idles
 * the main looper before returning its holder. listTexts and row build on show to reach every row,
 * not only the rows on screen. texts collects visible text in a view tree, find returns the first
 * descendant of a type, and the @After hook deletes goods added by addGoods.
 */
package com.xiniao.cgmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.provider.CalendarContract;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belveren.component.MainActivity;
import com.belveren.component.R;
import com.belveren.component.biz.goods.GoodsDetailActivity;
import com.belveren.component.biz.goods.BrandActivity;
import com.belveren.component.biz.goods.GoodsTypeActivity;
import com.belveren.component.biz.home.GoodsTypeFragment;
import com.belveren.component.biz.home.IndexFragmentContainer;
import com.belveren.component.biz.home.JingPinActivity;
import com.belveren.component.biz.home.MsgActivity;
import com.belveren.component.biz.home.SearchRecordActivity;
import com.belveren.component.biz.home.SearchResultActivity;
import com.belveren.component.biz.home.SpecialListActivity;
import com.belveren.component.biz.home.SpecialListFragment;
import com.belveren.component.biz.home.WebViewFragment;
import com.belveren.component.biz.home.adapter.IndexSeckillRVAdapter;
import com.belveren.component.fragment.ClassifyFragment;
import com.belveren.component.fragment.IndexFragment;
import com.belveren.module_base.User;
import com.belveren.module_base.api.base.ModelService;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Supplier;

import server.BackEnd;

/** Home feed, category tabs, categories, goods type, search and the lists. */
public class HomeTest extends AppTest {

    /** ARouter keeps the application of the first test in this process; this test's app is the one to start screens. */
    @After
    public void dropAddedGoods() {
        // Tests add goods with ids 11 to 13; removing every key above 10 takes them out again, so
        // the next test sees only the lower ids.
        BackEnd.state().goods.keySet().removeIf(id -> id > 10);
    }

    @Test
    public void homeFeedShowsServerIndexAndOpensGoodsDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = feed(main);
        // The feed fills asynchronously; more than 30 rows is the size these tests take to mean
        // the whole index response is bound.
        waitUntil(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 30);
        Set<String> rows = new HashSet<>();
        List<String> shown = new ArrayList<>();
        int card = -1;
        // Each position is scrolled into view before it is read, because only laid-out rows have
        // holders; card records the goods-list row that shows the steel cup.
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = show(feed, i);
            rows.add(h.getClass().getSimpleName());
            shown.addAll(texts(h.itemView));
            if (h.getClass().getSimpleName().equals("IndexViewHolder") && texts(h.itemView).contains("不锈钢保温杯")) card = i;
        }
        // The holder class names must cover every feed style the index returns; the set is printed
        // if the check fails.
        assertTrue(rows.toString(), rows.containsAll(List.of("BannerHolder", "CatIconViewHolder",
                "FourImageViewHolder", "ThreeImageViewHolder", "CarouselViewHolder", "GroupBuyInfoViewHolder", "AdImageViewHolder", "H5StyleViewHolder",
                "GroupBuyHolder", "FourImageHolder", "ThreeImageHolder", "CarouselHolder", "AdImageHolder", "H5StyleHolder",
                "GroupShopStyle2ViewHolder", "GroupShopStyle3ViewHolder", "ScrollZoneStyle1ViewHolder", "ScrollZoneStyle2ViewHolder",
                "UnlimitedFlowOfGoodsTopImgViewHolder", "SeckillStyleViewHolder", "GroupPurchaseStyleViewHolder", "ImgStyleViewHolder", "IndexViewHolder")));
        // banner count and marquee, category icons, group buying, flash sale, group purchase, the goods list
        assertTrue(shown.toString(), shown.containsAll(List.of("3", "小满 刚刚下单了无线蓝牙耳机", "数码", "家居", "服饰", "食品", "美妆", "团购进行中",
                "氨基酸洗面奶", "抢购中", "即将开始", "3.3折", "马上抢", "已结束", "不锈钢保温杯", "通勤双肩包", "￥89.00")));

        // Tapping that goods card starts GoodsDetailActivity with the goods id as a string extra,
        // here goods 2.
        show(feed, card).itemView.performClick();
        Intent detail = nextStarted();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("goodsId"));
    }

    @Test
    public void homeFeedShowsAgainAfterTheScreenIsRecreated() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView feed = feed(controller.get());
        waitUntil(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 30);
        // the user turns the phone: the main screen is built again from its saved state
        controller.recreate();
        // recreate builds new fragments, so the feed is looked up again as a container child of
        // the new IndexFragment that has a view and a list of more than 30 rows.
        IndexFragment index = fragment(controller.get(), IndexFragment.class);
        RecyclerView again = waitFor(() -> index.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof IndexFragmentContainer && f.getView() != null)
                .map(f -> (RecyclerView) f.getView().findViewById(R.id.recyclerView))
                .filter(list -> list.getAdapter() != null && list.getAdapter().getItemCount() > 30).findFirst().orElse(null));
        assertTrue(listTexts(again).containsAll(List.of("不锈钢保温杯", "通勤双肩包")));
    }

    @Test
    public void homeCategoryTabListsGoodsRefreshesAndFeedLoadsNextPage() {
        // Three extra goods, ids 11 to 13, all in category 1, so they appear both on the feed's
        // next page and in the category-1 tab.
        addGoods(11, "蓝牙音箱", 1, 1);
        addGoods(12, "智能手表", 1, 2);
        addGoods(13, "充电宝", 1, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = feed(main);
        waitUntil(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 30);
        int firstPage = feed.getAdapter().getItemCount();
        // Showing the last row reaches the end of the first page and triggers the next, which must
        // add exactly the three goods added above.
        show(feed, firstPage - 1);
        waitUntil(() -> feed.getAdapter().getItemCount() == firstPage + 3);
        assertTrue(listTexts(feed).containsAll(List.of("蓝牙音箱", "智能手表", "充电宝")));

        IndexFragment index = fragment(main, IndexFragment.class);
        ViewPager tabs = index.getView().findViewById(R.id.vp_index_container);
        // Tab 1 is the category whose id is 1, which the goodsTypeId filter below matches.
        assertEquals("数码", tabs.getAdapter().getPageTitle(1));
        tabs.setCurrentItem(1);
        // waitFor polls until the ViewPager has created the page for goodsTypeId 1.
        GoodsTypeFragment digital = waitFor(() -> (GoodsTypeFragment) index.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GoodsTypeFragment && f.getArguments().getInt("goodsTypeId") == 1).findFirst().orElse(null));
        waitUntil(() -> listTexts(find(digital.getView(), RecyclerView.class)).containsAll(List.of("无线蓝牙耳机", "声波电动牙刷", "蓝牙音箱", "充电宝")));

        // Goods 13 is deleted on the server; the refresh must drop it from the list while the
        // other added goods stay.
        BackEnd.state().goods.remove(13);
        ((SmartRefreshLayout) digital.getView().findViewById(R.id.smartRefreshLayout)).autoRefresh();
        waitUntil(() -> {
            List<String> goods = listTexts(find(digital.getView(), RecyclerView.class));
            return goods.contains("蓝牙音箱") && !goods.contains("充电宝");
        });
        // the sub-tab pages the refresh replaced leave no loading dialog behind
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && texts(d.getWindow().getDecorView()).contains("加载中...")));
    }

    @Test
    public void homeBarTopicAndWebTabsShowTheirPages() {
        IndexFragment index = fragment(Robolectric.buildActivity(MainActivity.class).setup().get(), IndexFragment.class);
        ViewPager tabs = index.getView().findViewById(R.id.vp_index_container);
        // The tab adapter fills from the server; eight tabs means the extra tabs at positions 5 to
        // 7 are present.
        waitUntil(() -> tabs.getAdapter().getCount() == 8);
        assertEquals(List.of("专题", "签到", "福利"), List.of(tabs.getAdapter().getPageTitle(5), tabs.getAdapter().getPageTitle(6), tabs.getAdapter().getPageTitle(7)));
        tabs.setCurrentItem(5);
        // The topic tab's page is a SpecialListFragment whose list shows zone titles and their
        // goods.
        SpecialListFragment topic = waitFor(() -> (SpecialListFragment) index.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SpecialListFragment && f.getView() != null).findFirst().orElse(null));
        waitUntil(() -> listTexts(find(topic.getView(), RecyclerView.class)).containsAll(List.of("推荐", "无线蓝牙耳机")));
        tabs.setCurrentItem(6);
        // The sign tab is a WebViewFragment picked by its url argument; the shadow WebView records
        // the last URL loaded, which must be that path on the back end's base URL.
        WebViewFragment sign = waitFor(() -> (WebViewFragment) index.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WebViewFragment && f.getView() != null && f.getArguments().getString("url").endsWith("/h5/sign")).findFirst().orElse(null));
        assertEquals(BackEnd.baseUrl() + "/h5/sign", shadowOf(find(sign.getView(), WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void categoriesLeftListSelectsAndRightShowsItsGoods() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping the bottom-bar item shows ClassifyFragment; the left ListView lists categories
        // and the right container shows the goods of the first category on open.
        main.findViewById(R.id.tv_classify).performClick();
        ClassifyFragment classify = fragment(main, ClassifyFragment.class);
        ListView left = classify.getView().findViewById(R.id.listview);
        View right = classify.getView().findViewById(R.id.fragment_container);
        waitUntil(() -> texts(left).containsAll(List.of("数码", "家居", "服饰", "食品", "美妆"))
                && listTexts(find(right, RecyclerView.class)).containsAll(List.of("无线蓝牙耳机", "声波电动牙刷")));

        // performItemClick at position 1 selects the second category, whose goods replace the
        // first category's goods on the right.
        left.performItemClick(left.getChildAt(1), 1, 1);
        waitUntil(() -> listTexts(find(right, RecyclerView.class)).containsAll(List.of("不锈钢保温杯", "通勤双肩包")));
        assertFalse(listTexts(find(right, RecyclerView.class)).contains("无线蓝牙耳机"));
    }

    @Test
    public void seckillZoneSetsAReminderForTheSaleToCome() {
        login("13900000050");
        // Setting a reminder writes a calendar event, so the calendar permissions are granted and
        // StartTest.Calendar is registered as the provider for CalendarContract.AUTHORITY.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        Robolectric.setupContentProvider(StartTest.Calendar.class, CalendarContract.AUTHORITY);
        View zone = row(feed(Robolectric.buildActivity(MainActivity.class).setup().get()), "SeckillStyleViewHolder");
        tap(zone.findViewById(R.id.tv_check_more)); // the round shown first, before any page change
        // The see-more link passes the round's id as a string extra, here 901.
        assertEquals("901", nextStarted().getStringExtra("flash_sale_id"));
        // Choosing the coming round shows a remind button; tapping it stores remind_905 in this
        // account's profile on the server, and the button then offers to cancel.
        tap(find(zone, "即将开始"));
        waitUntil(() -> find(zone, "开抢提醒") != null);
        tap(find(zone, "开抢提醒"));
        waitUntil(() -> BackEnd.state().accounts.get("13900000050").profile.has("remind_905") && find(zone, "取消提醒") != null);

        // the sale starts with stock left and the row is bound again: its button turns back to buying
        View row = find(zone, "取消提醒");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The loop above walks up to the view whose parent is the round's list, so this parent is
        // that list and the view's adapter position indexes its data.
        RecyclerView round = (RecyclerView) row.getParent();
        int at = round.getChildAdapterPosition(row);
        ((IndexSeckillRVAdapter) round.getAdapter()).getData().get(at).setStatus(1);
        // A change with a payload rebinds the same holder, so row still refers to the rebound
        // view; idle lets that bind run before the button text is read.
        round.getAdapter().notifyItemChanged(at, "started");
        idle();
        assertEquals("马上抢", ((TextView) row.findViewById(R.id.btn_multiple)).getText().toString());
    }

    @Test
    public void goodsTypeFromHomeCategoryIconShowsItsGoodsAndBrandTabs() {
        // Goods 11 goes into category 1 with brand 2, so it should appear under all goods and
        // under the brand-2 tab but not under brand 1.
        addGoods(11, "香薰加湿器", 1, 2);
        View icons = row(feed(Robolectric.buildActivity(MainActivity.class).setup().get()), "CatIconViewHolder");
        tap(find(icons, "数码"));
        GoodsTypeActivity screen = follow(GoodsTypeActivity.class);
        waitUntil(() -> texts(screen).containsAll(List.of("数码", "全部", "声悦", "暖居"))
                && listTexts(find(screen.findViewById(R.id.view_pager), RecyclerView.class)).containsAll(List.of("无线蓝牙耳机", "声波电动牙刷", "香薰加湿器")));
        // the tab's category picture leaves room for its whole title line, and the titles read on the white strip
        TextView all = find(screen.findViewById(R.id.tab), "全部");
        // Index 1 of the compound drawables is the top one, set only once the picture has loaded.
        waitUntil(() -> all.getCompoundDrawables()[1] != null);
        // Picture height plus text layout height must fit inside the tab view's height.
        assertTrue(all.getCompoundDrawables()[1].getBounds().height() > 0
                && all.getCompoundDrawables()[1].getBounds().height() + all.getLayout().getHeight() <= all.getHeight());
        for (String title : List.of("全部", "声悦", "暖居")) {
            // A luminance below 0.3 counts as a dark colour.
            assertTrue(title, Color.luminance(find(screen.findViewById(R.id.tab), title).getCurrentTextColor()) < 0.3f);
        }

        GoodsTypeFragment goodsType = fragment(screen, GoodsTypeFragment.class);
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(2);
        waitUntil(() -> goodsType.getChildFragmentManager().getFragments().stream().anyMatch(page -> page.getView() != null
                && page.getArguments().getInt("tag_id") == 2 && pageShows(page, "香薰加湿器") && !pageShows(page, "无线蓝牙耳机")));
    }

    @Test
    public void searchFromHomeBarShowsMatchingGoodsAndEmptyStateForNoMatch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The search bar on the home page opens SearchRecordActivity, whose hot searches come from
        // the server.
        fragment(main, IndexFragment.class).getView().findViewById(R.id.cl_search).performClick();
        SearchRecordActivity record = follow(SearchRecordActivity.class);
        waitUntil(() -> texts(record).containsAll(List.of("热门搜索", "耳机", "保温杯", "大米", "T恤")));
        ((EditText) record.findViewById(R.id.search_et)).setText("耳机");
        record.findViewById(R.id.tv_search).performClick();
        SearchResultActivity search = follow(SearchResultActivity.class);
        RecyclerView found = find(search.getWindow().getDecorView(), RecyclerView.class);
        waitUntil(() -> listTexts(found).contains("无线蓝牙耳机"));
        assertFalse(listTexts(found).contains("不锈钢保温杯"));

        ((EditText) search.findViewById(R.id.search_et)).setText("火星");
        search.findViewById(R.id.tv_search).performClick();
        waitUntil(() -> texts(search).contains("没有找到相关商品"));
        assertFalse(texts(search).contains("无线蓝牙耳机"));
    }

    @Test
    public void specialBrandBoutiqueAndMessageListsShowWhatTheServerHolds() {
        SpecialListActivity special = Robolectric.buildActivity(SpecialListActivity.class,
                new Intent().putExtra("thematic_id", 100).putExtra("goods_id", 0)).setup().get();
        RecyclerView zones = special.findViewById(R.id.rv_special_List);
        waitUntil(() -> texts(special).contains("四图推荐") && listTexts(zones).containsAll(List.of("推荐", "无线蓝牙耳机", "不锈钢保温杯", "纯棉短袖T恤")));

        BrandActivity brand = Robolectric.buildActivity(BrandActivity.class, new Intent().putExtra("brandId", "2")).setup().get();
        waitUntil(() -> texts(brand).contains("暖居") && listTexts(find(brand.getWindow().getDecorView(), RecyclerView.class)).containsAll(List.of("不锈钢保温杯", "通勤双肩包")));

        JingPinActivity boutique = Robolectric.buildActivity(JingPinActivity.class).setup().get();
        assertTrue(texts(boutique).contains("精品优选"));

        login();
        // add_time is in seconds, hence the factor 1000 for Date; formatted in the pattern the
        // list shows, this time must appear among the row texts.
        long sent = BackEnd.state().accounts.get("13800000001").messages.get(0).get("add_time").getAsLong();
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(sent * 1000));
        MsgActivity messages = Robolectric.buildActivity(MsgActivity.class).setup().get();
        waitUntil(() -> listTexts(find(messages.getWindow().getDecorView(), RecyclerView.class)).containsAll(List.of("欢迎加入", "新人专享券已放入您的账户。", "活动通知", time)));
    }

    @Test
    public void unknownBrandShowsTheServerMessage() {
        // An unknown brand id gets the server's message as a toast and leaves the goods list
        // empty.
        BrandActivity brand = Robolectric.buildActivity(BrandActivity.class, new Intent().putExtra("brandId", "99")).setup().get();
        waitUntil(() -> "品牌不存在".equals(lastToast()));
        assertEquals(0, find(brand.getWindow().getDecorView(), RecyclerView.class).getAdapter().getItemCount());
    }

    /** Goods the server holds, made from goods 2 (no flash sale or group buying). */
    private static void addGoods(int id, String name, int category, int brand) {
        // deepCopy leaves goods 2 in the map unchanged; the copy gets its own id, name, category
        // and brand and is stored under that id.
        JsonObject g = BackEnd.state().goods.get(2).deepCopy();
        g.addProperty("goods_id", id);
        g.addProperty("goods_name", name);
        g.addProperty("cat_id", category);
        g.addProperty("brand_id", brand);
        BackEnd.state().goods.put(id, g);
    }

    private static void login() {
        // Logs in the same seed account; blockingFirst waits for the response before User is
        // updated.
        User.loginSuccess(ModelService.getService().login("13800000001", "abc123", null, 1, "android").blockingFirst().getData());
    }

    private static RecyclerView feed(MainActivity main) {
        IndexFragment index = fragment(main, IndexFragment.class);
        // The home tab is the IndexFragmentContainer child of IndexFragment; once the child
        // manager holds one, the feed is its recyclerView.
        IndexFragmentContainer home = waitFor(() -> (IndexFragmentContainer) index.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof IndexFragmentContainer).findFirst().orElse(null));
        return home.getView().findViewById(R.id.recyclerView);
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Polls until the activity's fragment manager holds a fragment of this type whose view
        // exists, and returns the first one found.
        return waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).map(type::cast).filter(f -> f.getView() != null).findFirst().orElse(null));
    }

    private static <T> T waitFor(Supplier<T> value) {
        Object[] found = new Object[1];
        // waitUntil only takes a condition, so each candidate is stored in a one-slot array and
        // the non-null value that ended the wait is returned.
        waitUntil(() -> (found[0] = value.get()) != null);
        @SuppressWarnings("unchecked") T t = (T) found[0];
        return t;
    }

    private static boolean pageShows(Fragment page, String text) {
        return listTexts(find(page.getView(), RecyclerView.class)).contains(text);
    }

    /** The view of the first feed row shown by a holder of the named class. */
    private static View row(RecyclerView feed, String holder) {
        waitUntil(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 30);
        // Scans positions from 0 with no upper bound and returns the first row whose holder has
        // that class name, calling show again on the match.
        for (int i = 0; ; i++) if (show(feed, i).getClass().getSimpleName().equals(holder)) return show(feed, i).itemView;
    }

    /** Scrolls row i of list to the top and gives its holder. */
    private static RecyclerView.ViewHolder show(RecyclerView list, int i) {
        RecyclerView.LayoutManager lm = list.getLayoutManager();
        // scrollToPositionWithOffset with offset 0 puts row i at the top; the feed may use either
        // of the two layout managers handled here.
        if (lm instanceof StaggeredGridLayoutManager) ((StaggeredGridLayoutManager) lm).scrollToPositionWithOffset(i, 0);
        else ((LinearLayoutManager) lm).scrollToPositionWithOffset(i, 0);
        // Idling runs the layout, so findViewHolderForAdapterPosition can find the bound holder;
        // it returns null when the row is not laid out.
        idle();
        return list.findViewHolderForAdapterPosition(i);
    }

    /** The texts of every row of list, scrolling through it. */
    private static List<String> listTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // A RecyclerView only holds views for rows on screen, so rows are read one at a time
        // through show; a null list or adapter gives an empty result, and a row with no holder is
        // skipped.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = show(list, i);
            if (h != null) out.addAll(texts(h.itemView));
        }
        return out;
    }

    private static <T extends View> T find(View v, Class<T> type) {
        // Depth-first, checking a view before its children; returns null when the tree has no view
        // of the type.
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static void idle() {
        // Runs the tasks due on the main looper, so posted layouts and binds have finished before
        // the caller reads views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a user sees in view. */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A view that is not visible is skipped with all its children, and empty texts are left
        // out.
        if (v == null || v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
