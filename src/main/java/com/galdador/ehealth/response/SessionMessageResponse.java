/*
 * Pairs a result status with one CustomSession and one CustomMessage, the same message type that
 * PushReceiver parses from notification extras and rebroadcasts.
 */
package com.galdador.ehealth.response;

import com.galdador.model.CustomMessage;
import com.galdador.model.CustomSession;

public class SessionMessageResponse {
    private HttpResult result;

    private CustomSession session;

    private CustomMessage message;

    public HttpResult getResult() {
        return result;
    }

    public void setResult(HttpResult result) {
        this.result = result;
    }

    public CustomSession getSession() {
        return session;
    }

    public void setSession(CustomSession session) {
        this.session = session;
    }

    public CustomMessage getMessage() {
        return message;
    }

    public void setMessage(CustomMessage message) {
        this.message = message;
    }
}
