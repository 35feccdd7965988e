/*
 * Walks the topic2 JSON array and builds one scene row per topic with a known zone and style,
 * skipping the rest. Each row first gets the topic's tags, title and buyers' head pictures, then
 * the fields of its type, read through JsonRows from the topic's inter_data goods and hc_detail
 * titles. The helpers below turn goods and tags into lists kept in JSON order.
 */
package com.belveren.component.biz.home.convert;

import com.belveren.component.biz.home.bean.TagBean;
import com.belveren.component.biz.home.fields.Top2ItemFields;
import com.belveren.module_base.recycler.DataConverter;
import com.belveren.module_base.recycler.MultipleFields;
import com.belveren.module_base.recycler.MultipleItemEntity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the home topic2 list (IndexV2Bean.topic2 as JSON) into the scene rows of
 * GroupBuySceneRvAdapter: zone 2 style 0 → type 66 (goods pager), style 1 → type 67 (two goods
 * with their buyers), style 2 → type 72 (tabbed goods, scene 5), style 3 → type 73 (goods row,
 * scene 6); zone 1 style 1 → type 68 (yesterday / today / tomorrow tabs). The goods are the
 * topic's inter_data; the tab titles are its hc_detail titles.
 */
public class IndexTop2Convert extends DataConverter {

    @Override
    public List<MultipleItemEntity> convert() {
        List<MultipleItemEntity> entities = new ArrayList<>();
        for (JsonObject topic : JsonRows.objects(getJsonData())) {
            int zoneType = JsonRows.integer(topic, "zone_type");
            int styleType = JsonRows.integer(topic, "style_type");
            List<JsonObject> goods = JsonRows.children(topic, "inter_data");
            ArrayList<String> tabTitles = JsonRows.pluck(topic, "hc_detail", "title");
            // Built before the type is known; an unmatched topic reaches continue and this entity
            // is dropped.
            MultipleItemEntity entity = new MultipleItemEntity()
                    .setField(Top2ItemFields.TAG, tags(topic))
                    .setField(Top2ItemFields.BIG_TITLE, JsonRows.string(topic, "title"))
                    .setField(Top2ItemFields.GROUP_USER, JsonRows.pluck(topic, "group_user", "head_pic"));
            if (zoneType == 2 && styleType == 0) {
                entity.setField(MultipleFields.ITEM_TYPE, 66)
                        .setField(Top2ItemFields.IMAGE_LIST_URL, JsonRows.pluck(topic, "inter_data", "thumb_img"))
                        .setField(Top2ItemFields.SALES_SUM, salesSums(goods));
            } else if (zoneType == 2 && styleType == 1) {
                // GROUP_USER is set again here, to the first good's buyers, with the second good's
                // buyers in GROUP_USER_2. With fewer goods these become empty lists.
                entity.setField(MultipleFields.ITEM_TYPE, 67)
                        .setField(Top2ItemFields.GLOBAL_FAMOUS_NORMAL_TITLE, tabTitles)
                        .setField(Top2ItemFields.GOODS_TAG, JsonRows.pluck(topic, "inter_data", "tag_name"))
                        .setField(Top2ItemFields.GOODS_NAME, JsonRows.pluck(topic, "inter_data", "goods_name"))
                        .setField(Top2ItemFields.THUMB_IMG, JsonRows.pluck(topic, "inter_data", "thumb_img"))
                        .setField(Top2ItemFields.GROUP_USER, goods.size() > 0 ? JsonRows.pluck(goods.get(0), "group_user", "head_pic") : new ArrayList<String>())
                        .setField(Top2ItemFields.GROUP_USER_2, goods.size() > 1 ? JsonRows.pluck(goods.get(1), "group_user", "head_pic") : new ArrayList<String>());
            } else if (zoneType == 2 && (styleType == 2 || styleType == 3)) {
                // Style 2 gives type 72 and style 3 gives type 73; both pass inter_data on as
                // JSON.
                entity.setField(MultipleFields.ITEM_TYPE, styleType == 2 ? 72 : 73)
                        .setField(Top2ItemFields.TAG_TITLE, tabTitles)
                        .setField(Top2ItemFields.JSON_DATA, JsonRows.childJson(topic, "inter_data"))
                        .setField(Top2ItemFields.IMAGE, JsonRows.string(topic, "image"));
            } else if (zoneType == 1 && styleType == 1) {
                // IMAGE_LIST_URL holds one String here but a list under type 66, so readers must
                // go by the row type. Missing titles become empty strings: with two hc_detail
                // titles, TOMORROW is "".
                entity.setField(MultipleFields.ITEM_TYPE, 68)
                        .setField(Top2ItemFields.IMAGE_LIST_URL, JsonRows.string(topic, "image"))
                        .setField(Top2ItemFields.YESTERDAY, tabTitles.size() > 0 ? tabTitles.get(0) : "")
                        .setField(Top2ItemFields.TODAY, tabTitles.size() > 1 ? tabTitles.get(1) : "")
                        .setField(Top2ItemFields.TOMORROW, tabTitles.size() > 2 ? tabTitles.get(2) : "");
            } else {
                continue;
            }
            entities.add(entity);
        }
        return entities;
    }

    /**
     * One sales count per good, in inter_data order, so entry i matches the i-th image under
     * IMAGE_LIST_URL.
     */
    private static List<Integer> salesSums(List<JsonObject> goods) {
        List<Integer> sums = new ArrayList<>();
        for (JsonObject item : goods) {
            sums.add(JsonRows.integer(item, "sales_sum"));
        }
        return sums;
    }

    /**
     * Keeps every tag of the topic in order, unlike IndexSpecConvert, which keeps only each good's
     * first tag.
     */
    private static List<TagBean> tags(JsonObject topic) {
        List<TagBean> tags = new ArrayList<>();
        for (JsonObject tag : JsonRows.children(topic, "tag")) {
            tags.add(new TagBean(JsonRows.string(tag, "name"), JsonRows.string(tag, "color")));
        }
        return tags;
    }
}
