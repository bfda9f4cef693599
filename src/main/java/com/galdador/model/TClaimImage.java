/*
 * Holds three string values for one image, with plain accessors and the default constructor, so
 * all three start as null.
 */
package com.galdador.model;

import java.io.Serializable;

public class TClaimImage
        implements Serializable
{

    public String getIMG_NAME()
    {
        return IMG_NAME;
    }

    public void setIMG_NAME(String IMG_NAME)
    {
        this.IMG_NAME = IMG_NAME;
    }

    public String getIMG_TYPE_DESC()
    {
        return IMG_TYPE_DESC;
    }

    public void setIMG_TYPE_DESC(String IMG_TYPE_DESC)
    {
        this.IMG_TYPE_DESC = IMG_TYPE_DESC;
    }

    public String getIMG_PATH()
    {
        return IMG_PATH;
    }

    public void setIMG_PATH(String IMG_PATH)
    {
        this.IMG_PATH = IMG_PATH;
    }

    private String IMG_NAME;
    private String IMG_TYPE_DESC;
    private String IMG_PATH;
}
