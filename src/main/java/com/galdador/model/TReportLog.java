/*
 * Holds one log entry for a report, tied to it by REPT_KY, with key, time, user, text and type all
 * kept as strings. The class has no logic: each getter returns exactly what its setter last
 * stored, or null if it was never set.
 */
package com.galdador.model;

public class TReportLog {

	private String LGLG_KY;
	private String LGLG_DT;
	private String LGLG_USER;
	private String LGLG_DESC;
	private String LGLG_TYPE;
	private String REPT_KY;

	public String getLGLG_DESC() {
		return LGLG_DESC;
	}

	public void setLGLG_DESC(String lglgDesc) {
		LGLG_DESC = lglgDesc;
	}

	public String getLGLG_KY() {
		return LGLG_KY;
	}

	public void setLGLG_KY(String lglgKy) {
		LGLG_KY = lglgKy;
	}

	public String getREPT_KY() {
		return REPT_KY;
	}

	public void setREPT_KY(String reptKy) {
		REPT_KY = reptKy;
	}

	public String getLGLG_DT() {
		return LGLG_DT;
	}

	public void setLGLG_DT(String lglgDt) {
		LGLG_DT = lglgDt;
	}

	public String getLGLG_USER() {
		return LGLG_USER;
	}

	public void setLGLG_USER(String lglgUser) {
		LGLG_USER = lglgUser;
	}

	public String getLGLG_TYPE() {
		return LGLG_TYPE;
	}

	public void setLGLG_TYPE(String lglgType) {
		LGLG_TYPE = lglgType;
	}

}
