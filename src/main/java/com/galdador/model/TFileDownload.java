/*
 * Mutable holder for nine String fields, each with a getter and setter that store and return the
 * value unchanged. Unlike the other model classes beside it, it does not implement Serializable.
 * Passing an instance to Java object serialization therefore throws NotSerializableException.
 */
package com.galdador.model;

public class TFileDownload {

	private String KY;
	private String COMP_ID;
	private String PLPL_ID;
	private String URL;
	private String STATUS;
	/**
	 * CREATE_DT and EDIT_DT are plain strings, so no date format is checked and callers must agree
	 * on one.
	 */
	private String CREATE_DT;
	private String CREATE_USERID;
	private String EDIT_DT;
	private String EDIT_USERID;

	public String getKY() {
		return KY;
	}

	public void setKY(String KY) {
		this.KY = KY;
	}

	public String getCOMP_ID() {
		return COMP_ID;
	}

	public void setCOMP_ID(String COMP_ID) {
		this.COMP_ID = COMP_ID;
	}

	public String getPLPL_ID() {
		return PLPL_ID;
	}

	public void setPLPL_ID(String PLPL_ID) {
		this.PLPL_ID = PLPL_ID;
	}

	public String getURL() {
		return URL;
	}

	public void setURL(String URL) {
		this.URL = URL;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public void setSTATUS(String STATUS) {
		this.STATUS = STATUS;
	}

	public String getCREATE_DT() {
		return CREATE_DT;
	}

	public void setCREATE_DT(String CREATE_DT) {
		this.CREATE_DT = CREATE_DT;
	}

	public String getCREATE_USERID() {
		return CREATE_USERID;
	}

	public void setCREATE_USERID(String CREATE_USERID) {
		this.CREATE_USERID = CREATE_USERID;
	}

	public String getEDIT_DT() {
		return EDIT_DT;
	}

	public void setEDIT_DT(String EDIT_DT) {
		this.EDIT_DT = EDIT_DT;
	}

	public String getEDIT_USERID() {
		return EDIT_USERID;
	}

	public void setEDIT_USERID(String EDIT_USERID) {
		this.EDIT_USERID = EDIT_USERID;
	}
}
