/*
 * Holds one notice setup as a bean of eight String fields with plain getters and setters. It keeps
 * three separate targets (ANDROID_CLASS, IOS_CLASS and WEIXIN_URL) side by side, and nothing here
 * picks among them or checks that any is set. The accessors appear in a different order from the
 * fields, but each pair still reads and writes only its own field.
 */
package com.galdador.model;

public class NoticeConfig {

    private String ID;
    private String NOTICE_TYPE;
    private String TITLE;
    private String MESSAGE;
    private String COMP_ID;
    /**
     * These three target fields are independent; setting one leaves the other two null unless they
     * are set too.
     */
    private String ANDROID_CLASS;
    private String IOS_CLASS;
    private String WEIXIN_URL;

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String value) {
        MESSAGE = value;
    }

    public String getNOTICE_TYPE() {
        return NOTICE_TYPE;
    }

    public void setNOTICE_TYPE(String value) {
        NOTICE_TYPE = value;
    }

    public String getID() {
        return ID;
    }

    public void setID(String value) {
        ID = value;
    }

    public String getCOMP_ID() {
        return COMP_ID;
    }

    public void setCOMP_ID(String value) {
        COMP_ID = value;
    }

    public String getANDROID_CLASS() {
        return ANDROID_CLASS;
    }

    public void setANDROID_CLASS(String value) {
        ANDROID_CLASS = value;
    }

    public String getIOS_CLASS() {
        return IOS_CLASS;
    }

    public void setIOS_CLASS(String value) {
        IOS_CLASS = value;
    }

    public String getWEIXIN_URL() {
        return WEIXIN_URL;
    }

    public void setWEIXIN_URL(String value) {
        WEIXIN_URL = value;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String value) {
        TITLE = value;
    }

}
