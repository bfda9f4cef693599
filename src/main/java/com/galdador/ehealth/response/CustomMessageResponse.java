/*
 * Carries one session's messages with a TResult status; the fields are package-private, so code in
 * this package can set them directly as well as through the setters.
 */
package com.galdador.ehealth.response;

import com.galdador.model.CustomMessage;
import com.galdador.model.TResult;

import java.util.List;

/**
 * 会话的消息列表
 */
public class CustomMessageResponse {
    TResult result;

    List<CustomMessage> messageList;

    public TResult getResult() {
        return result;
    }

    public void setResult(TResult result) {
        this.result = result;
    }

    public List<CustomMessage> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<CustomMessage> messageList) {
        this.messageList = messageList;
    }
}
