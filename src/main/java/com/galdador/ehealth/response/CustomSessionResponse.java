/*
 * Pairs a TResult status with a list of CustomSession entries. Unlike most replies here, it uses
 * TResult rather than HttpResult, and its fields are package-private.
 */
package com.galdador.ehealth.response;

import com.galdador.model.CustomSession;
import com.galdador.model.TResult;

import java.util.List;

public class CustomSessionResponse {
    /**
     * The package-private fields can also be set directly by classes in this package, bypassing
     * the setters.
     */
    TResult result;

    List<CustomSession> sessionList;

    public TResult getResult() {
        return result;
    }

    public void setResult(TResult result) {
        this.result = result;
    }

    public List<CustomSession> getSessionList() {
        return sessionList;
    }

    public void setSessionList(List<CustomSession> sessionList) {
        this.sessionList = sessionList;
    }
}
