/*
 * Fills a recommended-goods card with image, name, optional tag, struck-through market price, shop
 * price, a saving line and a section title, and routes taps on the card through
 * HomeBaseType.router. Binding goes through the two-argument setData because that overload also
 * takes the title; the inherited one-argument override leaves the views untouched. The saving is
 * the exact decimal difference of the two price strings, and its frame is hidden when either
 * string cannot be parsed.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cg.tvlive.utils.TCUtils;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.utils.PricesUtils;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SpecialListBean;
import com.belveren.module_base.utils.GlideUtils;

import java.math.BigDecimal;

public class SpecialListRecommendHolder extends BaseRecyclerViewHolder<SpecialListBean.GoodsBean> {
    @BindView(R.id.ccSpecialListRecommendTag)
    CanvasClipFrame ccSpecialListRecommendTag;
    @BindView(R.id.tvSpecialListRecommendTag)
    TextView tvSpecialListRecommendTag;
    @BindView(R.id.tv_recommend_title)
    TextView tv_recommend_title;
    @BindView(R.id.iv_recommend_goods_img)
    ImageView ivRecommendGoodsImg;
    @BindView(R.id.iv_recommend_goods_name)
    TextView ivRecommendGoodsName;
    @BindView(R.id.tvRecommendBeforePrices)
    PriceView tvRecommendBeforePrices;
    @BindView(R.id.tvRecommendCurPrices)
    PriceView tvRecommendCurPrices;
    @BindView(R.id.tvSpecialListRecommendPricesEconomy)
    TextView tvSpecialListRecommendPricesEconomy;
    @BindView(R.id.tv_recommend_hot)
    TextView tvRecommendHot;
    @BindView(R.id.ccSpecialListRecommendOntainer)
    CanvasClipFrame ccSpecialListRecommendOntainer;
    @BindView(R.id.ccSpecialListRecommendPricesEconomy)
    CanvasClipFrame ccSpecialListRecommendPricesEconomy;

    public SpecialListRecommendHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    public void setData(final SpecialListBean.GoodsBean data, String title) {
        // The parameter already has this type, so the check only fails for null data, and a null
        // item binds nothing.
        if (data instanceof SpecialListBean.GoodsBean) {
            GlideUtils.loadGoods(ivRecommendGoodsImg, data.getThumb_img(),20);
            ivRecommendGoodsName.setText(data.getGoods_name());
            TCUtils.setTextStr(tvSpecialListRecommendTag, data.getGoods_tag());
            // Visibility is decided apart from the text set above: a null or empty tag hides the
            // whole tag frame.
            ccSpecialListRecommendTag.setVisibility(TextUtils.isEmpty(data.getGoods_tag()) ? View.GONE : View.VISIBLE);
            ivRecommendGoodsName.setText(data.getGoods_name());
            tvRecommendBeforePrices.setMultipleText((data.getMarket_price())+"");
            tvRecommendCurPrices.setMultipleText((data.getShop_price())+"");
            // 中间划线
            TextPaint paint = tvRecommendBeforePrices.getPaint();
            paint.setAntiAlias(true);
            paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // A null or empty title leaves the text the view already had, including text from an
            // earlier bind.
            if (!TextUtils.isEmpty(title)){
                tv_recommend_title.setText(title);
            }
            // Either parse throws for a null or non-numeric price, and the catch then hides the
            // saving frame. On success the frame is shown again, which matters for recycled
            // holders. Example: market "99.00" and shop "59.90" give a BigDecimal difference of
            // 39.10, which goes through PricesUtils.pricesDel0 and gets the prefix.
            try {
                ccSpecialListRecommendPricesEconomy.setVisibility(View.VISIBLE);
                Double before=Double.valueOf(Double.parseDouble(data.getMarket_price()));
                Double cur=Double.valueOf(Double.parseDouble(data.getShop_price()));
                BigDecimal decimalB=new BigDecimal(data.getMarket_price());
                BigDecimal decimalC=new BigDecimal(data.getShop_price());
                tvSpecialListRecommendPricesEconomy.setText("立省"+PricesUtils.pricesDel0(String.valueOf(decimalB.subtract(decimalC))));
            } catch (Exception e) {
                ccSpecialListRecommendPricesEconomy.setVisibility(View.GONE);
            }
            ccSpecialListRecommendOntainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeBaseType.router(data.getTopic_type(),String.valueOf(data.getTopic_content()),data.getGoods_id());
                }
            });
        }

    }



    @Override
    public void setData(SpecialListBean.GoodsBean data) {

    }
}
