/*
 * Stateless Rx Func1 that passes a ReportListResponse to ApiClient.extractReportModel and returns
 * that result as Object. getInstance always hands out the one shared instance.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.response.ReportListResponse;

import rx.functions.Func1;

final class ReportListConverter implements Func1<ReportListResponse, Object> {

    private static final ReportListConverter INSTANCE = new ReportListConverter();

    private ReportListConverter() {
    }

    public static Func1<ReportListResponse, Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(ReportListResponse response) {
        return ApiClient.extractReportModel(response);
    }
}
