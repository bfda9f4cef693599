/*
 * Serializable record with fifteen String fields. It can be built empty and filled through
 * setters, or built with a fourteen-argument constructor that sets every field except WEB_URL.
 * Each getter and setter stores or returns its value unchanged, with no validation or conversion.
 * An explicit serialVersionUID fixes the stream identity, so serialized instances remain
 * compatible as long as that constant is kept.
 */
package com.galdador.model;

import java.io.Serializable;

public class TFunctionInfo implements Serializable {

    /**
     * Fixed to 1L. Changing it makes instances serialized under the old value fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Arguments are assigned by position, and every parameter is a String. Passing two values in
     * the wrong order, for example FUNC_ID and FUNC_NAME swapped, compiles and runs and simply
     * stores them in the wrong fields. WEB_URL has no parameter, so it stays null until setWEB_URL
     * is called.
     */
    public TFunctionInfo(String PV_KY, String FUNC_TYPE, String FUNC_ID,
                         String FUNC_NAME, String FUNC_ICON, String ANDROID_CLASS,
                         String FUNC_COMMENT, String FUNC_PRIORITY,
                         String IS_DEFAULT, String IS_REQUIRED_LOGIN,
                         String RCD_DTSTMP, String RCD_STS, String RCD_USERID, String mng_list) {
        super();
        this.PV_KY = PV_KY;
        this.FUNC_TYPE = FUNC_TYPE;
        this.FUNC_ID = FUNC_ID;
        this.FUNC_NAME = FUNC_NAME;
        this.FUNC_ICON = FUNC_ICON;
        this.ANDROID_CLASS = ANDROID_CLASS;
        this.FUNC_COMMENT = FUNC_COMMENT;
        this.FUNC_PRIORITY = FUNC_PRIORITY;
        this.IS_DEFAULT = IS_DEFAULT;
        this.IS_REQUIRED_LOGIN = IS_REQUIRED_LOGIN;
        this.RCD_DTSTMP = RCD_DTSTMP;
        this.RCD_STS = RCD_STS;
        this.RCD_USERID = RCD_USERID;
        // The lower-case parameter mng_list is the last argument, after RCD_USERID, and it feeds
        // MNG_LIST.
        this.MNG_LIST = mng_list;
    }

    /**
     * Leaves all fifteen fields null, so any field a caller does not set afterwards reads back as
     * null.
     */
    public TFunctionInfo() {
    }

    private String PV_KY;
    private String FUNC_TYPE;
    private String FUNC_ID;
    private String FUNC_NAME;
    private String FUNC_ICON;
    private String ANDROID_CLASS;
    private String FUNC_COMMENT;
    /**
     * FUNC_PRIORITY, IS_DEFAULT and IS_REQUIRED_LOGIN are text, so any ordering or flag test on
     * them is up to the caller to parse.
     */
    private String FUNC_PRIORITY;
    private String IS_DEFAULT;
    private String IS_REQUIRED_LOGIN;
    /**
     * WEB_URL is declared among the constructor-set fields but can only be filled through its
     * setter.
     */
    private String WEB_URL;
    private String RCD_DTSTMP;
    private String RCD_STS;
    private String RCD_USERID;
    private String MNG_LIST;

    public String getPV_KY() {
        return PV_KY;
    }

    public void setPV_KY(String PV_KY) {
        this.PV_KY = PV_KY;
    }

    public String getFUNC_TYPE() {
        return FUNC_TYPE;
    }

    public void setFUNC_TYPE(String FUNC_TYPE) {
        this.FUNC_TYPE = FUNC_TYPE;
    }

    public String getFUNC_ID() {
        return FUNC_ID;
    }

    public void setFUNC_ID(String FUNC_ID) {
        this.FUNC_ID = FUNC_ID;
    }

    public String getFUNC_NAME() {
        return FUNC_NAME;
    }

    public void setFUNC_NAME(String FUNC_NAME) {
        this.FUNC_NAME = FUNC_NAME;
    }

    public String getFUNC_ICON() {
        return FUNC_ICON;
    }

    public void setFUNC_ICON(String FUNC_ICON) {
        this.FUNC_ICON = FUNC_ICON;
    }

    public String getANDROID_CLASS() {
        return ANDROID_CLASS;
    }

    public void setANDROID_CLASS(String ANDROID_CLASS) {
        this.ANDROID_CLASS = ANDROID_CLASS;
    }

    public String getFUNC_COMMENT() {
        return FUNC_COMMENT;
    }

    public void setFUNC_COMMENT(String FUNC_COMMENT) {
        this.FUNC_COMMENT = FUNC_COMMENT;
    }

    public String getFUNC_PRIORITY() {
        return FUNC_PRIORITY;
    }

    public void setFUNC_PRIORITY(String FUNC_PRIORITY) {
        this.FUNC_PRIORITY = FUNC_PRIORITY;
    }

    public String getIS_DEFAULT() {
        return IS_DEFAULT;
    }

    public void setIS_DEFAULT(String IS_DEFAULT) {
        this.IS_DEFAULT = IS_DEFAULT;
    }

    public String getIS_REQUIRED_LOGIN() {
        return IS_REQUIRED_LOGIN;
    }

    public void setIS_REQUIRED_LOGIN(String IS_REQUIRED_LOGIN) {
        this.IS_REQUIRED_LOGIN = IS_REQUIRED_LOGIN;
    }

    public String getWEB_URL() {
        return WEB_URL;
    }

    public void setWEB_URL(String WEB_URL) {
        this.WEB_URL = WEB_URL;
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

    public String getMNG_LIST() {
        return MNG_LIST;
    }

    public void setMNG_LIST(String MNG_LIST) {
        this.MNG_LIST = MNG_LIST;
    }
}
