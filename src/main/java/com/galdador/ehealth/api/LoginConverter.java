/*
 * Rx Func1 that hands each LoginResponse to the ApiClient given at creation and returns
 * client.fetchBarImages's result as Object. Because it keeps that client in a field, create builds
 * a new instance on every call, unlike the shared single instances of the other converters.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.response.LoginResponse;

import rx.functions.Func1;

/**
 * 将登录返回结果交给 ApiClient 处理
 */
final class LoginConverter implements Func1<LoginResponse, Object> {

    private final ApiClient client;

    private LoginConverter(ApiClient client) {
        this.client = client;
    }

    public static Func1<LoginResponse, Object> create(ApiClient client) {
        return new LoginConverter(client);
    }

    @Override
    public Object call(LoginResponse response) {
        return client.fetchBarImages(response);
    }
}
