/*
 * Shows the user's followed goods, with an edit mode. The mode is one adapter field shared by all
 * holders. setState stores it and redraws the whole list, and each setData reads it to show or
 * hide the check mark. The mark's image comes from the item's own isCheck.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.GoodsCollectBean;
import com.belveren.module_base.utils.GlideUtils;

import java.util.List;

/**
 * The followed goods: picture, name and price. In STATE_EDIT each row shows its check mark
 * (GoodsCollectBean.isCheck); in STATE_NOR the mark is hidden.
 */
public class GoodsCollectionAdapter extends BaseRecyclerAdapter<GoodsCollectBean, GoodsCollectionAdapter.Holder> {

    public static final int STATE_NOR = 0;
    public static final int STATE_EDIT = 1;

    /**
     * Starts in normal mode. Only STATE_EDIT shows marks, so any other value behaves like
     * STATE_NOR.
     */
    private int mState = STATE_NOR;

    public int getState() {
        return mState;
    }

    /**
     * Every row is redrawn because each row's mark visibility depends on this value; rows already
     * bound would otherwise stay in the old mode.
     */
    public void setState(int state) {
        mState = state;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new Holder(itemView);
    }

    @Override
    public void onConvert(Holder viewHolder, GoodsCollectBean bean, int position, List<Object> payloads) {
        viewHolder.setData(bean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_goods_collection;
    }

    class Holder extends BaseRecyclerViewHolder<GoodsCollectBean> {
        final ImageView ivCheck;
        final ImageView ivImg;
        final TextView tvName;
        final TextView tvPrice;

        Holder(View itemView) {
            super(itemView);
            ivCheck = itemView.findViewById(R.id.iv_check);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }

        @Override
        public void setData(GoodsCollectBean item) {
            ivCheck.setVisibility(mState == STATE_EDIT ? View.VISIBLE : View.GONE);
            // The tick or empty circle follows isCheck whether or not the mark is visible.
            ivCheck.setImageResource(item.isCheck ? R.drawable.ic_tick : R.drawable.bg_oval_stroke_cd);
            GlideUtils.loadImage(ivImg, item.original_img);
            tvName.setText(item.goods_name);
            // The price is shop_price as it comes, with a ¥ sign in front and no formatting here.
            tvPrice.setText("¥" + item.shop_price);
        }
    }
}
