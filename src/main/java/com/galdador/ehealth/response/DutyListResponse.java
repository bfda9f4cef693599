/*
 * Holds a result status and a list of TDutybaseInfo entries; getDutyList returns null until
 * setDutyList has been called.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TDutybaseInfo;

import java.util.List;

public class DutyListResponse {
	private HttpResult result;
	private List<TDutybaseInfo> dutyList;
	public HttpResult getResult() {
		return result;
	}
	public void setResult(HttpResult result) {
		this.result = result;
	}
	public List<TDutybaseInfo> getDutyList() {
		return dutyList;
	}
	public void setDutyList(List<TDutybaseInfo> dutyList) {
		this.dutyList = dutyList;
	}
	
}
