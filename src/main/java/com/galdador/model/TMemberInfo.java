/*
 * Serializable holder for four String fields, each with a getter and setter that store and return
 * the value unchanged.
 */
package com.galdador.model;

import java.io.Serializable;

public class TMemberInfo implements Serializable {
	private String MEME_KY;
	private String MEME_CERT_ID_NUM;
	private String MEME_NAME;
	private String MEME_RELATION_DESC;
	
	public String getMEME_KY() {
		return MEME_KY;
	}
	/**
	 * Each setter's parameter differs from its field only in the case of the first letter, so the
	 * unqualified assignment writes to the field.
	 */
	public void setMEME_KY(String mEME_KY) {
		MEME_KY = mEME_KY;
	}
	public String getMEME_CERT_ID_NUM() {
		return MEME_CERT_ID_NUM;
	}
	public void setMEME_CERT_ID_NUM(String mEME_CERT_ID_NUM) {
		MEME_CERT_ID_NUM = mEME_CERT_ID_NUM;
	}
	public String getMEME_NAME() {
		return MEME_NAME;
	}
	public void setMEME_NAME(String mEME_NAME) {
		MEME_NAME = mEME_NAME;
	}
	public String getMEME_RELATION_DESC() {
		return MEME_RELATION_DESC;
	}
	public void setMEME_RELATION_DESC(String mEME_RELATION_DESC) {
		MEME_RELATION_DESC = mEME_RELATION_DESC;
	}

}
