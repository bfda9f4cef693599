/*
 * Stateless Rx Func1 that passes a PolicyInfoResponse to ApiClient.extractPolicyList and returns
 * that result as Object. getInstance always hands out the one shared instance.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.response.PolicyInfoResponse;

import rx.functions.Func1;

final class PolicyInfoConverter implements Func1<PolicyInfoResponse, Object> {
    private static final PolicyInfoConverter INSTANCE = new PolicyInfoConverter();

    private PolicyInfoConverter() {
    }

    public static Func1<PolicyInfoResponse, Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(PolicyInfoResponse response) {
        return ApiClient.extractPolicyList(response);
    }
}
