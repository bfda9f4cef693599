package com.galdador.ehealth.net.json;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

/**
 * Serializes any request value to JSON with fastjson.
 */
public class JsonRequestBodyConverter<T> implements Converter {

    private final static MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public Object convert(Object value) throws IOException {
        // This is an unchecked cast, so a wrong T shows up only inside serialization.
        return toRequestBody((T) value);
    }

    public RequestBody toRequestBody(T value) throws IOException {
        // The body is the full JSON byte array, tagged as UTF-8 JSON.
        return RequestBody.create(JSON_MEDIA_TYPE, JSON.toJSONBytes(value));
    }
}
