/*
 * Describes one uploaded configuration image as a serializable bean of text fields. It exposes
 * IMG_KY as its key through the IUpload contract, so code that handles uploads can address it
 * without knowing this type. Size, record date and sort order are strings, so a value such as
 * IMAGE_SIZE "2048" is never parsed here.
 */
package com.galdador.model;

import java.io.Serializable;

/**
 * Report Config Image
 */
public class TReportConfigImageInfo implements IUpload, Serializable {

	private String IMG_KY;
	private String CON_KY;
	private String IMAGE_TYPE_CODE;
	private String IMAGE_TYPE_DESC;
	private String UPLOAD_NAME;
	private String IMAGE_SIZE;
	private String IMAGE_PATH;
	private String RCD_DT;
	private String RCD_USERID;
	/**
	 * SORT_ID is text, so sorting on it directly puts "10" before "9"; parse it first to get
	 * numeric order.
	 */
	private String SORT_ID;

	public String getSORT_ID() {
		return SORT_ID;
	}

	public void setSORT_ID(String sortId) {
		SORT_ID = sortId;
	}

	public String getIMG_KY() {
		return IMG_KY;
	}

	public void setIMG_KY(String imgHy) {
		IMG_KY = imgHy;
	}

	public String getCON_KY() {
		return CON_KY;
	}

	public void setCON_KY(String conKy) {
		CON_KY = conKy;
	}

	public String getUPLOAD_NAME() {
		return UPLOAD_NAME;
	}

	public void setUPLOAD_NAME(String uploadName) {
		UPLOAD_NAME = uploadName;
	}

	public String getIMAGE_SIZE() {
		return IMAGE_SIZE;
	}

	public void setIMAGE_SIZE(String imageSize) {
		IMAGE_SIZE = imageSize;
	}

	public String getIMAGE_PATH() {
		return IMAGE_PATH;
	}

	public void setIMAGE_PATH(String imagePath) {
		IMAGE_PATH = imagePath;
	}

	public String getRCD_USERID() {
		return RCD_USERID;
	}

	public void setRCD_USERID(String rcdUserid) {
		RCD_USERID = rcdUserid;
	}

	public String getRCD_DT() {
		return RCD_DT;
	}

	public void setRCD_DT(String rcdDt) {
		RCD_DT = rcdDt;
	}

	public String getIMAGE_TYPE_DESC() {
		return IMAGE_TYPE_DESC;
	}

	public void setIMAGE_TYPE_DESC(String imageTypeDesc) {
		IMAGE_TYPE_DESC = imageTypeDesc;
	}

	public String getIMAGE_TYPE_CODE() {
		return IMAGE_TYPE_CODE;
	}

	public void setIMAGE_TYPE_CODE(String imageTypeCode) {
		IMAGE_TYPE_CODE = imageTypeCode;
	}

	/**
	 * Returns the current IMG_KY, so the key is null until setIMG_KY is called and follows any
	 * later reset.
	 */
	@Override
	public String getKey() {
		return this.IMG_KY;
	}

}
