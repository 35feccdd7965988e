/*
 * Shows order rows whose items arrive as untyped objects, each converted to an OrderDetailBean
 * before use. onConvert converts the item and lets the holder fill its text, nested goods list and
 * button visibility from the status. It then installs the six button handlers, each capturing that
 * converted order. The holder keeps one goods adapter and one vertical nested list for the life of
 * the row. Touches on that nested list are turned into clicks on the whole row.
 */
package com.belveren.component.paging;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.OrderDetailBean;
import com.google.gson.Gson;

import java.util.List;

/**
 * Orders of an order list page. The list request hands its rows over untyped (a Gson tree), so
 * each row is read as an OrderDetailBean. A row shows the order number, its status, its goods
 * lines, the count and amount, and the buttons of its status (OrderDetailBean.status):
 * 1 待付款 cancel / pay, 2 待发货 after-sale, 3 已发货 after-sale / confirm receipt, 4 待评价
 * after-sale / evaluate / delete, 0 (cancelled or finished) delete.
 */
public class OrderListAdapter extends BaseRecyclerAdapter<Object, OrderListAdapter.OrderViewHolder> {

    /**
     * One Gson instance shared by every conversion in this class.
     */
    private static final Gson GSON = new Gson();

    /**
     * The buttons of an order row.
     */
    public interface OnOrderActionListener {
        void onCancel(OrderDetailBean order);

        void onPay(OrderDetailBean order);

        void onDelete(OrderDetailBean order);

        void onConfirm(OrderDetailBean order);

        void onEvaluate(OrderDetailBean order);

        void onAfterSale(OrderDetailBean order);
    }

    /**
     * Every button handler calls it without a null check, so one must be given at construction.
     */
    private final OnOrderActionListener mListener;

    public OrderListAdapter(OnOrderActionListener listener) {
        mListener = listener;
    }

    /** The row item as an order. */
    public static OrderDetailBean toOrder(Object item) {
        // An OrderDetailBean is used as is. Anything else, such as a map Gson built for an untyped
        // field, is written to a JSON tree and read back, matching keys to field names. Each call
        // on such an item builds a new OrderDetailBean.
        return item instanceof OrderDetailBean ? (OrderDetailBean) item : GSON.fromJson(GSON.toJsonTree(item), OrderDetailBean.class);
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new OrderViewHolder(itemView);
    }

    @Override
    public void onConvert(OrderViewHolder holder, Object bean, int position, List<Object> payloads) {
        // A null item leaves the row, its texts and its old handlers as they were.
        if (bean == null) return;
        // The handlers below capture this converted order, so a tap passes an OrderDetailBean even
        // when the item is a map.
        OrderDetailBean order = toOrder(bean);
        holder.setData(bean);
        // Handlers are replaced on every bind, so a recycled row acts on the order it shows now.
        holder.mTvCancel.setOnClickListener(v -> mListener.onCancel(order));
        holder.mTvPay.setOnClickListener(v -> mListener.onPay(order));
        holder.mTvDelete.setOnClickListener(v -> mListener.onDelete(order));
        holder.mTvConfirm.setOnClickListener(v -> mListener.onConfirm(order));
        holder.mTvEvaluate.setOnClickListener(v -> mListener.onEvaluate(order));
        holder.mTvAfterSale.setOnClickListener(v -> mListener.onAfterSale(order));
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_order;
    }

    static class OrderViewHolder extends BaseRecyclerViewHolder<Object> {
        TextView mTvOrderSn;
        TextView mTvStatus;
        RecyclerView mRvGoods;
        TextView mTvOrderTotal;
        TextView mTvCancel;
        TextView mTvPay;
        TextView mTvDelete;
        TextView mTvConfirm;
        TextView mTvEvaluate;
        TextView mTvAfterSale;
        /**
         * One goods adapter per holder, refilled by setData with each order's goods_list.
         */
        CartGoodsAdapter mGoodsAdapter = new CartGoodsAdapter(null, false);

        OrderViewHolder(View itemView) {
            super(itemView);
            mTvOrderSn = itemView.findViewById(R.id.tv_order_sn);
            mTvStatus = itemView.findViewById(R.id.tv_status);
            mRvGoods = itemView.findViewById(R.id.rv_goods);
            mTvOrderTotal = itemView.findViewById(R.id.tv_order_total);
            mTvCancel = itemView.findViewById(R.id.tv_cancel);
            mTvPay = itemView.findViewById(R.id.tv_pay);
            mTvDelete = itemView.findViewById(R.id.tv_delete);
            mTvConfirm = itemView.findViewById(R.id.tv_confirm);
            mTvEvaluate = itemView.findViewById(R.id.tv_evaluate);
            mTvAfterSale = itemView.findViewById(R.id.tv_after_sale);
            mRvGoods.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // The goods list sits inside the scrolling order list, so its nested scrolling is off
            // and only the outer list scrolls.
            mRvGoods.setNestedScrollingEnabled(false);
            mRvGoods.setAdapter(mGoodsAdapter);
            // A tap on the goods counts as a tap on the order.
            mRvGoods.setOnTouchListener((v, event) -> {
                if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                    itemView.performClick();
                }
                return true;
            });
        }

        @Override
        public void setData(Object item) {
            // setData converts on its own, so it works the same when called without onConvert.
            OrderDetailBean order = toOrder(item);
            mTvOrderSn.setText("订单号：" + order.order_sn);
            mTvStatus.setText(order.order_status_desc);
            mGoodsAdapter.setData(order.goods_list);
            // For example, goods_num 3 and an amount of 59.90 gives 共3件商品 合计：¥59.90.
            mTvOrderTotal.setText("共" + order.goods_num + "件商品 合计：¥" + order.getOrder_amount());
            int status = order.status;
            // Cancel and pay appear together, and only for status 1.
            mTvCancel.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
            mTvPay.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
            // Any status of 2 or more, 4 and up included, shows after-sale; 0, 1 and negative
            // values do not.
            mTvAfterSale.setVisibility(status >= 2 ? View.VISIBLE : View.GONE);
            mTvConfirm.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
            mTvEvaluate.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
            // Delete shows for 0 and 4. A status-4 row shows after-sale, evaluate and delete; a
            // status-0 row shows delete alone.
            mTvDelete.setVisibility(status == 0 || status == 4 ? View.VISIBLE : View.GONE);
        }
    }
}
