/*
 * Describes one notice inside FileNoticeResponse and LatelyNoticeResponse: a numeric KY plus text
 * fields for type, title, content, file path and size, sort, status, creator and dates.
 */
package com.galdador.ehealth.response;

public class NoticeResponse {
    /**
     * KY is the only numeric field and defaults to 0 when never set.
     */
    private int KY;
    private String TYPE;
    private String TITLE;
    private String CONTENT;
    private String FILE_PATH;
    /**
     * SORT and STATUS are strings, so any comparison on them is textual unless the caller converts
     * them first.
     */
    private String SORT;
    private String STATUS;
    private String CREATE_USER;
    /**
     * The creation and publish dates are plain strings with no parsing here, and nothing keeps
     * PUBLISH_DATE and PUBLISH_DATE_CHINA in step.
     */
    private String CREATE_DATE;
    private String PUBLISH_DATE_CHINA;
    /**
     * FILE_SIZE is stored as text, not as a number.
     */
    private String FILE_SIZE;
    private String PUBLISH_DATE;
	public int getKY() {
		return KY;
	}
	public void setKY(int kY) {
		KY = kY;
	}
	public String getTYPE() {
		return TYPE;
	}
	public void setTYPE(String tYPE) {
		TYPE = tYPE;
	}
	public String getTITLE() {
		return TITLE;
	}
	public void setTITLE(String tITLE) {
		TITLE = tITLE;
	}
	public String getCONTENT() {
		return CONTENT;
	}
	public void setCONTENT(String cONTENT) {
		CONTENT = cONTENT;
	}
	public String getFILE_PATH() {
		return FILE_PATH;
	}
	public void setFILE_PATH(String fILE_PATH) {
		FILE_PATH = fILE_PATH;
	}
	public String getSORT() {
		return SORT;
	}
	public void setSORT(String sORT) {
		SORT = sORT;
	}
	public String getSTATUS() {
		return STATUS;
	}
	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}
	public String getCREATE_USER() {
		return CREATE_USER;
	}
	public void setCREATE_USER(String cREATE_USER) {
		CREATE_USER = cREATE_USER;
	}
	public String getCREATE_DATE() {
		return CREATE_DATE;
	}
	public void setCREATE_DATE(String cREATE_DATE) {
		CREATE_DATE = cREATE_DATE;
	}
	public String getPUBLISH_DATE_CHINA() {
		return PUBLISH_DATE_CHINA;
	}
	public void setPUBLISH_DATE_CHINA(String pUBLISH_DATE_CHINA) {
		PUBLISH_DATE_CHINA = pUBLISH_DATE_CHINA;
	}
	public String getFILE_SIZE() {
		return FILE_SIZE;
	}
	public void setFILE_SIZE(String fILE_SIZE) {
		FILE_SIZE = fILE_SIZE;
	}
	public String getPUBLISH_DATE() {
		return PUBLISH_DATE;
	}
	public void setPUBLISH_DATE(String pUBLISH_DATE) {
		PUBLISH_DATE = pUBLISH_DATE;
	}
    
}
