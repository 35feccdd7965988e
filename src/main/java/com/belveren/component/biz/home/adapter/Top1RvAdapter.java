/*
 * Binds the group-buy header rows: item types 2, 3 and 4 show sub-banner images, and type 16 shows
 * the join count with a pile of joined users. Types 2 and 3 load fixed image slots from
 * SUB_BANNERS. Type 4 sets a background, splits SUB_BANNERS with an IndexSubBannerDivide and feeds
 * both parts to a horizontal MiddleRvAdapter whose scroll drives an indicator line. Type 16 fills
 * its count, icon and pile only on the first bind across the adapter, guarded by mIsSubInitBanner.
 */
package com.belveren.component.biz.home.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.belveren.component.R;
import com.belveren.component.biz.home.banner.BannerCreator;
import com.belveren.component.biz.home.banner.IndexSubBannerDivide;
import com.belveren.component.biz.home.fields.BannerFields;
import com.belveren.module_base.bean.index.IndexSubBanner;
import com.belveren.module_base.recycler.DataConverter;
import com.belveren.module_base.recycler.MultipleFields;
import com.belveren.module_base.recycler.MultipleItemEntity;
import com.belveren.module_base.recycler.MultipleViewHolder;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.PileLayout;

import java.util.ArrayList;
import java.util.List;

public class Top1RvAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {
    /**
     * Set on the first type-16 bind. Afterwards any rebind, even of a recycled holder, reloads
     * only the background and leaves count, icon and pile as they are in the view.
     */
    private boolean mIsSubInitBanner = false;
    /**
     * Holds the pile view of the last bound type-16 row.
     */
    private PileLayout mPileLayout;

    public Top1RvAdapter(List<MultipleItemEntity> data) {
        super(data);
        addItemType(2, R.layout.index_group_buy_sub_item_1);
        addItemType(3, R.layout.index_group_buy_sub_item_2);
        addItemType(4, R.layout.index_group_buy_sub_item_3);
        addItemType(16, R.layout.index_group_buy_join_number_include);
    }

    public static Top1RvAdapter create(DataConverter converter) {
        return new Top1RvAdapter(converter.convert());
    }

    public static Top1RvAdapter create(List<MultipleItemEntity> data) {
        return new Top1RvAdapter(data);
    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity item) {
        ArrayList<IndexSubBanner> subBanners;
        final int normalType = holder.getItemViewType();
        final String backdropContent;
        switch (normalType) {
            case 2:
                subBanners = item.getField(MultipleFields.SUB_BANNERS);
                // Type 2 needs at least four sub-banners and type 3 at least three, since these
                // indexes are read without a size check.
                GlideUtils.loadImage(mContext, (AppCompatImageView) holder.getView(R.id.iv_group_buy_sub_type_1), subBanners.get(0).getImage());
                GlideUtils.loadImage(mContext, (AppCompatImageView) holder.getView(R.id.iv_group_buy_sub_type_2), subBanners.get(1).getImage());
                GlideUtils.loadImage(mContext, (AppCompatImageView) holder.getView(R.id.iv_group_buy_sub_type_3), subBanners.get(2).getImage());
                GlideUtils.loadImage(mContext, (AppCompatImageView) holder.getView(R.id.iv_group_buy_sub_type_4), subBanners.get(3).getImage());
                break;
            case 3:
                subBanners = item.getField(MultipleFields.SUB_BANNERS);
                GlideUtils.loadImage(mContext, (AppCompatImageView) holder.getView(R.id.iv_group_buy_sub_type_1), subBanners.get(0).getImage());
                GlideUtils.loadImage(mContext, (AppCompatImageView) holder.getView(R.id.iv_group_buy_sub_type_2), subBanners.get(1).getImage());
                GlideUtils.loadImage(mContext, (AppCompatImageView) holder.getView(R.id.iv_group_buy_sub_type_3), subBanners.get(2).getImage());
                break;
            case 4:
                subBanners = item.getField(MultipleFields.SUB_BANNERS);
                backdropContent = item.getField(MultipleFields.BACKDROP_CONTENT_3);
                LinearLayout linearLayout = holder.getView(R.id.rl_back_image);
                BannerCreator.setBackImage(mContext, backdropContent, 0, 0, linearLayout);
                // The divider is configured with the fixed settings below; invoke() then produces
                // the two lists returned by getSubList1 and getSubList2.
                IndexSubBannerDivide divide = new IndexSubBannerDivide(item);
                divide.setFromIndex(2);
                divide.setToIndex(2);
                divide.setLimit(1);
                divide.setDisplayCount(2);
                divide.setOnLineNum(2);
                divide.setDataList(subBanners);
                divide.invoke();
                initRecyclerView(holder, divide.getSubList1(), divide.getSubList2());
                break;
            case 16:
                //加入拼团
                mPileLayout = holder.getView(R.id.pile_group_buy_join);
                final ArrayList<IndexSubBanner.GroupUserBean> pileImages = item.getField(MultipleFields.PILE_IMAGE);
                // GROUP_USER_NUM must be stored as an Integer; the cast unboxes it, so a missing
                // value throws.
                final int groupBuyNum = (int) item.getField(BannerFields.GROUP_USER_NUM);
                final String iconImage = item.getField(BannerFields.ICON_IMAGE);
                backdropContent = item.getField(MultipleFields.BACKDROP_CONTENT_4);
                // The background loads on every bind, outside the once-only block.
                GlideUtils.loadBackImage(mContext, backdropContent, (ViewGroup) holder.getView(R.id.llc_pile));
                if (!mIsSubInitBanner) {
                    holder.setText(R.id.tv_index_group_buy_join_num, groupBuyNum + "");
                    holder.getView(R.id.iv_index_group_buy_join).setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(mContext, (AppCompatImageView) holder.getView(R.id.iv_index_group_buy_join), iconImage);
                    BannerCreator.initPileLayout(mContext, mPileLayout, pileImages);
                    mIsSubInitBanner = true;
                }
                break;
        }
    }

    /**
     * Each bind creates a fresh MiddleRvAdapter and layout manager for the sub-banner list;
     * main_line is the indicator moved by scrolling.
     */
    private void initRecyclerView(MultipleViewHolder holder, List<IndexSubBanner> subBanners1, List<IndexSubBanner> subBanners2) {
        final RecyclerView subBannerRv = holder.getView(R.id.rv_sub_banner);
        final View view = holder.getView(R.id.main_line);
        final MiddleRvAdapter adapter = new MiddleRvAdapter(subBanners1, subBanners2);
        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        subBannerRv.setLayoutManager(manager);
        subBannerRv.setHasFixedSize(true);
        subBannerRv.setAdapter(adapter);
        // Clearing first keeps one listener per RecyclerView after rebinding, and the new
        // listener's endX starts at zero.
        subBannerRv.clearOnScrollListeners();
        subBannerRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private float endX = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                final int computeWidthRange = recyclerView.computeHorizontalScrollRange();
                final float recyclerViewWidth = AdaptScreenUtils.pt2Px(355.0F);
                final float scrollWidthRange = computeWidthRange - recyclerViewWidth;
                endX += dx;
                // The scrolled fraction is endX, the summed dx, over the content range less 355pt
                // in pixels. With a 1000px range, 600px for 355pt and 100px scrolled, it is 0.25.
                float currentTime = endX / scrollWidthRange;
                final ViewGroup parent = (ViewGroup) view.getParent();
                final float parentWidth = parent.getWidth();
                final int lineWidth = view.getWidth();
                final float validWidth = parentWidth - lineWidth;
                // The line's translation is that fraction of the parent width minus the line
                // width; a 200px parent and a 40px line at 0.25 give 40px.
                view.setTranslationX(validWidth * currentTime);
            }
        });
    }


    public void onUpDatePile() {

    }
}
