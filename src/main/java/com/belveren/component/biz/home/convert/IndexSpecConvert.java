/*
 * Gathers six lists from the goods JSON in one pass, one entry per good for titles, sub titles,
 * images, prices and tags, then emits one row per good. Each row carries the same list objects.
 * Row i reads entry i, so these lists must keep the length and order of the goods.
 */
package com.belveren.component.biz.home.convert;

import com.belveren.component.biz.home.bean.TagBean;
import com.belveren.component.biz.home.fields.GroupBuySpecFields;
import com.belveren.module_base.recycler.DataConverter;
import com.belveren.module_base.recycler.MultipleFields;
import com.belveren.module_base.recycler.MultipleItemEntity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the goods of a group-buy list (a shop place's hc_detail as JSON) into the rows of
 * SpecRvAdapter, type 54. SpecRvAdapter reads a row's title and tag at the row's position, so
 * every row carries the lists of the whole section.
 */
public class IndexSpecConvert extends DataConverter {

    @Override
    public List<MultipleItemEntity> convert() {
        List<JsonObject> goods = JsonRows.objects(getJsonData());
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<String> subTitles = new ArrayList<>();
        ArrayList<String> images = new ArrayList<>();
        ArrayList<String> prices = new ArrayList<>();
        ArrayList<TagBean> tags = new ArrayList<>();
        ArrayList<String> groupUsers = new ArrayList<>();
        for (JsonObject item : goods) {
            titles.add(JsonRows.string(item, "title"));
            subTitles.add(JsonRows.string(item, "sub_title"));
            images.add(JsonRows.string(item, "image"));
            prices.add(JsonRows.string(item, "shop_price"));
            List<JsonObject> itemTags = JsonRows.children(item, "tag");
            // A good without tags still adds a TagBean with null name and colour, which keeps tags
            // aligned with titles. Only the first tag of each good is kept.
            tags.add(itemTags.isEmpty() ? new TagBean(null, null)
                    : new TagBean(JsonRows.string(itemTags.get(0), "name"), JsonRows.string(itemTags.get(0), "color")));
            // Unlike the other lists, buyers' head pictures from all goods go into one flat list,
            // so its positions do not match the goods.
            groupUsers.addAll(JsonRows.pluck(item, "group_user", "head_pic"));
        }
        List<MultipleItemEntity> entities = new ArrayList<>();
        // Example: three goods give three rows, each holding the three-entry lists; no goods give
        // no rows.
        for (int i = 0; i < goods.size(); i++) {
            entities.add(new MultipleItemEntity()
                    .setField(MultipleFields.ITEM_TYPE, 54)
                    .setField(GroupBuySpecFields.TITLES, titles)
                    .setField(GroupBuySpecFields.SUB_TITLES, subTitles)
                    .setField(GroupBuySpecFields.IMAGE_URL, images)
                    .setField(GroupBuySpecFields.PRICES, prices)
                    .setField(GroupBuySpecFields.TAG_LIST, tags)
                    .setField(GroupBuySpecFields.GROUP_USER, groupUsers));
        }
        return entities;
    }
}
