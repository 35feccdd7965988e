/*
 * Shows the cart as one flat list. setData merges every shop's lines into the adapter and switches
 * between the list and the empty page. Selection changes, from a line through cbClick or from
 * select all, recompute the total and the select-all mark from the adapter's lines. Delete and
 * settle send the checked line ids: delete reloads the list and posts "up_cart", while settle sets
 * mSettling so that setCartSuccess opens order submission without a goods id.
 */
package com.belveren.component.biz.goods;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.component.R;
import com.belveren.component.paging.CartGoodsAdapter;
import com.belveren.component.paging.ShopCartListViewHolder;
import com.belveren.module_base.arouter.LoginPath;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.GoodsListBean;
import com.belveren.module_base.bean.ShopCartListBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.hjq.toast.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The cart as a screen of its own: every line with its selection and count, "select all", the
 * total of the selected lines, delete and settle. Settling stores the selection on the server and
 * opens order submission for the cart. An empty cart shows the empty page.
 */
@Route(path = LoginPath.SHOP_CART)
public class ShopCartActivity extends BasePresenterActivity<MvpContract.ShopCartPresenter>
        implements MvpContract.ShopCartView, ShopCartListViewHolder.OnCbClickListener {

    private RecyclerView mRecyclerView;
    private View mLlEmpty;
    private View mLlBottom;
    private ImageView mIvAll;
    private TextView mTvTotal;
    private CartGoodsAdapter mAdapter;
    /** Set while the selection is being stored for settling. */
    private boolean mSettling;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_cart;
    }

    @Override
    protected MvpContract.ShopCartPresenter createPresenter() {
        return new MvpContract.ShopCartPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("购物车");
        mRecyclerView = findViewById(R.id.recyclerView);
        mLlEmpty = findViewById(R.id.ll_empty);
        mLlBottom = findViewById(R.id.ll_bottom);
        mIvAll = findViewById(R.id.iv_all);
        mTvTotal = findViewById(R.id.tv_total);
        mAdapter = new CartGoodsAdapter(this, true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        View.OnClickListener click = this::onClick;
        findViewById(R.id.ll_all).setOnClickListener(click);
        findViewById(R.id.tv_delete).setOnClickListener(click);
        findViewById(R.id.tv_settle).setOnClickListener(click);
        findViewById(R.id.tv_go).setOnClickListener(click);
        // First load; setData answers.
        presenter.shopList();
    }

    public void onClick(View v) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ll_all) {
            // If every line is checked, all lines are cleared; otherwise all are checked. An empty
            // cart counts as not all checked.
            mAdapter.setAllSelect(!isAllChecked());
            // Called directly so the total and the mark follow the bulk change.
            cbClick();
        } else if (id == R.id.tv_delete) {
            // Checked line ids in list order.
            String[] ids = checkedIds();
            if (ids.length == 0) {
                ToastUtils.show("请选择要删除的商品");
                return;
            }
            presenter.delCart(ids);
        } else if (id == R.id.tv_settle) {
            String[] ids = checkedIds();
            if (ids.length == 0) {
                ToastUtils.show("请选择要结算的商品");
                return;
            }
            // Set before the request so that only this request's success opens submission.
            mSettling = true;
            presenter.setCartGoods(ids);
        } else if (id == R.id.tv_go) {
            // Goes to the main screen on tab 0 and closes the cart.
            RouterUtils.openMain(0);
            finish();
        }
    }

    private boolean isAllChecked() {
        for (ShopCartListBean.CartBean.ListBean line : mAdapter.getData()) {
            if (!line.isChecked()) {
                return false;
            }
        }
        // An empty list is not all checked, so the mark stays off on an empty cart.
        return !mAdapter.getData().isEmpty();
    }

    private String[] checkedIds() {
        List<String> ids = new ArrayList<>();
        for (ShopCartListBean.CartBean.ListBean line : mAdapter.getData()) {
            if (line.isChecked()) {
                ids.add(line.getId());
            }
        }
        return ids.toArray(new String[0]);
    }

    /**
     * A line's selection or count changed: the total and the "select all" mark follow.
     */
    @Override
    public void cbClick() {
        BigDecimal total = BigDecimal.ZERO;
        for (ShopCartListBean.CartBean.ListBean line : mAdapter.getData()) {
            if (line.isChecked()) {
                // Member price times count in BigDecimal, so decimal prices add exactly. Example:
                // "19.90" × 3 = 59.70.
                total = total.add(new BigDecimal(line.getMember_goods_price()).multiply(BigDecimal.valueOf(line.getGoods_num())));
            }
        }
        // Rounded half up to 2 places: no checked lines show "合计：¥0.00", and 59.7 shows "59.70".
        mTvTotal.setText("合计：¥" + total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        mIvAll.setImageResource(isAllChecked() ? R.drawable.ic_tick : R.drawable.bg_oval_stroke_cd);
    }

    @Override
    public void setData(ShopCartListBean data) {
        List<ShopCartListBean.CartBean.ListBean> lines = new ArrayList<>();
        // Null data, a null cart or shops without lines give an empty list and the empty page.
        if (data != null && data.cart != null) {
            for (ShopCartListBean.CartBean shop : data.cart) {
                if (shop.list != null) {
                    lines.addAll(shop.list);
                }
            }
        }
        mAdapter.setData(lines);
        boolean empty = lines.isEmpty();
        mLlEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        mLlBottom.setVisibility(empty ? View.GONE : View.VISIBLE);
        // New data replaces the old lines, so the total and the mark are recomputed.
        cbClick();
    }

    @Override
    public void deleteSuccess() {
        ToastUtils.show("删除成功");
        // "up_cart" lets detail pages refresh their badge, then the list reloads.
        EventUtil.post("up_cart");
        presenter.shopList();
    }

    /**
     * The selection is stored: settling goes on to order submission for the cart (no goods id).
     */
    @Override
    public void setCartSuccess() {
        if (mSettling) {
            // The flag is cleared so a later setCartSuccess does not open submission again.
            mSettling = false;
            // A null goods id puts order submission in cart mode, which previews the selection
            // just stored.
            RouterUtils.openSubmitOrder(null, 0, null, null, null, 0, null);
        }
    }

    /** The "you may like" list is not shown on this screen. */
    @Override
    public void setFav(List<GoodsListBean> data) {
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Goods added elsewhere, or an order placed from the cart: the lines are loaded again.
        if (event.equals("up_cart2") || event.equals("up_order")) {
            presenter.shopList();
        }
    }
}
