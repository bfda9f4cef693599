/*
 * Stateless Rx Func1 that passes a ClaimListResponse to ApiClient.extractClaimList and returns
 * that result as Object. getInstance always hands out the one shared instance.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.response.ClaimListResponse;

import rx.functions.Func1;

final class ClaimListConverter implements Func1<ClaimListResponse, Object> {
    private static final ClaimListConverter INSTANCE = new ClaimListConverter();

    private ClaimListConverter() {
    }

    public static Func1<ClaimListResponse, Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(ClaimListResponse response) {
        return ApiClient.extractClaimList(response);
    }
}
