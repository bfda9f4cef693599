package com.galdador.ehealth.net.json;

import a.ab;

import b.e;
import b.l;

import c.d_2;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Turns a response body into the requested type, or keeps it as text when the type is String.
 */
public class JsonResponseBodyConverter<T> implements d_2 {

    private final Type type;

    public JsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public Object b(Object body) throws IOException {
        return parseResponse((ab) body);
    }

    public T parseResponse(ab body) throws IOException {
        // The whole body is read into one String, so large responses are held completely in
        // memory.
        e bufferedSource = l.a(body.c());
        String str = bufferedSource.p();
        // The source is closed before parsing, so the body cannot be read a second time.
        bufferedSource.close();
        // A String target skips JSON parsing, so plain-text responses pass through unchanged.
        return type.equals(String.class) ?
                (T) str :
                JSON.parseObject(str, type);

    }
}
