/*
 * Holds a result status and a list of TGroup entries, stored in a field named dutyDescList like
 * the one in DutyDescResponse.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TGroup;

import java.util.List;

public class BatchGroupResponse {
	private HttpResult result;
	private List<TGroup> dutyDescList;
	
	public HttpResult getResult() {
		return result;
	}
	public void setResult(HttpResult result) {
		this.result = result;
	}
	public List<TGroup> getDutyDescList() {
		return dutyDescList;
	}
	public void setDutyDescList(List<TGroup> dutyDescList) {
		this.dutyDescList = dutyDescList;
	}
	
	
}
