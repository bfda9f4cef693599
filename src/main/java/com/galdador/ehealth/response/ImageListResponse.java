/*
 * Holds a result status and a list of TClaimImage entries; getImgList returns null until
 * setImgList has been called.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TClaimImage;

import java.util.List;

public class ImageListResponse {
	private HttpResult result;
	private List<TClaimImage> imgList;
	public HttpResult getResult() {
		return result;
	}
	public void setResult(HttpResult result) {
		this.result = result;
	}
	public List<TClaimImage> getImgList() {
		return imgList;
	}
	public void setImgList(List<TClaimImage> imgList) {
		this.imgList = imgList;
	}
	
	
}
