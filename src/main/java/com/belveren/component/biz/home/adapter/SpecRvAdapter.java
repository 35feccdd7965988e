/*
 * Binds group-buy rows of two kinds, registered in the constructor as item types 54 and 55 with
 * their layouts. The create factories either run a DataConverter or take a ready list. convert
 * reads per-row lists from each MultipleItemEntity by GroupBuySpecFields key and indexes titles
 * and tags by the holder's layout position, so each such list must be longer than the position
 * being bound. Both types also fill the pile of joined users through BannerCreator.
 */
package com.belveren.component.biz.home.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.belveren.component.R;
import com.belveren.component.biz.home.banner.BannerCreator;
import com.belveren.component.biz.home.bean.TagBean;
import com.belveren.component.biz.home.fields.GroupBuySpecFields;
import com.belveren.module_base.bean.index.IndexSubBanner;
import com.belveren.module_base.recycler.DataConverter;
import com.belveren.module_base.recycler.MultipleItemEntity;
import com.belveren.module_base.recycler.MultipleViewHolder;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.PileLayout;

import java.util.ArrayList;
import java.util.List;

public class SpecRvAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    public SpecRvAdapter(List<MultipleItemEntity> data) {
        super(data);
        addItemType(54, R.layout.index_group_buy_spec_normal_recycler_item);
        addItemType(55, R.layout.index_group_buy_spec_bottom_recycler_item);
    }

    public static SpecRvAdapter create(DataConverter dataConverter) {
        return new SpecRvAdapter(dataConverter.convert());
    }

    public static SpecRvAdapter create(List<MultipleItemEntity> data) {
        return new SpecRvAdapter(data);
    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity item) {
        // The view type is the entity's registered item type, so it decides which fields are read.
        final int normalType = holder.getItemViewType();
        switch (normalType) {
            case 54:
                final List prices = item.getField(GroupBuySpecFields.PRICES);
                final List<TagBean> tagList = item.getField(GroupBuySpecFields.TAG_LIST);
                final List<String> images = item.getField(GroupBuySpecFields.IMAGE_URL);
                final ArrayList<String> titles = item.getField(GroupBuySpecFields.TITLES);
                final ArrayList<String> descs = item.getField(GroupBuySpecFields.SUB_TITLES);
                final ArrayList<String> groupUserList = item.getField(GroupBuySpecFields.GROUP_USER);
                PileLayout mPileLayout = holder.getView(R.id.pile_group_buy_join);
                BannerCreator.setPileLayout(mContext, R.layout.index_group_buy_pile_item, mPileLayout, groupUserList);
                holder.setText(R.id.tv_index_special_group_buy_title_item, titles.get(holder.getLayoutPosition()));
                // An empty tag list hides the description view. A non-empty one shows it and takes
                // the tag at this row's position; a null name leaves whatever text the view
                // already held, which matters when views are recycled.
                if (tagList.size() > 0) {
                    holder.getView(R.id.tv_index_special_group_buy_desc_item).setVisibility(View.VISIBLE);
                    if (tagList.get(holder.getLayoutPosition()).getName() != null) {
                        holder.setText(R.id.tv_index_special_group_buy_desc_item, tagList.get(holder.getLayoutPosition()).getName());
                    }
                } else {
                    holder.getView(R.id.tv_index_special_group_buy_desc_item).setVisibility(View.GONE);
                }
                break;
            case 55:
                final ArrayList<String> mImages = item.getField(GroupBuySpecFields.IMAGE_URL);
                // For type 55 the TITLES field supplies the category text and GROUP_USER fills the
                // pile, while the description view is always hidden.
                final ArrayList<String> category = item.getField(GroupBuySpecFields.TITLES);
                final ArrayList<String> mDescs = item.getField(GroupBuySpecFields.GROUP_USER);
                mPileLayout = holder.getView(R.id.pile_group_buy_join);
                BannerCreator.setPileLayout(mContext, R.layout.index_group_buy_pile_item, mPileLayout, mDescs);
                holder.setText(R.id.tv_index_special_group_buy_title_item, category.get(holder.getLayoutPosition()));
                holder.getView(R.id.tv_index_special_group_buy_desc_item).setVisibility(View.GONE);
                // mImages must hold at least one URL, since index 0 is read unconditionally; with
                // two or more, image 1 goes into the second view.
                GlideUtils.loadImage((ImageView) holder.getView(R.id.iv_group_buy_list_icon), mImages.get(0));
                if (mImages.size() >= 2) {
                    GlideUtils.loadImage((ImageView) holder.getView(R.id.iv_group_buy_list_icon_2), mImages.get(1));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets up a horizontal list of sub-banners from two lists through a new MiddleRvAdapter and
     * ties its scrolling to the translation of the main_line view.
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
        // Listeners are cleared first so repeated setup on the same RecyclerView leaves exactly
        // one, each starting its own scroll sum at zero.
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
                // endX is the sum of dx since this listener was added. Dividing it by the content
                // range minus a fixed 355pt width in pixels gives the scrolled fraction, and the
                // line moves by that fraction of the space its parent leaves beside it.
                float currentTime = endX / scrollWidthRange;
                final ViewGroup parent = (ViewGroup) view.getParent();
                final float parentWidth = parent.getWidth();
                final int lineWidth = view.getWidth();
                final float validWidth = parentWidth - lineWidth;
                // Example: a 1000px range with 355pt = 600px, scrolled 200px, gives 0.5; a 100px
                // parent and a 40px line then give a 30px shift.
                view.setTranslationX(validWidth * currentTime);
            }
        });
    }
}
