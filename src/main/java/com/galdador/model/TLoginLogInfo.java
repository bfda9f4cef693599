/*
 * Serializable record of one login or logout event, held as sixteen String fields. Each field has
 * a getter and setter that store and return the value unchanged. Nothing links the fields to one
 * another: there is no check that LOGOUT_DT follows LOGIN_DT, that LOGIN_STATUS takes a particular
 * set of values, or that the location fields agree. With no serialVersionUID declared, the
 * serialization version is computed by the JVM from the class structure.
 */
package com.galdador.model;

import java.io.Serializable;

public class TLoginLogInfo implements Serializable {
    /**
     * SYSV_KY and USUS_ID are independent strings, so a record can be filled with either one, both
     * or neither.
     */
    private String SYSV_KY;
    private String USUS_ID;
    /**
     * The client type, model and LOGIN_MACID are free text, so callers must normalize case or
     * format themselves before comparing records.
     */
    private String LOGIN_CLIENT_TYPE;
    private String LOGIN_CLIENT_MODEL;
    private String LOGIN_MACID;
    private String LOGIN_IP;
    /**
     * Province, city and county are three separate strings, so a record may hold a city with no
     * province or values that do not match.
     */
    private String LOGIN_PROVINCE;
    private String LOGIN_CITY;
    private String LOGIN_COUNTY;
    /**
     * Both timestamps are strings with no enforced format. LOGOUT_DT stays null until setLOGOUT_DT
     * is called, so an open session reads back as null.
     */
    private String LOGIN_DT;
    private String LOGOUT_DT;
    private String LOGIN_STATUS;
    private String LOGIN_DESC;
    /**
     * The RCD_ fields follow the same shape as in the other model classes here and are plain text.
     */
    private String RCD_DTSTMP;
    private String RCD_STS;
    private String RCD_USERID;

    public String getSYSV_KY() {
        return SYSV_KY;
    }

    public void setSYSV_KY(String SYSV_KY) {
        this.SYSV_KY = SYSV_KY;
    }

    public String getUSUS_ID() {
        return USUS_ID;
    }

    public void setUSUS_ID(String USUS_ID) {
        this.USUS_ID = USUS_ID;
    }

    public String getLOGIN_CLIENT_TYPE() {
        return LOGIN_CLIENT_TYPE;
    }

    public void setLOGIN_CLIENT_TYPE(String LOGIN_CLIENT_TYPE) {
        this.LOGIN_CLIENT_TYPE = LOGIN_CLIENT_TYPE;
    }

    public String getLOGIN_CLIENT_MODEL() {
        return LOGIN_CLIENT_MODEL;
    }

    public void setLOGIN_CLIENT_MODEL(String LOGIN_CLIENT_MODEL) {
        this.LOGIN_CLIENT_MODEL = LOGIN_CLIENT_MODEL;
    }

    public String getLOGIN_MACID() {
        return LOGIN_MACID;
    }

    public void setLOGIN_MACID(String LOGIN_MACID) {
        this.LOGIN_MACID = LOGIN_MACID;
    }

    public String getLOGIN_IP() {
        return LOGIN_IP;
    }

    public void setLOGIN_IP(String LOGIN_IP) {
        this.LOGIN_IP = LOGIN_IP;
    }

    public String getLOGIN_PROVINCE() {
        return LOGIN_PROVINCE;
    }

    public void setLOGIN_PROVINCE(String LOGIN_PROVINCE) {
        this.LOGIN_PROVINCE = LOGIN_PROVINCE;
    }

    public String getLOGIN_CITY() {
        return LOGIN_CITY;
    }

    public void setLOGIN_CITY(String LOGIN_CITY) {
        this.LOGIN_CITY = LOGIN_CITY;
    }

    public String getLOGIN_COUNTY() {
        return LOGIN_COUNTY;
    }

    public void setLOGIN_COUNTY(String LOGIN_COUNTY) {
        this.LOGIN_COUNTY = LOGIN_COUNTY;
    }

    public String getLOGIN_DT() {
        return LOGIN_DT;
    }

    public void setLOGIN_DT(String LOGIN_DT) {
        this.LOGIN_DT = LOGIN_DT;
    }

    public String getLOGOUT_DT() {
        return LOGOUT_DT;
    }

    public void setLOGOUT_DT(String LOGOUT_DT) {
        this.LOGOUT_DT = LOGOUT_DT;
    }

    public String getLOGIN_STATUS() {
        return LOGIN_STATUS;
    }

    public void setLOGIN_STATUS(String LOGIN_STATUS) {
        this.LOGIN_STATUS = LOGIN_STATUS;
    }

    public String getLOGIN_DESC() {
        return LOGIN_DESC;
    }

    public void setLOGIN_DESC(String LOGIN_DESC) {
        this.LOGIN_DESC = LOGIN_DESC;
    }

    public String getRCD_DTSTMP() {
        return RCD_DTSTMP;
    }

    public void setRCD_DTSTMP(String RCD_DTSTMP) {
        this.RCD_DTSTMP = RCD_DTSTMP;
    }

    public String getRCD_STS() {
        return RCD_STS;
    }

    public void setRCD_STS(String RCD_STS) {
        this.RCD_STS = RCD_STS;
    }

    public String getRCD_USERID() {
        return RCD_USERID;
    }

    public void setRCD_USERID(String RCD_USERID) {
        this.RCD_USERID = RCD_USERID;
    }
}
