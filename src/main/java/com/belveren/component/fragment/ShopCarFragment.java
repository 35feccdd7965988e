/*
 * Shows the cart from two presenter requests: shopList answers through setData with the cart
 * lines, and favorite answers through setFav with the goods below. cbClick reads the adapter's
 * data to redraw the total, the settle count and the select-all mark. It runs after data loads,
 * after select all, and from the adapter, which is handed this fragment. Settle and delete both
 * send the ids of the checked lines. deleteSuccess answers a delete by reloading the cart, and
 * setCartSuccess answers a settle by opening the order page. load() requests nothing while the
 * user is logged out.
 */
package com.belveren.component.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.paging.CartGoodsAdapter;
import com.belveren.component.paging.SearchResultAdapter;
import com.belveren.component.paging.ShopCartListViewHolder;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.GoodsListBean;
import com.belveren.module_base.bean.ShopCartListBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.StatusBarUtil;
import com.hjq.toast.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车 tab: the cart lines (CartGoodsAdapter, which changes counts itself), the total of the
 * checked lines, select all, delete and settle, and "猜你喜欢" goods below. "管理" switches the
 * bottom button from 结算 to 删除.
 */
public class ShopCarFragment extends BasePresenterFragment<MvpContract.ShopCartPresenter>
        implements MvpContract.ShopCartView, ShopCartListViewHolder.OnCbClickListener {

    private View mStatusView;
    private TextView mTvEdit;
    private View mLlEmpty;
    private ImageView mIvAllChecked;
    private TextView mTvTotal;
    private TextView mTvSubmit;
    private TextView mTvDelete;
    /**
     * Its data holds the lines with their checked flags and counts; cbClick, isAllChecked and
     * checkedIds all read from it.
     */
    private CartGoodsAdapter mAdapter;
    private SearchResultAdapter mFavAdapter;
    /**
     * true while "管理" is on: the bottom button deletes instead of settling.
     */
    private boolean mEditing;

    @Override
    protected int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_shop_car;
    }

    @Override
    protected MvpContract.ShopCartPresenter createPresenter() {
        return new MvpContract.ShopCartPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        View root = getView();
        mStatusView = root.findViewById(R.id.statusView);
        mTvEdit = root.findViewById(R.id.tv_edit);
        mLlEmpty = root.findViewById(R.id.ll_empty);
        mIvAllChecked = root.findViewById(R.id.iv_all_checked);
        mTvTotal = root.findViewById(R.id.tv_total);
        mTvSubmit = root.findViewById(R.id.tv_submit);
        mTvDelete = root.findViewById(R.id.tv_delete);

        // Sized to the status bar height so the header starts below it.
        ViewGroup.LayoutParams lp = mStatusView.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(me);
        mStatusView.setLayoutParams(lp);

        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(me));
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter gets this fragment as the OnCbClickListener whose cbClick recounts after
        // line changes.
        mAdapter = new CartGoodsAdapter(this, true);
        recyclerView.setAdapter(mAdapter);

        RecyclerView rvFav = root.findViewById(R.id.rv_fav);
        rvFav.setLayoutManager(new LinearLayoutManager(me));
        rvFav.setNestedScrollingEnabled(false);
        mFavAdapter = new SearchResultAdapter(R.layout.item_shop_car_fav, R.id.iv_img, R.id.tv_name);
        mFavAdapter.setOnItemClickListener((view, bean, position) -> RouterUtils.openGoodsDetail(bean.getGoods_id(), 1));
        rvFav.setAdapter(mFavAdapter);

        mTvEdit.setOnClickListener(v -> {
            // Only the visible bottom button changes; checked lines stay checked, so the same
            // selection can be deleted or settled.
            mEditing = !mEditing;
            mTvEdit.setText(mEditing ? "完成" : "管理");
            mTvSubmit.setVisibility(mEditing ? View.GONE : View.VISIBLE);
            mTvDelete.setVisibility(mEditing ? View.VISIBLE : View.GONE);
        });
        root.findViewById(R.id.ll_all_checked).setOnClickListener(v -> {
            // isAllChecked is read before setAllSelect: if every line is checked, all become
            // unchecked, otherwise all become checked; cbClick then redraws.
            mAdapter.setAllSelect(!isAllChecked());
            cbClick();
        });
        mTvDelete.setOnClickListener(v -> {
            String[] ids = checkedIds();
            // Nothing is sent without a checked line.
            if (ids.length == 0) {
                ToastUtils.show("请选择要删除的商品");
                return;
            }
            // Answered by deleteSuccess.
            presenter.delCart(ids);
        });
        mTvSubmit.setOnClickListener(v -> {
            String[] ids = checkedIds();
            if (ids.length == 0) {
                ToastUtils.show("请选择要结算的商品");
                return;
            }
            // The server keeps the checked lines; the order is then built from them.
            presenter.setCartGoods(ids);
        });
        // Draws the starting total, 结算(0) and an unchecked mark before any data arrives.
        cbClick();
    }

    @Override
    protected void loadData() {
        // The first load; isVisibleToUser calls the same load() each time the tab is shown.
        load();
    }

    /**
     * Reloads the cart each time the tab shows (it changes from other screens).
     */
    @Override
    protected void isVisibleToUser(boolean isVisibleToUser) {
        super.isVisibleToUser(isVisibleToUser);
        if (isVisibleToUser) {
            load();
        }
    }

    private void load() {
        // When logged out, nothing is requested and both lists keep what they last showed.
        if (!User.isLogin()) {
            return;
        }
        // Two independent requests; either answer may arrive first.
        presenter.shopList();
        presenter.favorite();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("up_cart")) {
            load();
        }
    }

    @Override
    public void setData(ShopCartListBean data) {
        // A null answer or a null list becomes an empty list, so the adapter and the empty view
        // always get a list.
        List<ShopCartListBean.CartBean.ListBean> list = data == null || data.getList() == null ? new ArrayList<>() : data.getList();
        mAdapter.setData(list);
        mLlEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // Recounted because the lines and their checked flags were replaced.
        cbClick();
    }

    @Override
    public void deleteSuccess() {
        ToastUtils.show("删除成功");
        // Only the cart reloads after a delete; the favourites stay as they are.
        presenter.shopList();
    }

    @Override
    public void setCartSuccess() {
        // No goods id: the order is the cart's checked lines.
        RouterUtils.openSubmitOrder(null, 0, null, null, null, 0, null);
    }

    @Override
    public void setFav(List<GoodsListBean> data) {
        mFavAdapter.setData(data);
    }

    /**
     * A line was checked or unchecked, or its count changed: recounts the total and the settle
     * button, and shows whether every line is checked.
     */
    @Override
    public void cbClick() {
        // Totals use exact decimals: a checked line priced "19.90" with count 3 adds 59.70 to the
        // total and 3 to the count; unchecked lines add nothing.
        BigDecimal total = BigDecimal.ZERO;
        int count = 0;
        for (ShopCartListBean.CartBean.ListBean bean : mAdapter.getData()) {
            if (bean.isChecked()) {
                // The price string is parsed on each recount; a price that is not a number makes
                // the BigDecimal constructor throw.
                total = total.add(new BigDecimal(bean.getMember_goods_price()).multiply(BigDecimal.valueOf(bean.getGoods_num())));
                count += bean.getGoods_num();
            }
        }
        // Rounded half up to two places: 10.005 shows as 10.01, and no checked line shows as 0.00.
        mTvTotal.setText("合计：¥" + total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        // The count is the sum of quantities, not of lines: checked lines of 2 and 3 show 结算(5).
        mTvSubmit.setText("结算(" + count + ")");
        mIvAllChecked.setSelected(isAllChecked());
    }

    private boolean isAllChecked() {
        List<ShopCartListBean.CartBean.ListBean> data = mAdapter.getData();
        // An empty cart is not all checked, so the mark stays off and select all then checks
        // nothing.
        if (data.isEmpty()) {
            return false;
        }
        for (ShopCartListBean.CartBean.ListBean bean : data) {
            if (!bean.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Ids come in adapter order; the array is empty when nothing is checked, which both bottom
     * buttons test for.
     */
    private String[] checkedIds() {
        List<String> ids = new ArrayList<>();
        for (ShopCartListBean.CartBean.ListBean bean : mAdapter.getData()) {
            if (bean.isChecked()) {
                ids.add(bean.getId());
            }
        }
        return ids.toArray(new String[0]);
    }
}
