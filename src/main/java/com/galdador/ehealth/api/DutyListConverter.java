/*
 * Stateless Rx Func1 that forwards a DutyListResponse to ApiClient.extractDutyList and returns its
 * result as Object. getInstance always returns the single shared instance.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.response.DutyListResponse;

import rx.functions.Func1;

final class DutyListConverter implements Func1<DutyListResponse, Object> {
    private static final DutyListConverter INSTANCE = new DutyListConverter();

    private DutyListConverter() {
    }

    public static Func1<DutyListResponse, Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(DutyListResponse response) {
        return ApiClient.extractDutyList(response);
    }
}
