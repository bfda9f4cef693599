/*
 * Holds four string values for one record through plain accessors, and is Serializable with no
 * explicit constructor or serialVersionUID.
 */
package com.galdador.model;

import java.io.Serializable;

public class TCommuInfo
        implements Serializable
{

    public String getUSCM_KY()
    {
        return USCM_KY;
    }

    public void setUSCM_KY(String USCM_KY)
    {
        this.USCM_KY = USCM_KY;
    }

    public String getUSUS_ID()
    {
        return USUS_ID;
    }

    public void setUSUS_ID(String USUS_ID)
    {
        this.USUS_ID = USUS_ID;
    }

    public String getCMMU_TIME()
    {
        return CMMU_TIME;
    }

    public void setCMMU_TIME(String CMMU_TIME)
    {
        this.CMMU_TIME = CMMU_TIME;
    }

    /**
     * The count is a String, so callers must parse it and handle null or non-numeric text before
     * doing arithmetic.
     */
    public String getCMMU_COUNT()
    {
        return CMMU_COUNT;
    }

    public void setCMMU_COUNT(String CMMU_COUNT)
    {
        this.CMMU_COUNT = CMMU_COUNT;
    }

    private String USCM_KY;
    private String USUS_ID;
    private String CMMU_TIME;
    private String CMMU_COUNT;
}
