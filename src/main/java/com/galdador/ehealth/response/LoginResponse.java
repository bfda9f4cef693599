/*
 * Holds the reply to a login: a status, the user's TUserInfo, a TLoginLogInfo record, and lists of
 * functions, related members and banner images.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TBarImg;
import com.galdador.model.TFunctionInfo;
import com.galdador.model.TLoginLogInfo;
import com.galdador.model.TMemberInfo;
import com.galdador.model.TUserInfo;

import java.util.List;

/**
 "result": {       --- 返回结果集
 "ResultCode": 0,
 "ResultDesc": ""
 },
 "model": 		---用户信息
 "log":{}		---日志信息
 "funList": [],	---权限列表
 "barImgList": []	---banner 图片
 */
public class LoginResponse {
	private HttpResult result;
	private TUserInfo model;
	private TLoginLogInfo log;
	private List<TFunctionInfo> funList;
	/**
	 * relationList holds TMemberInfo entries and is a member that the sample above does not show.
	 */
	private List<TMemberInfo> relationList;
	private List<TBarImg> barImgList;
	/**
	 * None of the lists is defaulted to empty, so each list getter returns null until its setter
	 * has been called.
	 */
	public HttpResult getResult() {
		return result;
	}
	public void setResult(HttpResult result) {
		this.result = result;
	}
	public TUserInfo getModel() {
		return model;
	}
	public void setModel(TUserInfo model) {
		this.model = model;
	}
	public TLoginLogInfo getLog() {
		return log;
	}
	public void setLog(TLoginLogInfo log) {
		this.log = log;
	}
	public List<TFunctionInfo> getFunList() {
		return funList;
	}
	public void setFunList(List<TFunctionInfo> funList) {
		this.funList = funList;
	}
	public List<TMemberInfo> getRelationList() {
		return relationList;
	}
	public void setRelationList(List<TMemberInfo> relationList) {
		this.relationList = relationList;
	}
	public List<TBarImg> getBarImgList() {
		return barImgList;
	}
	public void setBarImgList(List<TBarImg> barImgList) {
		this.barImgList = barImgList;
	}
	
	
}
