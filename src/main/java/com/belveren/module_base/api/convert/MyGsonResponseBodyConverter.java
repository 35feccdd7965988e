/*
 * Turns a Retrofit response body into T by reading the same JSON text twice. First, Gson reads it
 * as a NetBean envelope so that empty or failed replies are rejected. Then the given TypeAdapter
 * reads it again as the target type. convert closes the body before each exception it raises
 * itself and after the final read.
 */
package com.belveren.module_base.api.convert;

import com.belveren.module_base.api.exception.ApiException;
import com.belveren.module_base.api.exception.MyJsonParseException;
import com.belveren.module_base.api.model.NetBean;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import retrofit2.Converter;

/**
 * Checks the response envelope for an error before parsing the body into the target type.
 */
final class MyGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson        gson;
    private final TypeAdapter<T> adapter;

    MyGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public T convert(ResponseBody value) throws IOException {
        // The whole body is buffered as one String so it can be parsed twice, because the
        // underlying stream cannot be read a second time.
        String json = value.string();
        NetBean baseResponse = gson.fromJson(json, NetBean.class);
        // Gson returns null for an empty or whitespace-only body, so that case is reported as a
        // parse error that carries the raw text.
        if (baseResponse == null) {
            value.close();
            throw new MyJsonParseException(json, new JsonParseException("Empty response body"));
        }
        // A failed envelope becomes an ApiException with the server's message and code, and the
        // target adapter is never run.
        if (!baseResponse.isOk() ) {
            value.close();
            throw new ApiException(baseResponse.getMsg(),baseResponse.getCode());
        }

        MediaType mediaType = value.contentType();
        // The text is re-encoded with the declared charset, or UTF-8 when none is given, and the
        // reader below decodes with that same charset.
        Charset charset = mediaType != null ? mediaType.charset(Util.UTF_8) : Util.UTF_8;
        ByteArrayInputStream bis = new ByteArrayInputStream(json.getBytes(charset));
        InputStreamReader reader = new InputStreamReader(bis, charset);

        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return adapter.read(jsonReader);
        } catch (JsonParseException e){
            throw new MyJsonParseException(json, e);
        } finally {
            value.close();
        }
    }
}
