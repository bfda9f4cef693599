/*
 * Holds one magazine article as a Serializable bean of fifteen String fields, each with a plain
 * getter and setter. The type is copied in as TYPE_ID and TYPE_TITLE rather than as a reference to
 * a MagazineType object, so changing one never updates the other. Edit and publish details are
 * kept as separate user and time pairs, and the body is kept twice, as CONTENT and as
 * CONTENT_TEXT, with neither one derived from the other.
 */
package com.galdador.model;

import java.io.Serializable;

public class MagazineContent implements Serializable {

    private String ID;
    private String TYPE_ID;
    /**
     * TYPE_TITLE is stored beside TYPE_ID and is not looked up from it, so the two can disagree if
     * only one is set.
     */
    private String TYPE_TITLE;
    private String TITLE;
    private String PREVIEW_IMAGE;
    private String CONTENT;
    private String EDIT_USER;
    private String EDIT_TIME;
    private String PUBLISH_USER;
    private String PUBLISH_TIME;
    /**
     * The counts are Strings, so as text "9" sorts above "10", and arithmetic needs
     * Integer.parseInt, which throws NumberFormatException when the value is null or not a number.
     */
    private String READ_COUNT;
    private String ADMIRE_COUNT;
    /**
     * STATE and REVIEW_DESC are plain Strings; no method checks which states are allowed or ties a
     * review text to a state.
     */
    private String STATE;
    private String REVIEW_DESC;
    private String CONTENT_TEXT;

    public String getID() {
        return ID;
    }

    public void setID(String value) {
        ID = value;
    }

    public String getTYPE_ID() {
        return TYPE_ID;
    }

    public void setTYPE_ID(String value) {
        TYPE_ID = value;
    }

    public String getTYPE_TITLE() {
        return TYPE_TITLE;
    }

    public void setTYPE_TITLE(String value) {
        TYPE_TITLE = value;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String value) {
        TITLE = value;
    }

    public String getPREVIEW_IMAGE() {
        return PREVIEW_IMAGE;
    }

    public void setPREVIEW_IMAGE(String value) {
        PREVIEW_IMAGE = value;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String value) {
        CONTENT = value;
    }

    public String getEDIT_USER() {
        return EDIT_USER;
    }

    public void setEDIT_USER(String value) {
        EDIT_USER = value;
    }

    public String getEDIT_TIME() {
        return EDIT_TIME;
    }

    public void setEDIT_TIME(String value) {
        EDIT_TIME = value;
    }

    public String getPUBLISH_USER() {
        return PUBLISH_USER;
    }

    public void setPUBLISH_USER(String value) {
        PUBLISH_USER = value;
    }

    public String getPUBLISH_TIME() {
        return PUBLISH_TIME;
    }

    public void setPUBLISH_TIME(String value) {
        PUBLISH_TIME = value;
    }

    public String getREAD_COUNT() {
        return READ_COUNT;
    }

    public void setREAD_COUNT(String value) {
        READ_COUNT = value;
    }

    public String getADMIRE_COUNT() {
        return ADMIRE_COUNT;
    }

    public void setADMIRE_COUNT(String value) {
        ADMIRE_COUNT = value;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String value) {
        STATE = value;
    }

    public String getREVIEW_DESC() {
        return REVIEW_DESC;
    }

    public void setREVIEW_DESC(String value) {
        REVIEW_DESC = value;
    }

    public String getCONTENT_TEXT() {
        return CONTENT_TEXT;
    }

    public void setCONTENT_TEXT(String value) {
        CONTENT_TEXT = value;
    }

}
