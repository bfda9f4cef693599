/*
 * Holds eleven string values for one record, each with a plain getter and setter that store
 * whatever they are given, null included, with no checks. Through IUpload, getKey exposes SEQ_KY
 * as the record key, so callers working through that interface see the value setSEQ_KY last wrote.
 * Every field is mutable, and no serialVersionUID is declared, so Java derives the serialization
 * id from the class structure.
 */
package com.galdador.model;

import java.io.Serializable;

public class TBatchBill implements IUpload, Serializable
{

    /**
     * Leaves every field null until its setter runs, so getKey returns null before setSEQ_KY is
     * called.
     */
    public TBatchBill()
    {
    }

    public String getSORT_ID()
    {
        return SORT_ID;
    }

    public void setSORT_ID(String SORT_ID)
    {
        this.SORT_ID = SORT_ID;
    }

    public String getSEQ_KY()
    {
        return SEQ_KY;
    }

    public void setSEQ_KY(String SEQ_KY)
    {
        this.SEQ_KY = SEQ_KY;
    }

    public String getMBBC_KY()
    {
        return MBBC_KY;
    }

    public void setMBBC_KY(String MBBC_KY)
    {
        this.MBBC_KY = MBBC_KY;
    }

    public String getIMG_NAME()
    {
        return IMG_NAME;
    }

    public void setIMG_NAME(String IMG_NAME)
    {
        this.IMG_NAME = IMG_NAME;
    }

    public String getIMG_PATH()
    {
        return IMG_PATH;
    }

    public void setIMG_PATH(String IMG_PATH)
    {
        this.IMG_PATH = IMG_PATH;
    }

    public String getIMG_URL_SYNC()
    {
        return IMG_URL_SYNC;
    }

    public void setIMG_URL_SYNC(String IMG_URL_SYNC)
    {
        this.IMG_URL_SYNC = IMG_URL_SYNC;
    }

    public String getIMG_REMARK()
    {
        return IMG_REMARK;
    }

    public void setIMG_REMARK(String IMG_REMARK)
    {
        this.IMG_REMARK = IMG_REMARK;
    }

    /**
     * The size is kept as text, so a caller comparing or summing sizes has to parse it and deal
     * with null or non-numeric values itself.
     */
    public String getIMG_SIZE()
    {
        return IMG_SIZE;
    }

    public void setIMG_SIZE(String IMG_SIZE)
    {
        this.IMG_SIZE = IMG_SIZE;
    }

    public String getIMG_UPLOAD_FLAG()
    {
        return IMG_UPLOAD_FLAG;
    }

    public void setIMG_UPLOAD_FLAG(String IMG_UPLOAD_FLAG)
    {
        this.IMG_UPLOAD_FLAG = IMG_UPLOAD_FLAG;
    }

    public String getCREATE_DT()
    {
        return CREATE_DT;
    }

    public void setCREATE_DT(String CREATE_DT)
    {
        this.CREATE_DT = CREATE_DT;
    }

    public String getCREATE_USER()
    {
        return CREATE_USER;
    }

    public void setCREATE_USER(String CREATE_USER)
    {
        this.CREATE_USER = CREATE_USER;
    }

    /**
     * Reads SEQ_KY rather than a separate key field, so this result and getSEQ_KY are always the
     * same value.
     */
    public String getKey()
    {
        return SEQ_KY;
    }

    /**
     * All fields are plain Strings, even those named for dates, sizes and flags, so any format
     * rules are left to the code that fills them.
     */
    private String SORT_ID;
    private String SEQ_KY;
    private String MBBC_KY;
    private String IMG_NAME;
    private String IMG_PATH;
    private String IMG_URL_SYNC;
    private String IMG_REMARK;
    private String IMG_SIZE;
    private String IMG_UPLOAD_FLAG;
    private String CREATE_DT;
    private String CREATE_USER;
}
