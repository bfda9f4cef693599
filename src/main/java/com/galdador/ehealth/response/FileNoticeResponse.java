/*
 * Holds a batch of notices. Code and Message describe the outcome, and Result holds the
 * NoticeResponse items. The status is kept in flat fields rather than a nested HttpResult.
 */
package com.galdador.ehealth.response;

import java.util.List;

public class FileNoticeResponse {
    private int Code;
    private String Message;
    /**
     * Total is a separate int, so nothing here keeps it equal to the size of Result.
     */
    private int Total;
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
	public int getTotal() {
		return Total;
	}
	public void setTotal(int total) {
		Total = total;
	}
	public List<NoticeResponse> getResult() {
		return Result;
	}
	public void setResult(List<NoticeResponse> result) {
		Result = result;
	}

    
}
