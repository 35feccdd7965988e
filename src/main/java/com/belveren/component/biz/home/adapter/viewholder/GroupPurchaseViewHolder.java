/*
 * Shows one group-buy product card and reacts to taps on it according to a phase passed in with
 * the data. setData(data, position) stores the item and the phase in mData and enableClickPos,
 * fills in the prices, image, buyer count and progress, and picks the button label and color.
 * onViewClicked reads the same two fields to either show a message or open the product through
 * HomeBaseType.router.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.biz.home.banner.BannerCreator;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.PileLayout;
import com.belveren.module_base.wegit.SaleProgressView;
import com.hjq.toast.ToastUtils;

public class GroupPurchaseViewHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean> {
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.pile_group_buy_join)
    PileLayout pileGroupBuyJoin;
    @BindView(R.id.tv_buyers_count)
    TextView tvBuyersCount;
    @BindView(R.id.tv_shop_prices)
    TextView tvShopPrices;
    @BindView(R.id.tv_market_prices)
    TextView tvMarketPrices;
    @BindView(R.id.spv_progress)
    SaleProgressView spvPogress;
    @BindView(R.id.cl_grouppurchase)
    View clGroup;
    @BindView(R.id.cc_grab_at_once)
    CanvasClipFrame ccGrabAtOnce;
    @BindView(R.id.tv_grab_at_once)
    TextView tvGrabAtOnce;
    @BindView(R.id.tv_limit_progress)
    TextView tvLimitProgress;
    @BindView(R.id.ll_group_buy)
    LinearLayout ll_group_buy;
    private IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean mData;
    int enableClickPos;

    public GroupPurchaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Does nothing; cards are filled only through the two-argument overload below, which also sets
     * the state the click handler reads.
     */
    @Override
    public void setData(IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean data) {

    }

    public void setData(IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean data, int position) {
        mData = data;
        enableClickPos = position;
        // OR-ing keeps the paint's existing flags, and repeating it on rebind changes nothing, so
        // the market price stays struck through.
        tvMarketPrices.getPaint().setFlags(tvMarketPrices.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        GlideUtils.loadGoods(ivGoodsImg, data.getThumb_img(), 1);
        tvBuyersCount.setText(data.getSales_sum_txt());
        tvShopPrices.setText("￥"+data.getShop_price());
        tvGoodsName.setText(data.getGoods_name());
        tvMarketPrices.setText("￥"+data.getMarket_price());
        // Phase 0 labels the card as ended. Phase 1 labels it sold out once buy_num reaches
        // goods_num (for example 50 of 50), and open otherwise. Every other phase gets the
        // not-started label.
        tvGrabAtOnce.setText(position == 0 ? "已结束" : (position == 1 ? (mData.getBuy_num() >= data.getGoods_num() ? "已售罄":"马上抢") : "未开枪"));
        double buyNum = Double.parseDouble(""+data.getBuy_num());
        double goodsNum = data.getGoods_num();
        // The button is grey for ended or sold-out cards and red otherwise, matching the label
        // above; init() is chained after the color is set.
        ccGrabAtOnce.setFillColor(Color.parseColor(position == 0 || (position == 1 && mData.getBuy_num() >= data.getGoods_num())  ? "#919191" :"#FF242A")).init();
        spvPogress.setVisibility(position == 1 ? View.VISIBLE :View.GONE);
        tvLimitProgress.setVisibility(data.getLimit_store()> 0 ? View.VISIBLE : View.GONE);
        tvLimitProgress.setText(String.format("限量%s份",data.getLimit_store()));
        // The joined-buyers row keeps its space but is hidden for phase 2, or when fewer than 500
        // have been sold.
        ll_group_buy.setVisibility(position ==2 || data.getSales_sum() <500  ? View.INVISIBLE : View.VISIBLE);
        BannerCreator.setPileLayout(pileGroupBuyJoin.getContext(),pileGroupBuyJoin,data.getGroup_user());
        spvPogress.setCurPercentage(data.getRobbed_percent());
    }

    @OnClick(R.id.cl_grouppurchase)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.cl_grouppurchase) {
            // Taps mirror the label. Only phase 1 with stock left routes to the product, passing
            // goods_id as the third argument; phases 0 and 2 show a message, and any other phase
            // does nothing.
            if (enableClickPos == 1){
                if (mData.getBuy_num() >= mData.getGoods_num()){
                    ToastUtils.show("当前抢购商品已售罄");
                } else {
                    HomeBaseType.router(mData.getTopic_type(), mData.getTopic_content()+"",mData.getGoods_id());
                }
            } else if (enableClickPos == 0){
                ToastUtils.show("当前商品已结束抢购");
            } else if (enableClickPos == 2) {
                ToastUtils.show("当前商品活动未开始");
            }
        }
    }
}
