/*
 * Holds one session record as a Serializable bean: twelve String fields plus two int fields, each
 * with a plain getter and setter of the same name. No method reads or changes another field, so
 * values such as the unread count, last message and last time stay as the caller last set them.
 * String fields start as null and int fields start as 0.
 */
package com.galdador.model;

import java.io.Serializable;

public class CustomSession implements Serializable {

    private String SESSION_ID;
    private String COMP_ID;
    private String COMP_NAME;
    private String USUS_ID;
    private String USUS_NAME;
    private String SESSION_TYPE;
    private String SESSION_STATE;
    private String START_TIME;
    private String END_TIME;
    /**
     * The rating is kept as a String, so comparing or averaging ratings needs parsing outside this
     * class.
     */
    private String USER_RATING;
    /**
     * A primitive int, so it reads 0 until set; an unset value and a stored 0 cannot be told
     * apart.
     */
    private int MAX_MESSAGE_ID;
    private String LAST_MESSAGE;

    /**
     * The explicit 0 matches the int default. Nothing in this class increments or resets it, so
     * any counting goes through setUNREAD_COUNT.
     */
    private int UNREAD_COUNT = 0;
    /**
     * LAST_TIME is a separate field from END_TIME and START_TIME; updating one never touches the
     * others.
     */
    private String LAST_TIME;

    public String getLAST_TIME() {
        return LAST_TIME;
    }

    public void setLAST_TIME(String value) {
        LAST_TIME = value;
    }

    public int getUNREAD_COUNT() {
        return UNREAD_COUNT;
    }

    /**
     * Any int is stored, including negative values, because no bound is enforced here.
     */
    public void setUNREAD_COUNT(int value) {
        UNREAD_COUNT = value;
    }

    public String getLAST_MESSAGE() {
        return LAST_MESSAGE;
    }

    public void setLAST_MESSAGE(String value) {
        LAST_MESSAGE = value;
    }

    public String getSESSION_ID() {
        return SESSION_ID;
    }

    public void setSESSION_ID(String value) {
        SESSION_ID = value;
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

    public String getUSUS_ID() {
        return USUS_ID;
    }

    public void setUSUS_ID(String value) {
        USUS_ID = value;
    }

    public String getUSUS_NAME() {
        return USUS_NAME;
    }

    public void setUSUS_NAME(String value) {
        USUS_NAME = value;
    }

    public String getSESSION_TYPE() {
        return SESSION_TYPE;
    }

    public void setSESSION_TYPE(String value) {
        SESSION_TYPE = value;
    }

    public String getSESSION_STATE() {
        return SESSION_STATE;
    }

    public void setSESSION_STATE(String value) {
        SESSION_STATE = value;
    }

    public String getSTART_TIME() {
        return START_TIME;
    }

    public void setSTART_TIME(String value) {
        START_TIME = value;
    }

    public String getEND_TIME() {
        return END_TIME;
    }

    public void setEND_TIME(String value) {
        END_TIME = value;
    }

    public String getUSER_RATING() {
        return USER_RATING;
    }

    public void setUSER_RATING(String value) {
        USER_RATING = value;
    }

    public int getMAX_MESSAGE_ID() {
        return MAX_MESSAGE_ID;
    }

    public void setMAX_MESSAGE_ID(int value) {
        MAX_MESSAGE_ID = value;
    }

}
