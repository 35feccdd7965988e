/*
 * Builds the special-list page from one SpecialListBean: an optional banner row, an optional
 * recommended-goods row, then one row per zone. setSpecialListData swaps the bean and refreshes
 * everything, and getItemCount sizes the list from it. getItemViewType picks codes 1 to 6 from the
 * row position and, for zones, from the zone_type; onCreateViewHolder, getItemLayoutId and
 * onConvert map each code to a holder, a layout and data. Zone rows are found by subtracting the
 * rows before them from the position.
 */
package com.belveren.component.biz.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.SpecialListBannerHolder;
import com.belveren.component.biz.home.adapter.viewholder.SpecialListBannerImgHolder;
import com.belveren.component.biz.home.adapter.viewholder.SpecialListGoodsHolder;
import com.belveren.component.biz.home.adapter.viewholder.SpecialListH5Holder;
import com.belveren.component.biz.home.adapter.viewholder.SpecialListImgHolder;
import com.belveren.component.biz.home.adapter.viewholder.SpecialListRecommendHolder;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SpecialListBean;
import com.belveren.module_base.utils.LogUtils;

import java.util.List;

public class SpecialListAdapter extends BaseRecyclerAdapter {
    private SpecialListBean mSpecialListData;
    private Context mContext;

    public SpecialListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Until this is called the count is 0, so the other methods, which read mSpecialListData
     * without a null check, are not reached.
     */
    public void setSpecialListData(SpecialListBean specialListBean) {
        mSpecialListData = specialListBean;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mSpecialListData == null) {
            return 0;
        }
        int bannerCount = 0;
        if (mSpecialListData.getBanner() != null && mSpecialListData.getBanner().size() > 0) {
            bannerCount = 1;
        }
        int goodsCount = 0;
        // Goods count as present only when their toString differs from that of a freshly built
        // GoodsBean, so a default-valued goods object adds no row.
        if (mSpecialListData.getGoods() != null && !(mSpecialListData.getGoods().toString().equals(new SpecialListBean.GoodsBean().toString()))) {
            goodsCount = 1;
        }
        int zoneCount = 0;
        if (mSpecialListData.getZone() != null) {
            zoneCount = mSpecialListData.getZone().size();
        }
        return bannerCount + goodsCount + zoneCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the banner when one exists: more than one banner gives type 1, and exactly
        // one gives type 2.
        if (position == 0 && mSpecialListData.getBanner() != null && mSpecialListData.getBanner().size() > 0) {//banner
            if (mSpecialListData.getBanner().size() > 1) {
                LogUtils.d("3699spliostctyoe123", position + "  /   1");
                return 1;//多个banner
            } else {
                LogUtils.d("3699spliostctyoe127", position + "  /   2");
                return 2;//单个banner
            }
        } else if ((position == 0 || position == 1) && mSpecialListData.getGoods() != null && !mSpecialListData.getGoods().toString().equals(new SpecialListBean.GoodsBean().toString())) {
            boolean bannerPanDuan = false;
            if (mSpecialListData.getBanner() != null && mSpecialListData.getBanner().size() > 0) {
                bannerPanDuan = true;
            }
            // The recommend row sits at position 0 without a banner and at position 1 with one;
            // position 1 without a banner falls through to the zone lookup.
            if ((!bannerPanDuan && position == 0) || (bannerPanDuan && position == 1)) {
                LogUtils.d("3699spliostctyoe134", position + "  /   3");
                return 3;//图文推荐
            }
        }
        if (mSpecialListData.getZone() != null) {
            // mZoneEndPosition is the number of rows before the first zone. With banner, goods and
            // 3 zones the count is 5 and the offset 2, so position 3 reads zone 1.
            int mZoneEndPosition = getItemCount() - mSpecialListData.getZone().size();
            int itemViewType = mSpecialListData.getZone().get(position - mZoneEndPosition).getZone_type();
            // zone_type 2 gives goods (6), 3 gives image (4) and 4 gives h5 (5); any other type
            // falls through to goods (6).
            switch (itemViewType) {
                case 2:
                    return 6;//商品
                case 3:
                    return 4;//图片
                case 4:
                    return 5;//h5
            }
        }
        return 6;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        switch (viewType) {
            case 1:
                return new SpecialListBannerHolder(view);//多个
            case 2:
                return new SpecialListBannerImgHolder(view);//单个
            case 3:
                return new SpecialListRecommendHolder(view);
            case 4:
                return new SpecialListImgHolder(view);
            case 5:
                return new SpecialListH5Holder(view);
            case 6:
                return new SpecialListGoodsHolder(mContext, view);
            // Unknown codes fall back to the multi-banner holder, matching the default layout in
            // getItemLayoutId.
            default:
                return new SpecialListBannerHolder(view);
        }
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        switch (viewType) {
            case 1:
                return R.layout.item_special_list_banner;
            case 2:
                return R.layout.item_special_list_banner_img;
            case 3:
                return R.layout.item_special_list_recommend;
            case 4:
                return R.layout.item_special_list_img;
            case 5:
                return R.layout.item_special_list_h5;
            case 6:
                return R.layout.item_special_list_goods;
            default:
                return R.layout.item_special_list_banner;
        }
    }

    @Override
    public void onConvert(BaseRecyclerViewHolder holder, Object item, int position, List payloads) {
        // With no zones the offset equals the count, but then no position reaches the zone cases.
        int mZoneEndPosition = mSpecialListData.getZone() != null
                ? getItemCount() - mSpecialListData.getZone().size() : getItemCount();
        int type = getItemViewType(position);
        LogUtils.d("3699spliostc158", "" + type);
        switch (getItemViewType(position)) {
            case 1:
                holder.setData(mSpecialListData);
                break;
            case 2:
                holder.setData(mSpecialListData);
                break;
            case 3:
                // The recommend holder takes the goods plus the thematic name, which stays an
                // empty string when no thematic bean is present.
                if (holder instanceof SpecialListRecommendHolder) {
                    SpecialListRecommendHolder recommendHolder = (SpecialListRecommendHolder) holder;
                    String  thematic_name = "";
                    SpecialListBean.ThematicBean thematicBean = mSpecialListData.getThematic();
                    if (thematicBean != null) {
                        thematic_name = thematicBean.getThematic_name();
                    }
                    recommendHolder.setData(mSpecialListData.getGoods(), thematic_name);
                }
                break;
            case 4:
                holder.setData(mSpecialListData.getZone().get(position - mZoneEndPosition));//图片
                break;
            case 5:
                holder.setData(mSpecialListData.getZone().get(position - mZoneEndPosition));//h5
                break;
            case 6:
                holder.setData(mSpecialListData.getZone().get(position - mZoneEndPosition));//商品
                break;
        }
    }
}
