/*
 * Builds the list by hand inside a LinearLayout: each day gets a checkbox row, and each of its
 * goods gets a checkbox row plus a 查看 link. Ticks are written straight into the beans held in
 * mData, and the delete button reads them back from there. After a delete succeeds, the list is
 * fetched again and rebuilt from scratch.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.component.R;
import com.belveren.module_base.arouter.LoginPath;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.LookMarkBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Browsing footprints: the goods the user viewed, by day. A tap opens the goods (a flash-sale one
 * as such); the ticked ones are deleted by their visit ids, then the list reloads.
 */
@Route(path = LoginPath.MY_LOOK_MARK)
public class MyLookMarkListActivity extends BasePresenterActivity<MvpContract.MyLookMarkListPresenter>
        implements MvpContract.MyLookMarkListView {
    private LinearLayout llList;
    /**
     * Starts empty, so a delete tap before the first answer sends an empty id list.
     */
    private List<LookMarkBean> mData = new ArrayList<>();

    @Override
    protected MvpContract.MyLookMarkListPresenter createPresenter() {
        return new MvpContract.MyLookMarkListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_look_mark;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("浏览足迹");
        llList = findViewById(R.id.ll_list);
        findViewById(R.id.tv_delete).setOnClickListener(v -> {
            List<String> ids = new ArrayList<>();
            // A ticked day deletes all of its goods, ticked or not; otherwise only the ticked
            // goods go. For example, a ticked day with three goods sends three visit ids.
            for (LookMarkBean day : mData)
                for (LookMarkBean.LookGoods g : day.goods) if (day.isCheck || g.isCheck) ids.add(String.valueOf(g.visit_id));
            presenter.delLookMark(ids);
        });
        presenter.getLookMarkList();
    }

    @Override
    public void setListData(List<LookMarkBean> listData) {
        // A null answer counts as no footprints and shows the empty view.
        mData = listData == null ? new ArrayList<>() : listData;
        // Old rows are dropped first, since each answer rebuilds the whole list.
        llList.removeAllViews();
        findViewById(R.id.tv_empty).setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
        for (LookMarkBean day : mData) {
            CheckBox date = row(day.date, 14, R.color.color_979497);
            // The handler copies the box state into the day bean, which is where the delete button
            // looks.
            date.setOnClickListener(v -> day.isCheck = date.isChecked());
            for (LookMarkBean.LookGoods g : day.goods) {
                CheckBox c = row(g.goods_name + "  ¥" + g.shop_price, 15, R.color.text_color222);
                c.setOnClickListener(v -> g.isCheck = c.isChecked());
                TextView open = new TextView(this);
                open.setText("查看");
                open.setPadding(30, 0, 30, 20);
                open.setTextColor(ResUtil.getColor(R.color.themeColor));
                open.setOnClickListener(v -> {
                    // is_seckill 1 opens the flash-sale detail with flash_sale_id and goods_id;
                    // any other value opens the normal goods detail.
                    if (g.is_seckill == 1) {
                        RouterUtils.openFlashGoodsDetail(String.valueOf(g.flash_sale_id), String.valueOf(g.goods_id));
                    } else {
                        RouterUtils.openGoodsDetail(String.valueOf(g.goods_id), 1);
                    }
                });
                llList.addView(open);
            }
        }
    }

    /**
     * Creates a checkbox with the given text, size in sp and colour resource. It is appended to
     * llList before being returned, so rows appear in the order of the calls.
     */
    private CheckBox row(String text, int sp, int color) {
        CheckBox c = new CheckBox(this);
        c.setText(text);
        c.setTextSize(sp);
        c.setTextColor(ResUtil.getColor(color));
        c.setPadding(10, 20, 10, 20);
        llList.addView(c);
        return c;
    }

    @Override
    public void deleteSuccess() {
        // Refetches rather than removing rows locally; setListData then rebuilds the whole list.
        presenter.getLookMarkList();
    }
}
