/*
 * Holds one user's record as a mutable Serializable bean. Every property is a String that starts
 * as null; each getter returns its field and each setter stores its argument unchanged, with no
 * parsing, trimming or validation. No field depends on another, so calls can come in any order and
 * setting one value never changes another. Every field is non-transient, so Java serialization
 * writes all of them.
 */
package com.galdador.model;

import java.io.Serializable;

public class TUserInfo implements Serializable {

	/**
	 * Fixing the UID at 1L keeps older serialized copies readable after fields are added or
	 * removed: Java serialization reads a field missing from the stream back as null and skips a
	 * stream field the class no longer declares.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The key is kept as text and never converted, so "7" and "007" stay two different values.
	 */
	private String USUS_KY;

	private String YFZF_REGISTER_STATE;

	/**
	 * The accessor names keep the field's exact casing, so JavaBeans introspection calls this
	 * property YFZF_REGISTER_STATE. Its first two letters are capitals, so the name is not
	 * decapitalized.
	 */
	public String getYFZF_REGISTER_STATE() {
		return YFZF_REGISTER_STATE;
	}

	/**
	 * The parameter differs from the field only in the case of its first letter, so the bare
	 * assignment reaches the field. Giving the parameter the field's exact name would make this a
	 * self-assignment that leaves the field unchanged.
	 */
	public void setYFZF_REGISTER_STATE(String yFZF_REGISTER_STATE) {
		YFZF_REGISTER_STATE = yFZF_REGISTER_STATE;
	}

	private String YFZF_MEME_CARD_NO;
	private String YFZF_MEME_MOBILE_PHONE;
	private String YFZF_MEME_CERT_ID_NUM;
	private String YFZF_MEME_NAME;
	
	
	private String REPT_LOCK_STATUS;//0正常上传，1锁定提交和上传两项功能
	
	/**
	 * The flag is held as a String and never read or converted here, so whatever encoding callers
	 * use passes through verbatim.
	 */
	private String REPT_SUBMIT_DAYS;//用来作为提交欠费的标志
	
	
	/**
	 * The month count stays text, so this class applies no range check: "0", "12" or "-1" are all
	 * stored as given.
	 */
	private String REPT_MEDICAL_LIMIT;//病史限制日期：0代表无限制，n代表最近时间起的n个月内有病不能下单
	
	
	public String getUSUS_KY() {
		return USUS_KY;
	}

	public void setUSUS_KY(String uSUS_KY) {
		USUS_KY = uSUS_KY;
	}

	public String getYFZF_MEME_CARD_NO() {
		return YFZF_MEME_CARD_NO;
	}

	public void setYFZF_MEME_CARD_NO(String yFZF_MEME_CARD_NO) {
		YFZF_MEME_CARD_NO = yFZF_MEME_CARD_NO;
	}

	public String getYFZF_MEME_MOBILE_PHONE() {
		return YFZF_MEME_MOBILE_PHONE;
	}

	public void setYFZF_MEME_MOBILE_PHONE(String yFZF_MEME_MOBILE_PHONE) {
		YFZF_MEME_MOBILE_PHONE = yFZF_MEME_MOBILE_PHONE;
	}

	public String getYFZF_MEME_CERT_ID_NUM() {
		return YFZF_MEME_CERT_ID_NUM;
	}

	public void setYFZF_MEME_CERT_ID_NUM(String yFZF_MEME_CERT_ID_NUM) {
		YFZF_MEME_CERT_ID_NUM = yFZF_MEME_CERT_ID_NUM;
	}

	public String getYFZF_MEME_NAME() {
		return YFZF_MEME_NAME;
	}

	public void setYFZF_MEME_NAME(String yFZF_MEME_NAME) {
		YFZF_MEME_NAME = yFZF_MEME_NAME;
	}
	
	

	private String USUS_ID;
	private String USUS_VIP_ID;
	private String USUS_PWD;
	private String USUS_NAME;
	private String USUS_CERT_NO;
	private String USUS_TYPE;
	private String USUS_STATUS;

	private String COMP_ID;
	private String COMP_NAME;
	private String USUS_MNG_ID;
	private String USUS_MNG_NAME;
	private String GPGP_KY;
	private String GPGP_NAME;
	private String MEME_KY;
	private String MEME_AGE;
	private String MEME_SEX;

	private String USUS_MOBILE_NO;
	private String USUS_EMAIL;

	private String USUS_ADDRESS;
	private String USUS_ZIPCODE;

	/**
	 * Both date fields are plain Strings with no format enforced. Ordering them as text matches
	 * date order only when every value shares one fixed-width layout.
	 */
	private String USUS_CREATE_DT;
	private String USUS_NEXT_ELOGIN_DT;

	private String RCD_DTSTMP;
	private String RCD_STS;
	private String RCD_USERID;
	/**
	 * token is the only lower-case field, so its accessors are getToken and setToken and its bean
	 * property is named token.
	 */
	private String token;

	/**
	 * These setters name their parameter value, so they qualify the field with this; without it
	 * the assignment would only rewrite the parameter.
	 */
	public String getUSUS_ID() {
		return USUS_ID;
	}

	public void setUSUS_ID(String value) {
		this.USUS_ID = value;
	}

	public String getUSUS_VIP_ID() {
		return USUS_VIP_ID;
	}

	public void setUSUS_VIP_ID(String value) {
		this.USUS_VIP_ID = value;
	}

	public String getUSUS_PWD() {
		return USUS_PWD;
	}

	public void setUSUS_PWD(String value) {
		this.USUS_PWD = value;
	}

	public String getUSUS_NAME() {
		return USUS_NAME;
	}

	public void setUSUS_NAME(String value) {
		this.USUS_NAME = value;
	}

	public String getUSUS_CERT_NO() {
		return USUS_CERT_NO;
	}

	public void setUSUS_CERT_NO(String value) {
		this.USUS_CERT_NO = value;
	}

	public String getUSUS_TYPE() {
		return USUS_TYPE;
	}

	public void setUSUS_TYPE(String value) {
		this.USUS_TYPE = value;
	}

	public String getUSUS_STATUS() {
		return USUS_STATUS;
	}

	public void setUSUS_STATUS(String value) {
		this.USUS_STATUS = value;
	}

	public String getCOMP_ID() {
		return COMP_ID;
	}

	public void setCOMP_ID(String value) {
		this.COMP_ID = value;
	}

	public String getCOMP_NAME() {
		return COMP_NAME;
	}

	public void setCOMP_NAME(String value) {
		this.COMP_NAME = value;
	}

	public String getUSUS_MNG_ID() {
		return USUS_MNG_ID;
	}

	public void setUSUS_MNG_ID(String value) {
		this.USUS_MNG_ID = value;
	}

	public String getUSUS_MNG_NAME() {
		return USUS_MNG_NAME;
	}

	public void setUSUS_MNG_NAME(String value) {
		this.USUS_MNG_NAME = value;
	}

	public String getGPGP_KY() {
		return GPGP_KY;
	}

	public void setGPGP_KY(String value) {
		this.GPGP_KY = value;
	}

	public String getGPGP_NAME() {
		return GPGP_NAME;
	}

	public void setGPGP_NAME(String value) {
		this.GPGP_NAME = value;
	}

	public String getMEME_KY() {
		return MEME_KY;
	}

	public void setMEME_KY(String value) {
		this.MEME_KY = value;
	}

	public String getMEME_AGE() {
		return MEME_AGE;
	}

	public void setMEME_AGE(String value) {
		this.MEME_AGE = value;
	}

	public String getMEME_SEX() {
		return MEME_SEX;
	}

	public void setMEME_SEX(String value) {
		this.MEME_SEX = value;
	}

	public String getUSUS_MOBILE_NO() {
		return USUS_MOBILE_NO;
	}

	public void setUSUS_MOBILE_NO(String value) {
		this.USUS_MOBILE_NO = value;
	}

	public String getUSUS_EMAIL() {
		return USUS_EMAIL;
	}

	public void setUSUS_EMAIL(String value) {
		this.USUS_EMAIL = value;
	}

	public String getUSUS_ADDRESS() {
		return USUS_ADDRESS;
	}

	public void setUSUS_ADDRESS(String value) {
		this.USUS_ADDRESS = value;
	}

	public String getUSUS_ZIPCODE() {
		return USUS_ZIPCODE;
	}

	public void setUSUS_ZIPCODE(String value) {
		this.USUS_ZIPCODE = value;
	}

	public String getUSUS_CREATE_DT() {
		return USUS_CREATE_DT;
	}

	public void setUSUS_CREATE_DT(String value) {
		this.USUS_CREATE_DT = value;
	}

	public String getUSUS_NEXT_ELOGIN_DT() {
		return USUS_NEXT_ELOGIN_DT;
	}

	public void setUSUS_NEXT_ELOGIN_DT(String value) {
		this.USUS_NEXT_ELOGIN_DT = value;
	}

	public String getRCD_DTSTMP() {
		return RCD_DTSTMP;
	}

	public void setRCD_DTSTMP(String value) {
		this.RCD_DTSTMP = value;
	}

	public String getRCD_STS() {
		return RCD_STS;
	}

	public void setRCD_STS(String value) {
		this.RCD_STS = value;
	}

	public String getRCD_USERID() {
		return RCD_USERID;
	}

	public void setRCD_USERID(String value) {
		this.RCD_USERID = value;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getREPT_SUBMIT_DAYS() {
		return REPT_SUBMIT_DAYS;
	}

	public void setREPT_SUBMIT_DAYS(String value) {
		this.REPT_SUBMIT_DAYS = value;
	}

	public String getREPT_MEDICAL_LIMIT() {
		return REPT_MEDICAL_LIMIT;
	}

	public void setREPT_MEDICAL_LIMIT(String value) {
		this.REPT_MEDICAL_LIMIT = value;
	}

	public String getREPT_LOCK_STATUS() {
		return REPT_LOCK_STATUS;
	}

	public void setREPT_LOCK_STATUS(String value) {
		this.REPT_LOCK_STATUS = value;
	}
	
	
	
}
