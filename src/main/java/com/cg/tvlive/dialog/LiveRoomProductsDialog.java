/*
 * setProductData clears the list and sets the title count. It then inflates one row per good with
 * its image, name and price, and shows the empty text only when there are none. Calling it again
 * replaces the rows instead of appending.
 */
package com.cg.tvlive.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cg.tvlive.R;
import com.cg.tvlive.bean.LiveTakeGoodsBean;

import java.util.List;

/**
 * The goods of the live, listed at the bottom of the live screen.
 */
public class LiveRoomProductsDialog {

    public static class Builder extends BaseDialog.Builder<Builder> {

        public Builder(Context context, int themeResId) {
            super(context, themeResId);
            setContentView(R.layout.dialog_live_room_products);
            setGravity(Gravity.BOTTOM);
        }

        public Builder setProductData(List<LiveTakeGoodsBean> goods) {
            LinearLayout list = findViewById(R.id.ll_room_products);
            // Clearing first stops repeated calls from duplicating rows.
            list.removeAllViews();
            // A null list counts as empty, giving the title 直播商品（0） and a visible empty view.
            int count = goods == null ? 0 : goods.size();
            ((TextView) findViewById(R.id.tv_room_products_title)).setText(String.format("直播商品（%s）", count));
            for (int i = 0; i < count; i++) {
                LiveTakeGoodsBean g = goods.get(i);
                // Inflated with the list as parent for its layout params but not attached; addView
                // attaches it below.
                View row = LayoutInflater.from(getContext()).inflate(R.layout.item_live_room_product, list, false);
                // Prefers the thumbnail and falls back to original_img when thumb_img is null or
                // empty. The price is shown as ¥ followed by shop_price as given.
                Glide.with(getContext()).load(TextUtils.isEmpty(g.getThumb_img()) ? g.getOriginal_img() : g.getThumb_img())
                        .into((ImageView) row.findViewById(R.id.iv_room_product_img));
                ((TextView) row.findViewById(R.id.tv_room_product_name)).setText(g.getGoods_name());
                ((TextView) row.findViewById(R.id.tv_room_product_price)).setText("¥" + g.getShop_price());
                list.addView(row);
            }
            // Visible only when the count is 0.
            findViewById(R.id.tv_room_products_empty).setVisibility(count == 0 ? View.VISIBLE : View.GONE);
            return this;
        }
    }
}
