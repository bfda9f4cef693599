/*
 * Pairs one image type with the list of config images under it; both references are stored and
 * returned exactly as given, and either one may be null.
 */
package com.galdador.model;

import java.util.List;

public class TReportConfigImage {

	private TImageTypeInfo type;
	private List<TReportConfigImageInfo> image;

	public TImageTypeInfo getType() {
		return type;
	}

	public void setType(TImageTypeInfo type) {
		this.type = type;
	}

	public List<TReportConfigImageInfo> getImage() {
		return image;
	}

	public void setImage(List<TReportConfigImageInfo> image) {
		this.image = image;
	}

}
