/*
 * Stateless Rx Func1 that passes a DutyDescResponse to ApiClient.extractDutyDescList and returns
 * that result as Object. getInstance always hands out the one shared instance.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.response.DutyDescResponse;

import rx.functions.Func1;

final class DutyDescConverter implements Func1<DutyDescResponse, Object> {

    private static final DutyDescConverter INSTANCE = new DutyDescConverter();

    private DutyDescConverter() {
    }

    public static Func1<DutyDescResponse, Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(DutyDescResponse response) {
        return ApiClient.extractDutyDescList(response);
    }
}
