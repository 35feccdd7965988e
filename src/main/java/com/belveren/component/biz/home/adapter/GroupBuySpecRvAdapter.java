/*
 * Binds the group-buy section of a home list, where each entity's integer item type picks both a
 * layout and a binding branch. The item types 48 to 53 are registered in the constructor and
 * switched on in convert, so a new type must be added in both places. Image rows read a URL or a
 * URL list from the IMAGE_URL field and pass it to GlideUtils. Type 50 instead parses a JSON
 * string into a nested vertical list driven by its own SpecRvAdapter.
 */
package com.belveren.component.biz.home.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belveren.component.R;
import com.belveren.component.biz.home.convert.IndexSpecConvert;
import com.belveren.component.biz.home.fields.GroupBuySpecFields;
import com.belveren.module_base.recycler.DataConverter;
import com.belveren.module_base.recycler.MultipleFields;
import com.belveren.module_base.recycler.MultipleItemEntity;
import com.belveren.module_base.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  拼团抢购
 */
public class GroupBuySpecRvAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    /**
     * Calls convert() on the converter once and builds the adapter from the entity list it
     * returns.
     */
    public static GroupBuySpecRvAdapter create(DataConverter converter) {
        return new GroupBuySpecRvAdapter(converter.convert());
    }

    public static GroupBuySpecRvAdapter create(List<MultipleItemEntity> data) {
        return new GroupBuySpecRvAdapter(data);
    }

    /**
     * Maps each item type to its layout resource; these numbers must match the case labels in
     * convert.
     */
    public GroupBuySpecRvAdapter(List<MultipleItemEntity> data) {
        super(data);
        addItemType(48, R.layout.index_adv_image);
        addItemType(49, R.layout.index_h5_image);
        addItemType(51, R.layout.index_group_buy_sub_item_1);
        addItemType(52, R.layout.index_group_buy_sub_item_2);
        addItemType(53, R.layout.index_group_buy_two_pic);
        addItemType(50, R.layout.index_group_buy_spec_recycler);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        // The view type here is the item type that was registered in the constructor for this
        // entity.
        switch (helper.getItemViewType()) {
            case 48:
                // Type 48 stores IMAGE_URL as a single String, whereas types 49 and 51 to 53 store
                // it as a list of URLs.
                String imageUrl = item.getField(GroupBuySpecFields.IMAGE_URL);
                AppCompatImageView iv1 = helper.getView(R.id.iv_index_single);
                GlideUtils.loadImage(mContext, iv1, imageUrl);
                break;
            case 49:
                ArrayList<String> imageUrlsH5 = item.getField(GroupBuySpecFields.IMAGE_URL);
                String h5Url = item.getField(GroupBuySpecFields.H5_URL);
                AppCompatImageView iv2 = helper.getView(R.id.iv_index_h5);
                // An empty list passes null to GlideUtils instead of calling get(0), which avoids
                // an IndexOutOfBoundsException.
                GlideUtils.loadImage(mContext, iv2, imageUrlsH5.isEmpty() ? null : imageUrlsH5.get(0));
                break;
            case 50:
                // The nested list is rebuilt on every bind. The JSON is converted to entities, and
                // a fresh SpecRvAdapter and LinearLayoutManager (vertical by default) replace
                // whatever the recycled view held.
                String data = item.getField(MultipleFields.SPEC_JSON_DATA);
                SpecRvAdapter adapter = SpecRvAdapter.create(new IndexSpecConvert().setJsonData(data).convert());
                RecyclerView rvItem = helper.getView(R.id.rv_index_spec_group_buy_content);
                rvItem.setLayoutManager(new LinearLayoutManager(mContext));
                rvItem.setAdapter(adapter);
                break;
            case 51:
                // Four image slots are filled from indices 0 to 3, so the list needs at least four
                // URLs, or get throws IndexOutOfBoundsException.
                ArrayList<String> imageUrlsSub1 = item.getField(GroupBuySpecFields.IMAGE_URL);
                AppCompatImageView sub1ImageView1 = helper.getView(R.id.iv_group_buy_sub_type_1);
                GlideUtils.loadImage(mContext, sub1ImageView1, imageUrlsSub1.get(0));
                AppCompatImageView sub1ImageView2 = helper.getView(R.id.iv_group_buy_sub_type_2);
                GlideUtils.loadImage(mContext, sub1ImageView2, imageUrlsSub1.get(1));
                AppCompatImageView sub1ImageView3 = helper.getView(R.id.iv_group_buy_sub_type_3);
                GlideUtils.loadImage(mContext, sub1ImageView3, imageUrlsSub1.get(2));
                AppCompatImageView sub1ImageView4 = helper.getView(R.id.iv_group_buy_sub_type_4);
                GlideUtils.loadImage(mContext, sub1ImageView4, imageUrlsSub1.get(3));
                break;
            case 52:
                // Three slots are filled from indices 0 to 2, so the list needs at least three
                // URLs.
                ArrayList<String> imageUrlsSub2 = item.getField(GroupBuySpecFields.IMAGE_URL);
                AppCompatImageView sub2ImageView1 = helper.getView(R.id.iv_group_buy_sub_type_1);
                GlideUtils.loadImage(mContext, sub2ImageView1, imageUrlsSub2.get(0));
                AppCompatImageView sub2ImageView2 = helper.getView(R.id.iv_group_buy_sub_type_2);
                GlideUtils.loadImage(mContext, sub2ImageView2, imageUrlsSub2.get(1));
                AppCompatImageView sub2ImageView3 = helper.getView(R.id.iv_group_buy_sub_type_3);
                GlideUtils.loadImage(mContext, sub2ImageView3, imageUrlsSub2.get(2));
                break;
            case 53:
                // The two-picture layout fills two slots and needs at least two URLs. The sub-item
                // layouts share the same slot view ids.
                ArrayList<String> imageUrlsSub3 = item.getField(GroupBuySpecFields.IMAGE_URL);
                AppCompatImageView sub3ImageView1 = helper.getView(R.id.iv_group_buy_sub_type_1);
                GlideUtils.loadImage(mContext, sub3ImageView1, imageUrlsSub3.get(0));
                AppCompatImageView sub3ImageView2 = helper.getView(R.id.iv_group_buy_sub_type_2);
                GlideUtils.loadImage(mContext, sub3ImageView2, imageUrlsSub3.get(1));
                break;
            default:
                break;
        }
    }
}
