package com.galdador.ehealth.net.json;

import okhttp3.ResponseBody;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Converter factory for Retrofit. Every response is parsed as JSON, or kept as raw
 * text when the target type is String, and every request body is written as JSON.
 */
public class JsonConverterFactory extends Converter.Factory {

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                        Annotation[] annotations,
                        Retrofit retrofit) {
        // Every return type gets a JSON response converter here, so no other factory after this
        // one is asked to convert a response.
        return new JsonResponseBodyConverter<>(type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The converter only needs the value at call time, so the declared type and annotations
        // are ignored.
        return new JsonRequestBodyConverter<>();
    }

}
