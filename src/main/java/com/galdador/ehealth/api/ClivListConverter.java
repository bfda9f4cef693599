/*
 * Stateless Rx Func1 that forwards a ClivListResponse to ApiClient.extractClivList and returns its
 * result as Object. getInstance always returns the single shared instance.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.response.ClivListResponse;

import rx.functions.Func1;

final class ClivListConverter implements Func1<ClivListResponse, Object> {

    private static final ClivListConverter INSTANCE = new ClivListConverter();

    private ClivListConverter() {
    }

    public static Func1<ClivListResponse, Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(ClivListResponse response) {
        return ApiClient.extractClivList(response);
    }
}
