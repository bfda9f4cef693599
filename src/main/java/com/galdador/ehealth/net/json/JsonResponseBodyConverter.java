/*
 * Reads a whole response body as UTF-8 text and either returns that text or parses it as JSON into
 * the Type supplied at construction.
 */
package com.galdador.ehealth.net.json;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.Converter;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Type type;

    public JsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody body) throws IOException {
        return parseResponse(body);
    }

    public T parseResponse(ResponseBody body) throws IOException {
        BufferedSource bufferedSource = Okio.buffer(body.source());
        String str;
        try {
            str = bufferedSource.readUtf8();
        } finally {
            // The source is closed before parsing, also when reading fails, so the body cannot be
            // read a second time.
            bufferedSource.close();
        }
        // When the declared type is String, the raw text is returned unparsed, so a body of
        // {"a":1} comes back as that literal text. Any other type goes through fastjson with the
        // full generic Type.
        return type.equals(String.class) ?
                (T) str :
                JSON.parseObject(str, type);

    }
}
