/*
 * Walks the topic1 JSON array and builds one row per topic whose zone and style it knows, skipping
 * the rest. Gson parses each topic's hc_detail into IndexSubBanner objects and, for zone 2, its
 * group_user into GroupUserBean objects. The other fields are read directly from the topic JSON.
 */
package com.belveren.component.biz.home.convert;

import com.belveren.component.biz.home.fields.BannerFields;
import com.belveren.module_base.bean.index.IndexSubBanner;
import com.belveren.module_base.recycler.DataConverter;
import com.belveren.module_base.recycler.MultipleFields;
import com.belveren.module_base.recycler.MultipleItemEntity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the home topic1 list (IndexV2Bean.topic1 as JSON) into the rows of Top1RvAdapter:
 * zone 1 style 0 → type 2 (four images), style 1 → type 3 (three images), style 2 → type 4
 * (sliding sub banners over a back image), zone 2 → type 16 (group-buy join row). Other topics
 * give no row.
 */
public class IndexTop1Convert extends DataConverter {

    @Override
    public List<MultipleItemEntity> convert() {
        // One Gson instance serves every topic of this call.
        Gson gson = new Gson();
        List<MultipleItemEntity> entities = new ArrayList<>();
        for (JsonObject topic : JsonRows.objects(getJsonData())) {
            int zoneType = JsonRows.integer(topic, "zone_type");
            int styleType = JsonRows.integer(topic, "style_type");
            // The anonymous TypeToken subclass keeps the element type, so Gson builds
            // IndexSubBanner items. It runs for every topic, though only zone 1 rows store the
            // result.
            ArrayList<IndexSubBanner> subBanners = gson.fromJson(JsonRows.childJson(topic, "hc_detail"),
                    new TypeToken<ArrayList<IndexSubBanner>>() {
                    }.getType());
            MultipleItemEntity entity = new MultipleItemEntity();
            if (zoneType == 1 && styleType <= 2) {
                // The item type is styleType + 2: style 0 gives 2, style 1 gives 3, style 2 gives
                // 4.
                entity.setField(MultipleFields.ITEM_TYPE, styleType + 2)
                        .setField(MultipleFields.SUB_BANNERS, subBanners)
                        .setField(MultipleFields.BACKDROP_CONTENT_3, JsonRows.string(topic, "backdrop_content"));
            } else if (zoneType == 2) {
                ArrayList<IndexSubBanner.GroupUserBean> users = gson.fromJson(JsonRows.childJson(topic, "group_user"),
                        new TypeToken<ArrayList<IndexSubBanner.GroupUserBean>>() {
                        }.getType());
                // Zone 2 ignores style_type. Its backdrop goes under BACKDROP_CONTENT_4, while
                // zone 1 uses BACKDROP_CONTENT_3.
                entity.setField(MultipleFields.ITEM_TYPE, 16)
                        .setField(MultipleFields.PILE_IMAGE, users)
                        .setField(BannerFields.GROUP_USER_NUM, JsonRows.integer(topic, "group_user_num"))
                        .setField(BannerFields.ICON_IMAGE, JsonRows.string(topic, "image"))
                        .setField(MultipleFields.BACKDROP_CONTENT_4, JsonRows.string(topic, "backdrop_content"));
            } else {
                continue;
            }
            entities.add(entity);
        }
        return entities;
    }
}
