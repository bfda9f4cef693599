/*
 * Holds the result code and description that the other replies nest under their result field.
 */
package com.galdador.ehealth.response;

/**
 "ResultCode": 0,
 "ResultDesc": ""
 */
public class HttpResult {
	private int ResultCode;

	private String ResultDesc;

	public int getResultCode() {
		return ResultCode;
	}

	public void setResultCode(int resultCode) {
		ResultCode = resultCode;
	}

	public String getResultDesc() {
		return ResultDesc;
	}

	public void setResultDesc(String resultDesc) {
		ResultDesc = resultDesc;
	}


}
