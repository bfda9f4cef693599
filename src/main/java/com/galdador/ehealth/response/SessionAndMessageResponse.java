/*
 * Delivers a chat session and its messages in one reply, with a TResult status instead of the
 * HttpResult used by several other responses. The fields are package-private and start out null,
 * so any part absent from the reply stays null until a setter or deserialization fills it.
 */
package com.galdador.ehealth.response;

import com.galdador.model.CustomMessage;
import com.galdador.model.CustomSession;
import com.galdador.model.TResult;

import java.util.List;

/**
 * 会话及其消息列表
 */
public class SessionAndMessageResponse {
    TResult result;

    CustomSession session;

    List<CustomMessage> messageList;

    public TResult getResult() {
        return result;
    }

    public void setResult(TResult result) {
        this.result = result;
    }

    public CustomSession getSession() {
        return session;
    }

    public void setSession(CustomSession session) {
        this.session = session;
    }

    public List<CustomMessage> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<CustomMessage> messageList) {
        this.messageList = messageList;
    }
}
