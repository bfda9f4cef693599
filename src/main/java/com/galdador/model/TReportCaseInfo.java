/*
 * Carries one case record as a flat serializable bean in which every value, including amounts,
 * counts, dates and flags, is a String. Each value passes through a plain getter and setter
 * unchanged, with no parsing, trimming or cross-field checks. Fields that were never set read back
 * as null, so callers must handle null for every property.
 */
package com.galdador.model;

import java.io.Serializable;

public class TReportCaseInfo implements Serializable {

	/**
	 * Fixed at 1L, so serialized copies stay readable after compatible edits: a stream lacking a
	 * field added later leaves that field null, and a stream carrying a removed field has that
	 * value skipped. Changing this number makes every earlier stream fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String REPT_KY;
	private String REPT_ID;
	private String COMP_ID;
	private String COMP_NAME;
	private String MNG_ID;
	private String MNG_NAME;
	private String CLBC_KY;
	private String CLBC_ID;
	private String CLAP_KY;
	private String MEME_KY;
	private String MEME_NAME;
	private String CASE_TYPE;
	/**
	 * The amount is kept as text, so no rounding or number check happens here: setting "1200.50"
	 * returns exactly "1200.50", and "abc" is accepted just as readily. Callers that need a number
	 * must parse it themselves.
	 */
	private String APPL_AMT;
	private String DEDE_NAME;
	/**
	 * The two visit dates are independent strings, and nothing checks that VISIT_FRM_DT comes
	 * before VISIT_TO_DT. If they are compared as strings the order is lexical, so only a
	 * fixed-width format such as yyyyMMdd sorts by date.
	 */
	private String VISIT_FRM_DT;
	private String VISIT_TO_DT;
	private String QUEUE_CODE;
	private String QUEUE_DESC;
	/**
	 * The flag is free text: no set of allowed values is enforced, so any string or null is
	 * stored.
	 */
	private String SYNC_FLAG;

	/**
	 * The bank code and bank name are stored independently, and neither is looked up from the
	 * other, so the two can disagree.
	 */
	private String BANK_CODE;
	private String BANK_NAME;
	private String ACCOUNT_NO;

	private String ACCOUNT_NAME;
	private String ZIP_CODE;
	private String ADDRESS;
	private String PHONE_NUM;
	/**
	 * Create and review each keep a date and a user string, while confirm keeps a date and a
	 * description. The setters do not stamp the current time or user, so these fields hold only
	 * what the caller passes in.
	 */
	private String REPT_CREATE_DT;
	private String REPT_CREATE_USER;
	private String REPT_REVIEW_DT;
	private String REPT_REVIEW_USER;
	private String REPT_CONFIRM_DT;
	private String REPT_REVIEW_COMMENT;
	private String MEME_CERT_ID;
	private String PLATFORM;
	/**
	 * The counts are text as well, so "10" sorts before "9" when compared as strings. Parse them
	 * before sorting or summing.
	 */
	private String IMG_COUNT;
	private String CLIV_COUNT;
	private String BANK_SITE;
	private String EMAIL;
	private String HPHP_NAME;
	private String MAIN_MEME_KY;
	/**
	 * The three invoice-submit fields are set one at a time and nothing keeps them consistent, so
	 * the flag can be set while its date and user are still null.
	 */
	private String INVOICE_SUBMIT_FLAG;
	private String INVOICE_SUBMIT_DT;
	private String INVOICE_SUBMIT_USER;
	private String REPT_CONFIRM_DESC;
	/**
	 * A field with the same name and its own accessors also exists on TReportConfigImageInfo.
	 * Nothing in this class ties the two together, so keeping them equal is the caller's job.
	 */
	private String CON_KY;
	/**
	 * This is stored separately from MEME_CERT_ID, and setting one never changes the other.
	 */
	private String CARD_HOLDER_CERT_ID;
	private String REVIEW_CHECK_FLAG;
	private String MEME_CERT_VALIDITY;

	/**
	 * Unlike in TProfileInfo, these accessors are not final, so a subclass can override them.
	 * Under the JavaBeans rule the property name stays upper case, so getREVIEW_CHECK_FLAG maps to
	 * REVIEW_CHECK_FLAG.
	 */
	public String getREVIEW_CHECK_FLAG() {
		return REVIEW_CHECK_FLAG;
	}

	public void setREVIEW_CHECK_FLAG(String reviewCheckFlag) {
		REVIEW_CHECK_FLAG = reviewCheckFlag;
	}

	public String getCARD_HOLDER_CERT_ID() {
		return CARD_HOLDER_CERT_ID;
	}

	public void setCARD_HOLDER_CERT_ID(String cardHolderCertId) {
		CARD_HOLDER_CERT_ID = cardHolderCertId;
	}

	public String getREPT_KY() {
		return REPT_KY;
	}

	public void setREPT_KY(String reptKy) {
		REPT_KY = reptKy;
	}

	public String getREPT_ID() {
		return REPT_ID;
	}

	public void setREPT_ID(String reptId) {
		REPT_ID = reptId;
	}

	public String getCOMP_ID() {
		return COMP_ID;
	}

	public void setCOMP_ID(String compId) {
		COMP_ID = compId;
	}

	public String getCOMP_NAME() {
		return COMP_NAME;
	}

	public void setCOMP_NAME(String compName) {
		COMP_NAME = compName;
	}

	public String getMNG_ID() {
		return MNG_ID;
	}

	public void setMNG_ID(String mngId) {
		MNG_ID = mngId;
	}

	public String getMNG_NAME() {
		return MNG_NAME;
	}

	public void setMNG_NAME(String mngName) {
		MNG_NAME = mngName;
	}

	public String getCLBC_KY() {
		return CLBC_KY;
	}

	public void setCLBC_KY(String clbcKy) {
		CLBC_KY = clbcKy;
	}

	public String getCLBC_ID() {
		return CLBC_ID;
	}

	public void setCLBC_ID(String clbcId) {
		CLBC_ID = clbcId;
	}

	public String getCLAP_KY() {
		return CLAP_KY;
	}

	public void setCLAP_KY(String clapKy) {
		CLAP_KY = clapKy;
	}

	public String getMEME_KY() {
		return MEME_KY;
	}

	public void setMEME_KY(String memeKy) {
		MEME_KY = memeKy;
	}

	public String getMEME_NAME() {
		return MEME_NAME;
	}

	public void setMEME_NAME(String memeName) {
		MEME_NAME = memeName;
	}

	public String getCASE_TYPE() {
		return CASE_TYPE;
	}

	public void setCASE_TYPE(String caseType) {
		CASE_TYPE = caseType;
	}

	public String getAPPL_AMT() {
		return APPL_AMT;
	}

	public void setAPPL_AMT(String applAmt) {
		APPL_AMT = applAmt;
	}

	public String getDEDE_NAME() {
		return DEDE_NAME;
	}

	public void setDEDE_NAME(String dedeName) {
		DEDE_NAME = dedeName;
	}

	public String getVISIT_FRM_DT() {
		return VISIT_FRM_DT;
	}

	public void setVISIT_FRM_DT(String visitFrmDt) {
		VISIT_FRM_DT = visitFrmDt;
	}

	public String getVISIT_TO_DT() {
		return VISIT_TO_DT;
	}

	public void setVISIT_TO_DT(String visitToDt) {
		VISIT_TO_DT = visitToDt;
	}

	public String getQUEUE_CODE() {
		return QUEUE_CODE;
	}

	public void setQUEUE_CODE(String queueCode) {
		QUEUE_CODE = queueCode;
	}

	public String getQUEUE_DESC() {
		return QUEUE_DESC;
	}

	public void setQUEUE_DESC(String queueDesc) {
		QUEUE_DESC = queueDesc;
	}

	public String getSYNC_FLAG() {
		return SYNC_FLAG;
	}

	public void setSYNC_FLAG(String syncFlag) {
		SYNC_FLAG = syncFlag;
	}

	public String getBANK_CODE() {
		return BANK_CODE;
	}

	public void setBANK_CODE(String bankCode) {
		BANK_CODE = bankCode;
	}

	public String getBANK_NAME() {
		return BANK_NAME;
	}

	public void setBANK_NAME(String bankName) {
		BANK_NAME = bankName;
	}

	public String getACCOUNT_NO() {
		return ACCOUNT_NO;
	}

	public void setACCOUNT_NO(String accountNo) {
		ACCOUNT_NO = accountNo;
	}

	public String getACCOUNT_NAME() {
		return ACCOUNT_NAME;
	}

	public void setACCOUNT_NAME(String accountName) {
		ACCOUNT_NAME = accountName;
	}

	public String getZIP_CODE() {
		return ZIP_CODE;
	}

	public void setZIP_CODE(String zipCode) {
		ZIP_CODE = zipCode;
	}

	public String getADDRESS() {
		return ADDRESS;
	}

	public void setADDRESS(String address) {
		ADDRESS = address;
	}

	public String getPHONE_NUM() {
		return PHONE_NUM;
	}

	public void setPHONE_NUM(String phoneNum) {
		PHONE_NUM = phoneNum;
	}

	public String getREPT_CREATE_DT() {
		return REPT_CREATE_DT;
	}

	public void setREPT_CREATE_DT(String reptCreateDt) {
		REPT_CREATE_DT = reptCreateDt;
	}

	public String getREPT_CREATE_USER() {
		return REPT_CREATE_USER;
	}

	public void setREPT_CREATE_USER(String reptCreateUser) {
		REPT_CREATE_USER = reptCreateUser;
	}

	public String getREPT_REVIEW_DT() {
		return REPT_REVIEW_DT;
	}

	public void setREPT_REVIEW_DT(String reptReviewDt) {
		REPT_REVIEW_DT = reptReviewDt;
	}

	public String getREPT_REVIEW_USER() {
		return REPT_REVIEW_USER;
	}

	public void setREPT_REVIEW_USER(String reptReviewUser) {
		REPT_REVIEW_USER = reptReviewUser;
	}

	public String getREPT_CONFIRM_DT() {
		return REPT_CONFIRM_DT;
	}

	public void setREPT_CONFIRM_DT(String reptConfirmDt) {
		REPT_CONFIRM_DT = reptConfirmDt;
	}

	public String getREPT_REVIEW_COMMENT() {
		return REPT_REVIEW_COMMENT;
	}

	public void setREPT_REVIEW_COMMENT(String reptReviewComment) {
		REPT_REVIEW_COMMENT = reptReviewComment;
	}

	public String getMEME_CERT_ID() {
		return MEME_CERT_ID;
	}

	public void setMEME_CERT_ID(String memeCertId) {
		MEME_CERT_ID = memeCertId;
	}

	public String getPLATFORM() {
		return PLATFORM;
	}

	public void setPLATFORM(String platform) {
		PLATFORM = platform;
	}

	public String getIMG_COUNT() {
		return IMG_COUNT;
	}

	public void setIMG_COUNT(String imgCount) {
		IMG_COUNT = imgCount;
	}

	public String getCLIV_COUNT() {
		return CLIV_COUNT;
	}

	public void setCLIV_COUNT(String cliv_count) {
		CLIV_COUNT = cliv_count;
	}

	public String getBANK_SITE() {
		return BANK_SITE;
	}

	public void setBANK_SITE(String bankSite) {
		BANK_SITE = bankSite;
	}

	public String getEMAIL() {
		return EMAIL;
	}

	public void setEMAIL(String email) {
		EMAIL = email;
	}

	public String getHPHP_NAME() {
		return HPHP_NAME;
	}

	public void setHPHP_NAME(String hphpName) {
		HPHP_NAME = hphpName;
	}

	public String getMAIN_MEME_KY() {
		return MAIN_MEME_KY;
	}

	public void setMAIN_MEME_KY(String mainMemeKy) {
		MAIN_MEME_KY = mainMemeKy;
	}

	public String getINVOICE_SUBMIT_FLAG() {
		return INVOICE_SUBMIT_FLAG;
	}

	public void setINVOICE_SUBMIT_FLAG(String invoiceSubmitFlag) {
		INVOICE_SUBMIT_FLAG = invoiceSubmitFlag;
	}

	public String getINVOICE_SUBMIT_DT() {
		return INVOICE_SUBMIT_DT;
	}

	public void setINVOICE_SUBMIT_DT(String invoiceSubmitDt) {
		INVOICE_SUBMIT_DT = invoiceSubmitDt;
	}

	public String getINVOICE_SUBMIT_USER() {
		return INVOICE_SUBMIT_USER;
	}

	public void setINVOICE_SUBMIT_USER(String invoiceSubmitUser) {
		INVOICE_SUBMIT_USER = invoiceSubmitUser;
	}

	public String getREPT_CONFIRM_DESC() {
		return REPT_CONFIRM_DESC;
	}

	public void setREPT_CONFIRM_DESC(String reptConfirmDesc) {
		REPT_CONFIRM_DESC = reptConfirmDesc;
	}

	public String getCON_KY() {
		return CON_KY;
	}

	public void setCON_KY(String conKy) {
		CON_KY = conKy;
	}

	public String getMEME_CERT_VALIDITY() {
		return MEME_CERT_VALIDITY;
	}

	public void setMEME_CERT_VALIDITY(String memeCertValidity) {
		MEME_CERT_VALIDITY = memeCertValidity;
	}

}
