/*
 * Holds a result status and a list of TDutyDesc entries; getDutyDescList returns null until
 * setDutyDescList has been called.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TDutyDesc;

import java.util.List;

public class DutyDescResponse {
	private HttpResult result;
	private List<TDutyDesc> dutyDescList;
	
	public HttpResult getResult() {
		return result;
	}
	public void setResult(HttpResult result) {
		this.result = result;
	}
	public List<TDutyDesc> getDutyDescList() {
		return dutyDescList;
	}
	public void setDutyDescList(List<TDutyDesc> dutyDescList) {
		this.dutyDescList = dutyDescList;
	}
	
	
}
