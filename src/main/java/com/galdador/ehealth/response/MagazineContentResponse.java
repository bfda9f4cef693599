/*
 * Holds MagazineContent items in model, together with a result status and a separate recordCount.
 */
package com.galdador.ehealth.response;

import com.galdador.model.MagazineContent;

import java.util.List;

public class MagazineContentResponse {
    private List<MagazineContent> model;
    /**
     * recordCount is an independent int, so it need not match model's size, and it is 0 when never
     * set.
     */
    private int recordCount;
	private HttpResult result;
	public HttpResult getResult() {
		return result;
	}
	public void setResult(HttpResult result) {
		this.result = result;
	}
	public List<MagazineContent> getModel() {
		return model;
	}
	public void setModel(List<MagazineContent> model) {
		this.model = model;
	}
	public int getRecordCount() {
		return recordCount;
	}
	public void setRecordCount(int recordCount) {
		this.recordCount = recordCount;
	}
    
}
