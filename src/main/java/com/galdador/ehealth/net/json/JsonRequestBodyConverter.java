/*
 * Turns any request value into a JSON request body. It serializes the value with fastjson to UTF-8
 * bytes and labels the body application/json.
 */
package com.galdador.ehealth.net.json;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    /**
     * The media type is parsed once and shared by every converter instance.
     */
    private final static MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public RequestBody convert(T value) throws IOException {
        return toRequestBody(value);
    }

    public RequestBody toRequestBody(T value) throws IOException {
        return RequestBody.create(JSON_MEDIA_TYPE, JSON.toJSONBytes(value));
    }
}
