/*
 * Builds one SceneAdapter row for each object in the goods array text. Every value is read through
 * JsonRows, so a missing key gives "" or an empty list instead of failing. Null or blank text
 * yields no rows, and a single object (not an array) yields one row.
 */
package com.belveren.component.biz.home.sub.convert;

import com.belveren.component.biz.home.convert.JsonRows;
import com.belveren.component.biz.home.fields.Top2ItemFields;
import com.belveren.module_base.recycler.DataConverter;
import com.belveren.module_base.recycler.MultipleItemEntity;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * Turns the goods of a scene (a topic's inter_data as JSON) into SceneAdapter rows: name, image,
 * shop and market price, sales text and the avatars of the users who joined.
 */
public class Scene5Convert extends DataConverter {

    /**
     * Narrows the return type so a caller can chain setJsonData(json).convert().
     */
    @Override
    public Scene5Convert setJsonData(String json) {
        super.setJsonData(json);
        return this;
    }

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        ArrayList<MultipleItemEntity> entities = new ArrayList<>();
        for (JsonObject goods : JsonRows.objects(getJsonData())) {
            // The ready-made sales text wins, and sales_sum is used only when it is empty or
            // missing. For example, sales_sum_txt "" with sales_sum 120 gives "120".
            String salesText = JsonRows.string(goods, "sales_sum_txt");
            entities.add(new MultipleItemEntity()
                    .setField(Top2ItemFields.GOODS_NAME, JsonRows.string(goods, "goods_name"))
                    .setField(Top2ItemFields.IMAGE, JsonRows.string(goods, "thumb_img"))
                    .setField(Top2ItemFields.SHOP_PRICE, JsonRows.string(goods, "shop_price"))
                    .setField(Top2ItemFields.MARKET_PRICE, JsonRows.string(goods, "market_price"))
                    .setField(Top2ItemFields.SALES_SUM, salesText.isEmpty() ? JsonRows.string(goods, "sales_sum") : salesText)
                    .setField(Top2ItemFields.IMAGE_LIST_URL, JsonRows.pluck(goods, "group_user", "head_pic")));
        }
        return entities;
    }
}
