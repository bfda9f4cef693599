/*
 * Serializable log record of eleven String fields. Its getter and setter pairs are all declared
 * final and pass values through unchanged. None of them validates, converts or timestamps
 * anything, so every value, including the dates, is whatever the caller supplies.
 */
package com.galdador.model;

import java.io.Serializable;

public class TOperateLogInfo implements Serializable {
	
    private String LG_KY ;    //日志编号
    private String OPERATE_USER_ID ;    //操作人
    private String OPERATE_DT ;    //操作日期
    private String OPERATE_TYPE ;    //操作类型
    private String OPERATE_DESC ;    //操作内容
    private String OPERATE_DESC1 ;    //操作内容1
    private String OPERATE_DESC2 ;    //操作内容2

    private String USUS_ID ;    //用户id
    private String RCD_STS ;    //状态
    private String RCD_USERID ;    //操作人员
    private String RCD_DTSTMP ;    //记录时间

    /**
     * Declared final, so a subclass cannot change how OPERATE_DT is read. The same holds for every
     * accessor in this class.
     */
    public final String getOPERATE_DT() {
        return OPERATE_DT;
    }

    public final void setOPERATE_DT(String value) {
        OPERATE_DT = value;
    }

    public final String getOPERATE_DESC1() {
        return OPERATE_DESC1;
    }

    public final void setOPERATE_DESC1(String value) {
        OPERATE_DESC1 = value;
    }

    public final String getOPERATE_DESC2() {
        return OPERATE_DESC2;
    }

    public final void setOPERATE_DESC2(String value) {
        OPERATE_DESC2 = value;
    }

    /**
     * RCD_DTSTMP is set only by callers; nothing here stamps the current time automatically.
     */
    public final String getRCD_DTSTMP() {
        return RCD_DTSTMP;
    }

    public final void setRCD_DTSTMP(String value) {
        RCD_DTSTMP = value;
    }

    public final String getRCD_STS() {
        return RCD_STS;
    }

    public final void setRCD_STS(String value) {
        RCD_STS = value;
    }

    public final String getRCD_USERID() {
        return RCD_USERID;
    }

    public final void setRCD_USERID(String value) {
        RCD_USERID = value;
    }
}
