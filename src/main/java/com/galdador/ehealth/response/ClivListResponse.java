/*
 * Holds a result status and a list of TClivbaseInfo entries; getClivList returns null until
 * setClivList has been called.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TClivbaseInfo;

import java.util.List;

public class ClivListResponse {
	private HttpResult result;
	private List<TClivbaseInfo> clivList;
	public HttpResult getResult() {
		return result;
	}
	public void setResult(HttpResult result) {
		this.result = result;
	}
	public List<TClivbaseInfo> getClivList() {
		return clivList;
	}
	public void setClivList(List<TClivbaseInfo> clivList) {
		this.clivList = clivList;
	}
	

}
