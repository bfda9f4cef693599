/*
 * Holds a result status and a list of TClaimInfo entries; getClaimList returns null until
 * setClaimList has been called.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TClaimInfo;

import java.util.List;

public class ClaimListResponse {
	private HttpResult result;
	private  List<TClaimInfo> claimList;
	public HttpResult getResult() {
		return result;
	}
	public void setResult(HttpResult result) {
		this.result = result;
	}
	public List<TClaimInfo> getClaimList() {
		return claimList;
	}
	public void setClaimList(List<TClaimInfo> claimList) {
		this.claimList = claimList;
	}
	
	
}
