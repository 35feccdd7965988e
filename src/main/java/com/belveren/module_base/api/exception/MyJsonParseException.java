package com.belveren.module_base.api.exception;

import com.google.gson.JsonParseException;

/**
 * An answer Gson could not read into the expected type; the message is the raw JSON.
 */
public class MyJsonParseException extends JsonParseException {
    private final String json;

    public MyJsonParseException(String json, JsonParseException cause) {
        super(json, cause);
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
