/*
 * Holds the result code and description shared by subclasses, such as FileDownloadResponse, which
 * adds a message payload.
 */
package com.galdador.ehealth.response;

public class BaseResponse {
	 private int ResultCode;
	 
	 private  String ResultDesc;

	public String getResultDesc() {
		return ResultDesc;
	}

	public void setResultDesc(String resultDesc) {
		ResultDesc = resultDesc;
	}

	public int getResultCode() {
		return ResultCode;
	}

	public void setResultCode(int resultCode) {
		ResultCode = resultCode;
	}
	 
	 
}
