package com.belveren.component.biz.home.convert;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Reading helpers shared by the home converters: the rows of a JSON array and the plain values of
 * a row, with "" / 0 / empty lists for missing keys.
 */
public final class JsonRows {

    private JsonRows() {
    }

    /** The objects of a JSON array text; none for null or blank text. */
    public static List<JsonObject> objects(String json) {
        List<JsonObject> rows = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) {
            return rows;
        }
        JsonElement root = new JsonParser().parse(json);
        JsonArray array = root.isJsonArray() ? root.getAsJsonArray() : new JsonArray();
        if (root.isJsonObject()) {
            array.add(root);
        }
        for (JsonElement element : array) {
            if (element.isJsonObject()) {
                rows.add(element.getAsJsonObject());
            }
        }
        return rows;
    }

    public static String string(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    public static int integer(JsonObject row, String key) {
        JsonElement value = row.get(key);
        if (value == null || value.isJsonNull() || !value.isJsonPrimitive()) {
            return 0;
        }
        try {
            return value.getAsInt();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The objects of the array under key; none when it is missing. */
    public static List<JsonObject> children(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || !value.isJsonArray() ? new ArrayList<>() : objects(value.toString());
    }

    /** The array under key as JSON text ("[]" when missing). */
    public static String childJson(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || !value.isJsonArray() ? "[]" : value.toString();
    }

    /** The value of field in each object of the array under key. */
    public static ArrayList<String> pluck(JsonObject row, String key, String field) {
        ArrayList<String> values = new ArrayList<>();
        for (JsonObject child : children(row, key)) {
            values.add(string(child, field));
        }
        return values;
    }
}
