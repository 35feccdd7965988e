/*
 * Lists shopping-cart goods and lets the user tick items and change their quantity. onConvert
 * binds each row through CartGoodsViewHolder and attaches the handlers. The tick flips the item's
 * checked flag. The plus and minus buttons and the number dialog each send the new quantity with
 * changeNum, and only on success update the bean, the row text and holder.count. After each
 * change, cbClick is called, a ShopCartActivity host gets an up_cart event, and every row is
 * rebound with a payload.
 */
package com.belveren.component.paging;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.biz.goods.ShopCartActivity;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.api.NetCallback;
import com.belveren.module_base.api.base.ModelService;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.bean.ShopCartListBean;
import com.belveren.module_base.eventbus.EventUtil;

import java.util.List;

public class CartGoodsAdapter extends BaseRecyclerAdapter<ShopCartListBean.CartBean.ListBean, CartGoodsViewHolder> {

    /**
     * Told through cbClick whenever a row's checked state or quantity changes; it may be null.
     */
    ShopCartListViewHolder.OnCbClickListener mListener;
    /**
     * Passed to every holder; decides whether the tick and the plus and minus buttons show.
     */
    private boolean mShowCb;

    public CartGoodsAdapter(ShopCartListViewHolder.OnCbClickListener listener, boolean showCb) {
        mListener = listener;
        mShowCb = showCb;
    }

    @Override
    public CartGoodsViewHolder onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        return new CartGoodsViewHolder(convertView, mShowCb);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_cart_goods;
    }

    /**
     * Runs on every bind, so the listeners are set again each time and capture the current holder
     * and bean. A recycled holder's old listeners are replaced, not stacked.
     */
    @Override
    public void onConvert(CartGoodsViewHolder holder, ShopCartListBean.CartBean.ListBean data, int position, List<Object> payloads) {
        holder.setData(data);


        holder.mFlCb.setOnClickListener(view -> {
            // Only the bean's flag flips here; the icon changes when the rows are rebound below.
            data.setChecked(!data.isChecked());

            if (mListener != null)
                mListener.cbClick();

            // A non-null payload lets RecyclerView rebind the rows in place instead of running a
            // change animation. setData then redraws each tick from isChecked.
            notifyItemRangeChanged(0, mData.size(), "aaa");
        });

        holder.mTvNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeNum(holder.mTvNum.getContext(), holder, data);
            }
        });

        holder.mIvJia.setOnClickListener(view -> {

            // Built from holder.count, not the bean. Taps made before a reply therefore send the
            // same number: with count 3, two quick taps both send 4, until a success sets count to
            // 4.
            int num = holder.count + 1;

            ModelService.doEntityRequest(Object.class, apiService -> apiService.changeNum(User.getToken(), data.getId(), num))
                    .subscribe(new NetCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> netBean, Object o, int code) {
                            // The server accepted the change, so the bean, the text and the count
                            // move to the new value and the item is ticked.
                            data.setGoods_num(num);
                            holder.mTvNum.setText(String.valueOf(num));
                            holder.count = num;
                            data.setChecked(true);

                            if (mListener != null)
                                mListener.cbClick();

                            // Only a ShopCartActivity host gets the up_cart event; in other hosts
                            // the rows still refresh below.
                            if ((Activity) holder.itemView.getContext() instanceof ShopCartActivity) {

                                // 刷新Cart购物车
                                EventUtil.post("up_cart");
                            }

                            notifyItemRangeChanged(0, mData.size(), "aaa");
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            super.onError(msg, code);
                            // num - 1 is the count before the tap. For count 3, a failed request
                            // for 4 sets the text back to 3.
                            data.setGoods_num(num - 1);
                            holder.mTvNum.setText(String.valueOf(num - 1));
                        }
                    });
        });


        holder.mIvJian.setOnClickListener(view -> {
            // Minus stops at 1, so this button never asks for fewer than one item.
            if (holder.count == 1) return;

            int num = holder.count - 1;

            ModelService.doEntityRequest(Object.class, apiService -> apiService.changeNum(User.getToken(), data.getId(), num))
                    .subscribe(new NetCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> netBean, Object o, int code) {
                            data.setGoods_num(num);
                            holder.mTvNum.setText(String.valueOf(num));
                            holder.count = num;
                            data.setChecked(true);

                            if (mListener != null)
                                mListener.cbClick();

                            if ((Activity) holder.itemView.getContext() instanceof ShopCartActivity) {

                                // 刷新Cart购物车
                                EventUtil.post("up_cart");

                            }

                            notifyItemRangeChanged(0, mData.size(), "aaa");
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            super.onError(msg, code);
                            // Reverts to num + 1, the count before the tap.
                            data.setGoods_num(num + 1);
                            holder.mTvNum.setText(String.valueOf(num + 1));
                        }
                    });
        });
    }

    /**
     * 设置所有子布局的选中状态
     *
     * @param b
     */
    public void setAllSelect(boolean b) {
        // Unlike the row handlers, this does not call cbClick; it only sets every flag and rebinds
        // all rows so each tick follows.
        for (ShopCartListBean.CartBean.ListBean a : mData) {
            a.setChecked(b);
        }
        notifyItemRangeChanged(0, mData.size(), "a");
    }

    /**
     * 直接输入数量
     */
    public void showChangeNum(Context context, CartGoodsViewHolder holder, ShopCartListBean.CartBean.ListBean data) {

        View view = View.inflate(context, R.layout.dialog_change_num, null);
        EditText et_iv_code = view.findViewById(R.id.et_iv_code);
        TextView btn_back = view.findViewById(R.id.btn_back);
        TextView btn_sure = view.findViewById(R.id.btn_sure);

        AlertDialog ad = new AlertDialog.Builder(context).setView(view).show();
        Window dialogWindow = ad.getWindow();
        // The dialog window may be null, hence the check before resizing it.
        if (dialogWindow != null) {
            // AdaptScreenUtils converts 300 pt to pixels, so the dialog keeps the same relative
            // width on different screens.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // 设置对话框宽度
            lp.width = AdaptScreenUtils.pt2Px(300);
            dialogWindow.setAttributes(lp);
        }

        btn_back.setOnClickListener(v -> {
            ad.dismiss();
        });

        btn_sure.setOnClickListener(v -> {
            // The dialog closes before the text is read; an empty field does nothing more.
            ad.dismiss();
            String toString = et_iv_code.getText().toString();
            if (!TextUtils.isEmpty(toString)) {
                // Integer.valueOf throws NumberFormatException for text that is not a whole number
                // in int range, such as one above 2147483647.
                int i = Integer.valueOf(toString);
                // Entering the current count sends no request.
                if (i != holder.count) {
                    updataNum(holder, i, data);

                }
            }
        });
    }

    /**
     * Sends the typed quantity i and, on success, applies it the same way the plus and minus
     * buttons do.
     */
    void updataNum(CartGoodsViewHolder holder, int i, ShopCartListBean.CartBean.ListBean data) {
        ModelService.doEntityRequest(Object.class, apiService -> apiService.changeNum(User.getToken(), data.getId(), i))
                .subscribe(new NetCallback<Object>() {
                    @Override
                    protected void onSuccess(NetBean<Object> netBean, Object o, int code) {
                        data.setGoods_num(i);
                        holder.mTvNum.setText(String.valueOf(i));
                        holder.count = i;
                        data.setChecked(true);

                        if (mListener != null)
                            mListener.cbClick();

                        if ((Activity) holder.itemView.getContext() instanceof ShopCartActivity) {

                            // 刷新Cart购物车
                            EventUtil.post("up_cart");

                        }

                        notifyItemRangeChanged(0, mData.size(), "aaa");
                    }

                    @Override
                    protected void onError(String msg, int code) {
                        super.onError(msg, code);

                        // holder.count still holds the last confirmed quantity, because only
                        // onSuccess changes it, so the row goes back to that value.
                        data.setGoods_num(holder.count);
                        holder.mTvNum.setText(String.valueOf(holder.count));
                    }
                });
    }
}
