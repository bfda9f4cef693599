/*
 * Holds eleven string values for one image record, each with a plain getter and setter that store
 * their argument unchecked, nulls included. Through IUpload, getKey exposes IMG_KY as the key, so
 * anything handling records through that interface reads the value setIMG_KY last stored. Apart
 * from having IMG_KY where TBatchBill has SEQ_KY, the field set matches TBatchBill.
 */
package com.galdador.model;

import java.io.Serializable;

public class TBatchImage implements IUpload, Serializable
{

    /**
     * Every field starts as null, and getKey returns null until setIMG_KY has been called.
     */
    public TBatchImage()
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

    public String getIMG_KY()
    {
        return IMG_KY;
    }

    public void setIMG_KY(String IMG_KY)
    {
        this.IMG_KY = IMG_KY;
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
     * The size is a String, so no numeric range is enforced here, and parsing falls to the reader.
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
     * Reads IMG_KY directly, so changing IMG_KY through its setter also changes the key reported
     * through IUpload.
     */
    public String getKey()
    {
        return IMG_KY;
    }

    /**
     * No explicit serialVersionUID is declared, so adding, removing or retyping any of these
     * fields changes the id Java computes for the serialized form.
     */
    private String SORT_ID;
    private String IMG_KY;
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
