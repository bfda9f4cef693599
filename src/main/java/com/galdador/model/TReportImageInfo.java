/*
 * Holds one image attached to a report, linked to it by REPT_KY, as plain text fields with
 * matching accessors. Like TReportConfigImageInfo, it answers the IUpload key with IMG_KY. The
 * name, path, size and upload details are set independently, and no check ties them together.
 */
package com.galdador.model;

public class TReportImageInfo implements IUpload {

	private String IMG_KY;
	private String REPT_KY;
	private String IMAGE_TYPE_CODE;
	private String IMAGE_TYPE_DESC;
	private String IMAGE_NAME;
	private String IMAGE_PATH;
	private String IMAGE_SIZE;
	private String UPLOAD_DT;
	private String UPLOAD_NAME;
	private String UPLOAD_USER;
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

	public void setIMG_KY(String imgKy) {
		IMG_KY = imgKy;
	}

	public String getREPT_KY() {
		return REPT_KY;
	}

	public void setREPT_KY(String reptKy) {
		REPT_KY = reptKy;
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

	public String getIMAGE_NAME() {
		return IMAGE_NAME;
	}

	public void setIMAGE_NAME(String imageName) {
		IMAGE_NAME = imageName;
	}

	public String getIMAGE_PATH() {
		return IMAGE_PATH;
	}

	public void setIMAGE_PATH(String imagePath) {
		IMAGE_PATH = imagePath;
	}

	public String getIMAGE_SIZE() {
		return IMAGE_SIZE;
	}

	public void setIMAGE_SIZE(String imageSize) {
		IMAGE_SIZE = imageSize;
	}

	public String getUPLOAD_DT() {
		return UPLOAD_DT;
	}

	public void setUPLOAD_DT(String uploadDt) {
		UPLOAD_DT = uploadDt;
	}

	public String getUPLOAD_NAME() {
		return UPLOAD_NAME;
	}

	public void setUPLOAD_NAME(String uploadName) {
		UPLOAD_NAME = uploadName;
	}

	public String getUPLOAD_USER() {
		return UPLOAD_USER;
	}

	public void setUPLOAD_USER(String uploadUser) {
		UPLOAD_USER = uploadUser;
	}

	public String getIMAGE_URL_SYNC() {
		return IMAGE_URL_SYNC;
	}

	public void setIMAGE_URL_SYNC(String imageUrlSync) {
		IMAGE_URL_SYNC = imageUrlSync;
	}

	/**
	 * This field is declared after its accessors, which Java allows for methods, so its position
	 * has no effect on behavior.
	 */
	private String IMAGE_URL_SYNC;

	/**
	 * Returns the raw IMG_KY, which is null before setIMG_KY runs. Two images holding the same
	 * IMG_KY give equal keys, because nothing here enforces uniqueness.
	 */
	@Override
	public String getKey() {
		return IMG_KY;
	}

}
