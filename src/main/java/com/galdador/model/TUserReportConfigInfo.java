/*
 * Holds one configuration record of bank, account, contact, address and default-flag fields, plus
 * the same-named USUS_KY and USUS_ID that TUserInfo carries. All sixteen fields are Strings that
 * are null until set. Each accessor only reads or writes its own field, and no method validates
 * values or relates them to each other.
 */
package com.galdador.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class's shape.
 * Adding, removing or retyping a field or a non-private method changes it, and copies written
 * before the change then fail to deserialize with InvalidClassException.
 */
public class TUserReportConfigInfo implements Serializable {

	private String CON_KY;
	private String USUS_KY;
	private String USUS_ID;
	private String BANK_NAME;
	private String BANK_CODE;
	private String BANK_SITE;
	private String ACCOUNT_NAME;
	private String ACCOUNT_NO;
	private String PHONE_NUM;
	private String EMAIL;
	private String ADDRESS;
	private String ZIP_CODE;
	/**
	 * The flag is a plain String, so this class cannot stop two records from both carrying the
	 * same default value.
	 */
	private String IS_DEFAULT;
	private String RCD_USERID;
	private String RCD_DT;
	private String CARD_HOLDER_CERT_ID;
	
	public String getCARD_HOLDER_CERT_ID() {
		return CARD_HOLDER_CERT_ID;
	}

	/**
	 * The parameter differs from the field only in its first letter's case, which lets this
	 * unqualified assignment reach the field. Every setter in this class relies on the same
	 * pattern.
	 */
	public void setCARD_HOLDER_CERT_ID(String cARD_HOLDER_CERT_ID) {
		CARD_HOLDER_CERT_ID = cARD_HOLDER_CERT_ID;
	}

	public String getCON_KY() {
		return CON_KY;
	}

	public void setCON_KY(String cON_KY) {
		CON_KY = cON_KY;
	}

	public String getUSUS_KY() {
		return USUS_KY;
	}

	public void setUSUS_KY(String uSUS_KY) {
		USUS_KY = uSUS_KY;
	}

	public String getUSUS_ID() {
		return USUS_ID;
	}

	public void setUSUS_ID(String uSUS_ID) {
		USUS_ID = uSUS_ID;
	}

	public String getBANK_NAME() {
		return BANK_NAME;
	}

	public void setBANK_NAME(String bANK_NAME) {
		BANK_NAME = bANK_NAME;
	}

	public String getBANK_CODE() {
		return BANK_CODE;
	}

	public void setBANK_CODE(String bANK_CODE) {
		BANK_CODE = bANK_CODE;
	}

	public String getBANK_SITE() {
		return BANK_SITE;
	}

	public void setBANK_SITE(String bANK_SITE) {
		BANK_SITE = bANK_SITE;
	}

	public String getACCOUNT_NAME() {
		return ACCOUNT_NAME;
	}

	public void setACCOUNT_NAME(String aCCOUNT_NAME) {
		ACCOUNT_NAME = aCCOUNT_NAME;
	}

	public String getACCOUNT_NO() {
		return ACCOUNT_NO;
	}

	public void setACCOUNT_NO(String aCCOUNT_NO) {
		ACCOUNT_NO = aCCOUNT_NO;
	}

	public String getPHONE_NUM() {
		return PHONE_NUM;
	}

	public void setPHONE_NUM(String pHONE_NUM) {
		PHONE_NUM = pHONE_NUM;
	}

	public String getEMAIL() {
		return EMAIL;
	}

	public void setEMAIL(String eMAIL) {
		EMAIL = eMAIL;
	}

	public String getADDRESS() {
		return ADDRESS;
	}

	public void setADDRESS(String aDDRESS) {
		ADDRESS = aDDRESS;
	}

	public String getZIP_CODE() {
		return ZIP_CODE;
	}

	public void setZIP_CODE(String zIP_CODE) {
		ZIP_CODE = zIP_CODE;
	}

	public String getIS_DEFAULT() {
		return IS_DEFAULT;
	}

	public void setIS_DEFAULT(String iS_DEFAULT) {
		IS_DEFAULT = iS_DEFAULT;
	}

	public String getRCD_USERID() {
		return RCD_USERID;
	}

	public void setRCD_USERID(String rCD_USERID) {
		RCD_USERID = rCD_USERID;
	}

	public String getRCD_DT() {
		return RCD_DT;
	}

	public void setRCD_DT(String rCD_DT) {
		RCD_DT = rCD_DT;
	}
	
	
}
