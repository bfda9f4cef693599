/*
 * Holds one message record as a plain bean of fifteen String fields, each read and written through
 * a get and set pair spelled exactly like the field. Setters store the given reference with no
 * checks, so null or empty values pass straight through, and every field is null until it is set.
 * Implementing Serializable lets an instance and its String fields be written and read by Java
 * object serialization.
 */
package com.galdador.model;

import java.io.Serializable;

public class CustomMessage implements Serializable {

    /**
     * Identifiers and the send time are all Strings, so any numeric or time ordering needs parsing
     * by the caller; this class converts nothing.
     */
    private String COMP_ID;
    private String MESSAGE_ID;
    private String SESSION_ID;
    private String MESSAGE_TYPE;
    private String CONTENT;
    private String IMAGE_PATH;
    private String REPT_KY;
    private String CLIM_KY;
    private String SEND_USER;
    private String SEND_NAME;
    private String SEND_TIME;
    private String HTML;

    /**
     * SEND_TYPE and the two TARGET fields are independent of SEND_USER and SEND_NAME; setting one
     * group never changes the other.
     */
    private String SEND_TYPE;
    private String TARGET_USER;
    private String TARGET_NAME;

    public String getTARGET_USER() {
        return TARGET_USER;
    }

    public void setTARGET_USER(String value) {
        TARGET_USER = value;
    }

    public String getTARGET_NAME() {
        return TARGET_NAME;
    }

    public void setTARGET_NAME(String value) {
        TARGET_NAME = value;
    }

    public String getSEND_TYPE() {
        return SEND_TYPE;
    }

    public void setSEND_TYPE(String value) {
        SEND_TYPE = value;
    }

    public String getCOMP_ID() {
        return COMP_ID;
    }

    public void setCOMP_ID(String value) {
        COMP_ID = value;
    }

    public String getMESSAGE_ID() {
        return MESSAGE_ID;
    }

    public void setMESSAGE_ID(String value) {
        MESSAGE_ID = value;
    }

    public String getSESSION_ID() {
        return SESSION_ID;
    }

    public void setSESSION_ID(String value) {
        SESSION_ID = value;
    }

    public String getMESSAGE_TYPE() {
        return MESSAGE_TYPE;
    }

    public void setMESSAGE_TYPE(String value) {
        MESSAGE_TYPE = value;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String value) {
        CONTENT = value;
    }

    public String getIMAGE_PATH() {
        return IMAGE_PATH;
    }

    public void setIMAGE_PATH(String value) {
        IMAGE_PATH = value;
    }

    public String getREPT_KY() {
        return REPT_KY;
    }

    public void setREPT_KY(String value) {
        REPT_KY = value;
    }

    public String getCLIM_KY() {
        return CLIM_KY;
    }

    public void setCLIM_KY(String value) {
        CLIM_KY = value;
    }

    public String getSEND_USER() {
        return SEND_USER;
    }

    public void setSEND_USER(String value) {
        SEND_USER = value;
    }

    public String getSEND_NAME() {
        return SEND_NAME;
    }

    public void setSEND_NAME(String value) {
        SEND_NAME = value;
    }

    public String getSEND_TIME() {
        return SEND_TIME;
    }

    public void setSEND_TIME(String value) {
        SEND_TIME = value;
    }

    /**
     * HTML and CONTENT are separate fields, and nothing here derives one from the other, so
     * setting one leaves the other as it was.
     */
    public String getHTML() {
        return HTML;
    }

    public void setHTML(String value) {
        HTML = value;
    }

}
