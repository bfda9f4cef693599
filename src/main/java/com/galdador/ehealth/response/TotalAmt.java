/*
 * Holds a result status and a total amount kept as a string, so no numeric parsing or rounding
 * happens here.
 */
package com.galdador.ehealth.response;

public class TotalAmt {
	private String totalAmt;
	private HttpResult result;
	public HttpResult getResult() {
		return result;
	}
	public void setResult(HttpResult result) {
		this.result = result;
	}
	public String getTotalAmt() {
		return totalAmt;
	}
	public void setTotalAmt(String totalAmt) {
		this.totalAmt = totalAmt;
	}
	
}
