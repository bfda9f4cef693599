/*
 * Carries a numeric result code and a description. An unset code reads 0 and an unset description
 * reads null, and the fixed serialVersionUID keeps serialized copies readable across compatible
 * edits.
 */
package com.galdador.model;

import java.io.Serializable;

/**
 * 回傳狀態
 */
public class TResult implements Serializable {

	private static final long serialVersionUID = -8658166644948383745L;
	private int ResultCode;

	public final int getResultCode() {
		return ResultCode;
	}

	public final void setResultCode(int value) {
		ResultCode = value;
	}

	private String ResultDesc;

	public final String getResultDesc() {
		return ResultDesc;
	}

	public final void setResultDesc(String value) {
		ResultDesc = value;
	}

}
