/*
 * Holds ten String fields named for a version entry, each read and written through its own getter
 * and setter. No value is checked or converted, and every field is null until set.
 */
package com.galdador.model;

/**
 * Unlike TUserInfo and TargetInfo, this class does not implement Serializable. Java serialization
 * of an instance, or of any object holding one in a non-transient field, therefore throws
 * NotSerializableException.
 */
public class TVersionInfo {
	private String SYSV_KY;
	private String VERSION_ID;
	private String VERSION_NAME;
	private String VERSION_PATH;
	/**
	 * The date is stored as text, so no format or calendar check happens when it is set.
	 */
	private String VERSION_DT;
	private String VERSION_LOG;
	private String UPLOAD_USER;
	private String PLATFORM;
	private String COMP_ID;
	private String COMP_NAME;
	
	

	public String getSYSV_KY() {
		return SYSV_KY;
	}

	public void setSYSV_KY(String sYSV_KY) {
		SYSV_KY = sYSV_KY;
	}

	public String getVERSION_ID() {
		return VERSION_ID;
	}

	public void setVERSION_ID(String vERSION_ID) {
		VERSION_ID = vERSION_ID;
	}

	public String getVERSION_NAME() {
		return VERSION_NAME;
	}

	public void setVERSION_NAME(String vERSION_NAME) {
		VERSION_NAME = vERSION_NAME;
	}
	
	public String getVERSION_PATH() {
		return VERSION_PATH;
	}

	public void setVERSION_PATH(String vERSION_PATH) {
		VERSION_PATH = vERSION_PATH;
	}

	public String getVERSION_DT() {
		return VERSION_DT;
	}

	public void setVERSION_DT(String vERSION_DT) {
		VERSION_DT = vERSION_DT;
	}

	public String getUPLOAD_USER() {
		return UPLOAD_USER;
	}

	public void setUPLOAD_USER(String uPLOAD_USER) {
		UPLOAD_USER = uPLOAD_USER;
	}

	public String getPLATFORM() {
		return PLATFORM;
	}

	public void setPLATFORM(String pLATFORM) {
		PLATFORM = pLATFORM;
	}
	
	
	public String getVERSION_LOG() {
		return VERSION_LOG;
	}

	public void setVERSION_LOG(String vERSION_LOG) {
		VERSION_LOG = vERSION_LOG;
	}

	public String getCOMP_ID() {
		return COMP_ID;
	}

	public void setCOMP_ID(String cOMP_ID) {
		COMP_ID = cOMP_ID;
	}

	public String getCOMP_NAME() {
		return COMP_NAME;
	}

	public void setCOMP_NAME(String cOMP_NAME) {
		COMP_NAME = cOMP_NAME;
	}

	
	
}
