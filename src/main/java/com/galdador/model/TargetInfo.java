/*
 * Holds one record of illness, drug, product, province, store, price, address, telephone and
 * remark text together with an int key. Each accessor reads or writes a single field with no
 * checks. The nine String fields start as null.
 */
package com.galdador.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the class's fields or methods changes the computed
 * one and breaks reading copies serialized before the change.
 */
public class TargetInfo implements Serializable {

	/**
	 * KY is a primitive int, so an unset key reads as 0 rather than null, and a record never given
	 * a key looks the same as one keyed 0.
	 */
	private int KY;

	private String ILLNESS;

	private String DRUG_NAME;

	private String PRODUCT_NAME;

	private String PROVINCE;

	private String DRUG_STORE;

	/**
	 * The price is a String, so a value such as "12.50" is never parsed, rounded or checked here.
	 */
	private String PRICE;

	private String DRUG_ADDRESS;

	private String DRUG_TEL;

	private String REMARK;

	public int getKY() {
		return KY;
	}

	public void setKY(int KY) {
		this.KY = KY;
	}

	public String getILLNESS() {
		return ILLNESS;
	}

	public void setILLNESS(String iLLNESS) {
		ILLNESS = iLLNESS;
	}

	public String getDRUG_NAME() {
		return DRUG_NAME;
	}

	public void setDRUG_NAME(String dRUG_NAME) {
		DRUG_NAME = dRUG_NAME;
	}

	public String getPRODUCT_NAME() {
		return PRODUCT_NAME;
	}

	public void setPRODUCT_NAME(String pRODUCT_NAME) {
		PRODUCT_NAME = pRODUCT_NAME;
	}

	public String getPROVINCE() {
		return PROVINCE;
	}

	public void setPROVINCE(String pROVINCE) {
		PROVINCE = pROVINCE;
	}

	public String getDRUG_STORE() {
		return DRUG_STORE;
	}

	public void setDRUG_STORE(String dRUG_STORE) {
		DRUG_STORE = dRUG_STORE;
	}

	public String getPRICE() {
		return PRICE;
	}

	public void setPRICE(String pRICE) {
		PRICE = pRICE;
	}

	public String getDRUG_ADDRESS() {
		return DRUG_ADDRESS;
	}

	public void setDRUG_ADDRESS(String dRUG_ADDRESS) {
		DRUG_ADDRESS = dRUG_ADDRESS;
	}

	public String getDRUG_TEL() {
		return DRUG_TEL;
	}

	public void setDRUG_TEL(String dRUG_TEL) {
		DRUG_TEL = dRUG_TEL;
	}

	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}

}
