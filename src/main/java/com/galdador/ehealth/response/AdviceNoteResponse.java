/*
 * Holds a server reply made up of a result status and one URL string, filled through its setters.
 */
package com.galdador.ehealth.response;

public class AdviceNoteResponse {
	private HttpResult result;
	private String Url;
	public HttpResult getResult() {
		return result;
	}
	public void setResult(HttpResult result) {
		this.result = result;
	}
	public String getUrl() {
		return Url;
	}
	public void setUrl(String url) {
		Url = url;
	}
	
	
}
