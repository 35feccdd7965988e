package com.belveren.component.biz.home.convert;

import com.belveren.component.biz.home.fields.GroupBuySpecFields;
import com.belveren.module_base.recycler.DataConverter;
import com.belveren.module_base.recycler.MultipleFields;
import com.belveren.module_base.recycler.MultipleItemEntity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the home shop-place list (IndexV2Bean.shop_place as JSON) into the rows of
 * GroupBuySpecRvAdapter: zone 1 style 0 → type 50 (the group-buy list, its hc_detail kept as JSON
 * for IndexSpecConvert), styles 1, 2, 3 → types 51, 52, 53 (image rows), zone 2 → type 48 (one
 * ad image), zone 3 → type 49 (images opening the page in topic_content).
 */
public class IndexShopPlaceConvert extends DataConverter {

    @Override
    public List<MultipleItemEntity> convert() {
        List<MultipleItemEntity> entities = new ArrayList<>();
        for (JsonObject place : JsonRows.objects(getJsonData())) {
            int zoneType = JsonRows.integer(place, "zone_type");
            int styleType = JsonRows.integer(place, "style_type");
            ArrayList<String> images = JsonRows.pluck(place, "hc_detail", "image");
            MultipleItemEntity entity = new MultipleItemEntity();
            if (zoneType == 1 && styleType == 0) {
                entity.setField(MultipleFields.ITEM_TYPE, 50)
                        .setField(MultipleFields.SPEC_JSON_DATA, JsonRows.childJson(place, "hc_detail"));
            } else if (zoneType == 1 && styleType <= 3) {
                entity.setField(MultipleFields.ITEM_TYPE, 50 + styleType)
                        .setField(GroupBuySpecFields.IMAGE_URL, images);
            } else if (zoneType == 2) {
                entity.setField(MultipleFields.ITEM_TYPE, 48)
                        .setField(GroupBuySpecFields.IMAGE_URL, JsonRows.string(place, "image"));
            } else if (zoneType == 3) {
                entity.setField(MultipleFields.ITEM_TYPE, 49)
                        .setField(GroupBuySpecFields.IMAGE_URL, images)
                        .setField(GroupBuySpecFields.H5_URL, JsonRows.string(place, "topic_content"));
            } else {
                continue;
            }
            entities.add(entity);
        }
        return entities;
    }
}
