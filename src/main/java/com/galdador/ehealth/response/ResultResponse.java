/*
 * Used for calls whose reply carries nothing but an HttpResult status.
 */
package com.galdador.ehealth.response;

/**
 * 只有返回结果集的响应
 */
public class ResultResponse {
    private HttpResult result;

    public HttpResult getResult() {
        return result;
    }

    public void setResult(HttpResult result) {
        this.result = result;
    }
}
