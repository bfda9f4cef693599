/*
 * Holds one profile record as a mutable bean whose private fields are each read and written only
 * through their own final getter and setter, with no validation, defaults or links between fields,
 * so a field that was never set reads back as null. It implements Serializable without declaring a
 * serialVersionUID, so the JVM derives the version from the class shape. Adding or removing a
 * member therefore changes that version, and copies serialized earlier can no longer be read.
 */
package com.galdador.model;

import java.io.Serializable;
import java.util.Date;

public class TProfileInfo implements Serializable {

	private String PFPF_KY;
	/**
	 * The accessors are final, so a subclass cannot intercept reads or writes. Under the JavaBeans
	 * naming rule a name whose first two letters are upper case is kept as it is, so this getter
	 * exposes a property named PFPF_KY, not pFPF_KY.
	 */
	public final String getPFPF_KY() {
		return PFPF_KY;
	}
	public final void setPFPF_KY(String value) {
		PFPF_KY = value;
	}
	private String PFPF_ID;
	public final String getPFPF_ID() {
		return PFPF_ID;
	}
	public final void setPFPF_ID(String value) {
		PFPF_ID = value;
	}
	private String PFPF_NAME;
	public final String getPFPF_NAME() {
		return PFPF_NAME;
	}
	public final void setPFPF_NAME(String value) {
		PFPF_NAME = value;
	}
	private String PFPF_DESC;
	public final String getPFPF_DESC() {
		return PFPF_DESC;
	}
	public final void setPFPF_DESC(String value) {
		PFPF_DESC = value;
	}
	private String PFPF_COMP_ID;
	public final String getPFPF_COMP_ID() {
		return PFPF_COMP_ID;
	}
	public final void setPFPF_COMP_ID(String value) {
		PFPF_COMP_ID = value;
	}
	private String PFPF_COMP_NAME;
	public final String getPFPF_COMP_NAME() {
		return PFPF_COMP_NAME;
	}
	public final void setPFPF_COMP_NAME(String value) {
		PFPF_COMP_NAME = value;
	}
	private String PFPF_MNG_ID;
	public final String getPFPF_MNG_ID() {
		return PFPF_MNG_ID;
	}
	public final void setPFPF_MNG_ID(String value) {
		PFPF_MNG_ID = value;
	}
	private String PFPF_MNG_NAME;
	public final String getPFPF_MNG_NAME() {
		return PFPF_MNG_NAME;
	}
	public final void setPFPF_MNG_NAME(String value) {
		PFPF_MNG_NAME = value;
	}
	/**
	 * This is the only Date-typed field. The getter hands back the stored object itself, so a
	 * caller that calls setTime on it changes this record too, while RCD_DTSTMP below stays a
	 * plain String whose format is never checked.
	 */
	private Date PFPF_CREATE_DT;
	public final Date getPFPF_CREATE_DT() {
		return PFPF_CREATE_DT;
	}
	public final void setPFPF_CREATE_DT(Date value) {
		PFPF_CREATE_DT = value;
	}
	private String PFPF_CREATE_USUS_ID;
	public final String getPFPF_CREATE_USUS_ID() {
		return PFPF_CREATE_USUS_ID;
	}
	public final void setPFPF_CREATE_USUS_ID(String value) {
		PFPF_CREATE_USUS_ID = value;
	}
	private String PFPF_COMMENT;
	public final String getPFPF_COMMENT() {
		return PFPF_COMMENT;
	}
	public final void setPFPF_COMMENT(String value) {
		PFPF_COMMENT = value;
	}
	private String RCD_STS;
	public final String getRCD_STS() {
		return RCD_STS;
	}
	public final void setRCD_STS(String value) {
		RCD_STS = value;
	}
	private String RCD_DTSTMP;
	public final String getRCD_DTSTMP() {
		return RCD_DTSTMP;
	}
	public final void setRCD_DTSTMP(String value) {
		RCD_DTSTMP = value;
	}
	private String RCD_USERID;
	public final String getRCD_USERID() {
		return RCD_USERID;
	}
	public final void setRCD_USERID(String value) {
		RCD_USERID = value;
	}

}
