/*
 * Drives two flows of the mine area against the test back end and checks both the screen and the
 * account state read through MineTest.me(). The first opens the footprint list from the
 * goods-detail overflow menu and deletes one entry. The second opens the codes screen from the
 * help center and merges two codes into one. The goods helper routes to a detail screen and waits
 * for the goods name, and the footprint test calls it twice so that two visits exist before the
 * list opens.
 */
package com.xiniao.cgmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupMenu;

import com.belveren.component.biz.goods.GoodsDetailActivity;
import com.belveren.component.R;
import com.belveren.component.biz.mine.HelpCenterActivity;
import com.belveren.component.biz.mine.MyChunCodeActivity;
import com.belveren.component.biz.mine.MyLookMarkListActivity;
import com.belveren.module_base.arouter.RouterUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;


/** Mine: the footprints screen (from the goods menu) and the codes screen (from the help center). */
public class MineMoreTest extends AppTest {
    /** The goods screen of goodsId, once the goods have come (the server notes the visit). */
    private static GoodsDetailActivity goods(String goodsId, String name) {
        // Routing comes first, and follow then takes up the detail activity that the route
        // started. Waiting for the name means the goods request has answered before the caller
        // acts.
        RouterUtils.openGoodsDetail(goodsId, 1);
        GoodsDetailActivity detail = follow(GoodsDetailActivity.class);
        waitUntil(() -> texts(detail).contains(name));
        return detail;
    }

    @Test
    public void footprintsFromGoodsMenuListAndDelete() {
        login(MineTest.PHONE);
        // Only the visit to goods 1 matters here, so the returned screen is dropped. It is the
        // entry that gets deleted later.
        goods("1", "无线蓝牙耳机");
        GoodsDetailActivity detail = goods("2", "不锈钢保温杯");
        // The overflow menu is a PopupMenu, so its click listener is called directly with the item
        // of id 1 instead of tapping a row on screen. The test relies on id 1 opening the
        // footprint list.
        tap(detail.findViewById(R.id.iv_more));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(1));
        MyLookMarkListActivity marks = follow(MyLookMarkListActivity.class);
        waitUntil(() -> find(marks.getWindow().getDecorView(), "无线蓝牙耳机") != null);
        assertTrue(find(marks.getWindow().getDecorView(), "不锈钢保温杯") != null);
        // Tapping the row selects it, and tv_delete then removes it. One visit stays afterwards:
        // goods id 2, which also stays on screen.
        tap(find(marks.getWindow().getDecorView(), "无线蓝牙耳机"));
        tap(marks.findViewById(R.id.tv_delete));
        waitUntil(() -> find(marks.getWindow().getDecorView(), "无线蓝牙耳机") == null);
        assertEquals(1, MineTest.me().visits.size());
        assertEquals(2, MineTest.me().visits.get(0).get("goods_id").getAsInt());
        assertTrue(find(marks.getWindow().getDecorView(), "不锈钢保温杯") != null);
    }

    @Test
    public void codesFromHelpCenterMerge() {
        login(MineTest.PHONE);
        RouterUtils.openHelpCenter();
        HelpCenterActivity help = follow(HelpCenterActivity.class);
        waitUntil(() -> texts(help).contains("我的抵价码"));
        click(help, "我的抵价码");
        MyChunCodeActivity codes = follow(MyChunCodeActivity.class);
        // The code list and the pending count are both awaited before asserting that CG0003 is not
        // listed.
        waitUntil(() -> texts(codes).contains("CG0002") && texts(codes).contains("待支付：1"));
        assertFalse(texts(codes).contains("CG0003"));
        click(codes, "CG0001");
        click(codes, "CG0002");
        tap(codes.findViewById(R.id.tv_merge));
        waitUntil(() -> "合并成功".equals(lastToast()));
        // The merged entry is read as the first element of the account's code list. Its generated
        // code must then appear on screen while both source codes disappear.
        JsonObject merged = MineTest.me().chunCodes.get(0);
        assertEquals(30, merged.get("money").getAsInt());
        waitUntil(() -> texts(codes).contains(merged.get("code").getAsString()) && !texts(codes).contains("CG0001") && !texts(codes).contains("CG0002"));
    }
}
