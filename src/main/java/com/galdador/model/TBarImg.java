/*
 * Holds one banner image entry as a Serializable bean of eleven String fields. Every field is
 * public and also has a getter and setter, so callers can write a field directly or through its
 * setter, and both paths change the same value. Nothing here checks the values or decides among
 * the ANDROID_CLASS, IOS_CLASS and URL targets.
 */
package com.galdador.model;

import java.io.Serializable;

public class TBarImg implements Serializable {

    /**
     * These fields are public, so direct assignments skip the setters; any check added to a setter
     * would not cover them.
     */
    public String KY;
    public String COMP_ID;
    public String COMP_NAME;
    public String IMG_PATH;
    public String IMG_NAME;
    public String TYPE;
    public String ANDROID_CLASS;
    public String IOS_CLASS;
    public String URL;
    public String UPLOAD_USER;
    /**
     * UPLOAD_TIME is a String, so ordering uploads by time needs parsing outside this class.
     */
    public String UPLOAD_TIME;

    public String getKY() {
        return KY;
    }

    public void setKY(String value) {
        KY = value;
    }

    public String getCOMP_ID() {
        return COMP_ID;
    }

    public void setCOMP_ID(String value) {
        COMP_ID = value;
    }

    public String getCOMP_NAME() {
        return COMP_NAME;
    }

    public void setCOMP_NAME(String value) {
        COMP_NAME = value;
    }

    public String getIMG_PATH() {
        return IMG_PATH;
    }

    public void setIMG_PATH(String value) {
        IMG_PATH = value;
    }

    public String getIMG_NAME() {
        return IMG_NAME;
    }

    public void setIMG_NAME(String value) {
        IMG_NAME = value;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String value) {
        TYPE = value;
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

    public String getURL() {
        return URL;
    }

    public void setURL(String value) {
        URL = value;
    }

    public String getUPLOAD_USER() {
        return UPLOAD_USER;
    }

    public void setUPLOAD_USER(String value) {
        UPLOAD_USER = value;
    }

    public String getUPLOAD_TIME() {
        return UPLOAD_TIME;
    }

    public void setUPLOAD_TIME(String value) {
        UPLOAD_TIME = value;
    }

}
