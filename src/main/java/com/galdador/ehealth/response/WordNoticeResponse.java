/*
 * Plain holder for a response made of a Code, a Message and a NoticeResponse Result, each read and
 * written only through its getter and setter, with no checks.
 */
package com.galdador.ehealth.response;

public class WordNoticeResponse {

    private int Code;
    private String Message;
    private NoticeResponse Result;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public NoticeResponse getResult() {
        return Result;
    }

    public void setResult(NoticeResponse Result) {
        this.Result = Result;
    }

}
