/*
 * Stateless Rx Func1 that passes an ImageListResponse to ApiClient.extractImageList and returns
 * that result as Object. getInstance always hands out the one shared instance.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.response.ImageListResponse;

import rx.functions.Func1;

final class ImageListConverter implements Func1<ImageListResponse, Object> {

    private static final ImageListConverter INSTANCE = new ImageListConverter();

    private ImageListConverter() {
    }

    public static Func1<ImageListResponse, Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(ImageListResponse response) {
        return ApiClient.extractImageList(response);
    }
}
