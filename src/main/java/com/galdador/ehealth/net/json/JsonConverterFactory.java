package com.galdador.ehealth.net.json;

import a.ab;
import a.z;

import c.d_2;
import c.l;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Converter factory for the client typed as l. Every response is parsed as JSON, or kept as raw
 * text when the target type is String, and every request body is written as JSON.
 */
public class JsonConverterFactory extends d_2.a_2 {

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public d_2<ab, ?> a(Type type,
                        Annotation[] annotations,
                        l retrofit) {
        // Every return type gets a JSON response converter here, so no other factory after this
        // one is asked to convert a response.
        return new JsonResponseBodyConverter<>(type);
    }

    @Override
    public d_2<?, z> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, l retrofit) {
        // The converter only needs the value at call time, so the declared type and annotations
        // are ignored.
        return new JsonRequestBodyConverter<>();
    }

}
