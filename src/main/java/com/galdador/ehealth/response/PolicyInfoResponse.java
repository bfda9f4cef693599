/*
 * Holds a result status and a list of TPolicyInfo entries; getPolicyList returns null until
 * setPolicyList has been called.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TPolicyInfo;

import java.util.List;

public class PolicyInfoResponse {
	 private HttpResult result;
	 private List<TPolicyInfo> PolicyList;
	public HttpResult getResult() {
		return result;
	}
	public void setResult(HttpResult result) {
		this.result = result;
	}
	public List<TPolicyInfo> getPolicyList() {
		return PolicyList;
	}
	public void setPolicyList(List<TPolicyInfo> policyList) {
		PolicyList = policyList;
	}
	
}
