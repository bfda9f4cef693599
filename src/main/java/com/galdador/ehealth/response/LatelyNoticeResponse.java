/*
 * Holds recent notices as a Code, a Message and a list of NoticeResponse items, like
 * FileNoticeResponse but without a total count.
 */
package com.galdador.ehealth.response;

import java.util.List;

public class LatelyNoticeResponse {
     private int Code;
     private String Message;
     private List<NoticeResponse> Result;
	public int getCode() {
		return Code;
	}
	public void setCode(int code) {
		Code = code;
	}
	public String getMessage() {
		return Message;
	}
	public void setMessage(String message) {
		Message = message;
	}
	public List<NoticeResponse> getResult() {
		return Result;
	}
	public void setResult(List<NoticeResponse> result) {
		Result = result;
	}
     
}
