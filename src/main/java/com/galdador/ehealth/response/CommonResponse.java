/*
 * Generic envelope for replies that carry one payload: each endpoint picks T, and the getters
 * return whatever deserialization stored.
 */
package com.galdador.ehealth.response;

/**
 "result": {       --- 返回结果集
 "ResultCode": 0,
 "ResultDesc": ""
 },
 "model": 		---数据
 */
public class CommonResponse<T> {
    private HttpResult result;

    private T model;

    public HttpResult getResult() {
        return result;
    }

    public void setResult(HttpResult result) {
        this.result = result;
    }

    public T getModel() {
        return model;
    }

    public void setModel(T model) {
        this.model = model;
    }
}
