/*
 * Serializable bean for ten String fields, each with a getter and setter that pass values through
 * unchanged. Because the fields are public, callers can read or assign them directly as well as
 * through the accessors. Both paths act on the same storage, so neither one validates or converts
 * anything.
 */
package com.galdador.model;

import java.io.Serializable;

/**
 * 
 * 表领域单的配置表
 *
 */
public class TFieldConfig implements Serializable {
	/**
	 * Public fields mean a direct assignment such as cfg.IS_SHOW = x is equivalent to calling
	 * setIS_SHOW(x), and nothing intercepts either form.
	 */
	public String COMP_ID;
	public String COMP_NAME;
	public String FIELD_KY;
	public String FUNC_NAME;
	public String FIELD_DESC;
	public String FIELD_NAME;
	public String FIELD_DISP_NAME;
	/**
	 * IS_REQUIRED, IS_SHOW and SEQ are stored as text, so ordering by SEQ without parsing is a
	 * string comparison, where "10" comes before "9".
	 */
	public String IS_REQUIRED;
	public String IS_SHOW;
	public String SEQ;

	public String getCOMP_ID() {
		return COMP_ID;
	}

	public void setCOMP_ID(String COMP_ID) {
		this.COMP_ID = COMP_ID;
	}

	public String getCOMP_NAME() {
		return COMP_NAME;
	}

	public void setCOMP_NAME(String COMP_NAME) {
		this.COMP_NAME = COMP_NAME;
	}
	
	public String getIS_REQUIRED() {
		return IS_REQUIRED;
	}

	public void setIS_REQUIRED(String IS_REQUIRED) {
		this.IS_REQUIRED = IS_REQUIRED;
	}

	public String getIS_SHOW() {
		return IS_SHOW;
	}

	public void setIS_SHOW(String IS_SHOW) {
		this.IS_SHOW = IS_SHOW;
	}

	public String getFIELD_DISP_NAME() {
		return FIELD_DISP_NAME;
	}

	public void setFIELD_DISP_NAME(String FIELD_DISP_NAME) {
		this.FIELD_DISP_NAME = FIELD_DISP_NAME;
	}

	public String getFIELD_KY(){
		return FIELD_KY;
	}

	public void setFIELD_KY(String FIELD_KY) {
		this.FIELD_KY = FIELD_KY;
	}

	public String getFUNC_NAME() {
		return FUNC_NAME;
	}

	public void setFUNC_NAME(String FUNC_NAME) {
		this.FUNC_NAME = FUNC_NAME;
	}
	
	public String getFIELD_DESC() {
		return FIELD_DESC;
	}

	public void setFIELD_DESC(String FIELD_DESC) {
		this.FIELD_DESC = FIELD_DESC;
	}

	public String getFIELD_NAME() {
		return FIELD_NAME;
	}

	public void setFIELD_NAME(String FIELD_NAME) {
		this.FIELD_NAME = FIELD_NAME;
	}
	
	public String getSEQ() {
		return SEQ;
	}

	public void setSEQ(String SEQ) {
		this.SEQ = SEQ;
	}
}
