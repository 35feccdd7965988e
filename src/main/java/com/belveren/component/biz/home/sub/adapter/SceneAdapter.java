/*
 * Binds goods entities for the scene-5 and scene-6 rows into one shared item layout: each bind
 * reads name, prices, image and avatar URLs from the entity's Top2ItemFields, then shows or hides
 * a set of views by mode. Two flags set by the owning fragment before binding choose the
 * behaviour: mIsScene6 swaps the visible views, and mIsNeedGroupUser decides whether every item or
 * only the first bound one fills its avatar pile. mIsInitBanner records that the first fill has
 * happened.
 */
package com.belveren.component.biz.home.sub.adapter;

import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belveren.component.R;
import com.belveren.component.biz.home.banner.BannerCreator;
import com.belveren.component.biz.home.fields.Top2ItemFields;
import com.belveren.module_base.recycler.MultipleItemEntity;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.PileLayout;

import java.util.List;

public class SceneAdapter
        extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    /**
     * Set once the first avatar pile is filled and never reset, so with mIsNeedGroupUser off,
     * later binds skip the pile.
     */
    private boolean mIsInitBanner = false;
    private boolean mIsNeedGroupUser = false;
    private boolean mIsScene6 = false;

    public boolean isNeedGroupUser() {
        return mIsNeedGroupUser;
    }

    public void setNeedGroupUser(boolean needGroupUser) {
        mIsNeedGroupUser = needGroupUser;
    }

    public boolean isScene6() {
        return mIsScene6;
    }

    public void setScene6(boolean scene6) {
        mIsScene6 = scene6;
    }

    public SceneAdapter(List<MultipleItemEntity> data) {
        super(R.layout.index_group_buy_scene_5_6_recycler_item, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, MultipleItemEntity item) {
        String marketPrice = item.getField(Top2ItemFields.MARKET_PRICE);
        String saleSum = item.getField(Top2ItemFields.SALES_SUM);
        String shopPrice = item.getField(Top2ItemFields.SHOP_PRICE);
        String image = item.getField(Top2ItemFields.IMAGE);
        String title = item.getField(Top2ItemFields.GOODS_NAME);

        AppCompatTextView oldPriceView = holder.getView(R.id.tv_index_group_buy_scene_5_old_price);
        // Adding the flag with OR keeps the paint's other flags, and binding the same recycled
        // view again leaves it unchanged.
        oldPriceView.getPaint().setFlags(oldPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        AppCompatImageView imageView = holder.getView(R.id.iv_index_group_buy_scene_5);
        GlideUtils.loadImage(mContext, imageView, image);

        holder.setText(R.id.tv_index_group_buy_scene_name, title);
        holder.setText(R.id.tv_index_group_buy_scene_5_price, shopPrice);
        // Prices are shown as the raw strings from the entity; no currency sign or formatting is
        // added here.
        holder.setText(R.id.tv_index_group_buy_scene_5_old_price, marketPrice);


        // Example: with mIsNeedGroupUser false, the first bind sees mIsInitBanner false, fills the
        // pile and sets it true, so the second and later items skip this block; with it true,
        // every item fills its own pile.
        if (mIsNeedGroupUser || !mIsInitBanner) {
            List<String>
                    urls = item.getField(Top2ItemFields.IMAGE_LIST_URL);
            PileLayout pileLayout = holder.getView(R.id.pile_group_buy_join);
            BannerCreator.setPileLayout(mContext, R.layout.index_group_buy_scene5_pile_item,
                    pileLayout, urls);
            mIsInitBanner = true;
        }

        // Both branches set all five views explicitly, so a holder recycled from the other mode
        // never keeps stale visibility.
        if (mIsScene6) {
            holder.getView(R.id.llc_index_group_buy_scene_6_tag).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_index_group_buy_scene_6).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_index_group_buy_scene_5_old_price).setVisibility(View.GONE);
            holder.getView(R.id.iv_index_group_buy_scene_5_cart).setVisibility(View.GONE);
            holder.getView(R.id.rl_index_group_buy_scene).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.llc_index_group_buy_scene_6_tag).setVisibility(View.GONE);
            holder.getView(R.id.tv_index_group_buy_scene_6).setVisibility(View.GONE);
            holder.getView(R.id.iv_index_group_buy_scene_5_cart).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_index_group_buy_scene_5_old_price).setVisibility(View.VISIBLE);
            holder.getView(R.id.rl_index_group_buy_scene).setVisibility(View.VISIBLE);
        }
    }
}
