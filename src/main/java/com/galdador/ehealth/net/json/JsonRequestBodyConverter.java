package com.galdador.ehealth.net.json;

import a.t;
import a.z;

import c.d_2;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

/**
 * Serializes any request value to JSON with fastjson.
 */
public class JsonRequestBodyConverter<T> implements d_2 {

    private final static t JSON_MEDIA_TYPE = t.a("application/json; charset=UTF-8");

    @Override
    public Object b(Object value) throws IOException {
        // This is an unchecked cast, so a wrong T shows up only inside serialization.
        return toRequestBody((T) value);
    }

    public z toRequestBody(T value) throws IOException {
        // The body is the full JSON byte array, tagged as UTF-8 JSON.
        return z.a(JSON_MEDIA_TYPE, JSON.toJSONBytes(value));
    }
}
