/*
 * Stores six string values for one record, behind getters and setters that are all final and store
 * their argument unchecked. Because the accessors are final, a subclass can add members but cannot
 * change how these values are read or written.
 */
package com.galdador.model;

import java.io.Serializable;

public class TBillInfo
        implements Serializable
{

    public TBillInfo()
    {
    }

    /**
     * Declared final, so any subclass reads BILL_KY through this exact code.
     */
    public final String getBILL_KY()
    {
        return BILL_KY;
    }

    public final void setBILL_KY(String BILL_KY)
    {
        this.BILL_KY = BILL_KY;
    }

    public final String getUSUS_ID()
    {
        return USUS_ID;
    }

    public final void setUSUS_ID(String USUS_ID)
    {
        this.USUS_ID = USUS_ID;
    }

    public final String getCOMU_TIME()
    {
        return COMU_TIME;
    }

    public final void setCOMU_TIME(String COMU_TIME)
    {
        this.COMU_TIME = COMU_TIME;
    }

    public final String getCOMU_MEMBER()
    {
        return COMU_MEMBER;
    }

    public final void setCOMU_MEMBER(String COMU_MEMBER)
    {
        this.COMU_MEMBER = COMU_MEMBER;
    }

    /**
     * Start and end values are independent Strings, and no ordering between them is checked.
     */
    public final String getCOMU_START_DT()
    {
        return COMU_START_DT;
    }

    public final void setCOMU_START_DT(String COMU_START_DT)
    {
        this.COMU_START_DT = COMU_START_DT;
    }

    public final String getCOMU_END_DT()
    {
        return COMU_END_DT;
    }

    public final void setCOMU_END_DT(String COMU_END_DT)
    {
        this.COMU_END_DT = COMU_END_DT;
    }

    /**
     * With the id fixed at 1L, changing the fields does not on its own change the serialized
     * version id, so older streams still match this class.
     */
    private static final long serialVersionUID = 1L;
    private String BILL_KY;
    private String USUS_ID;
    private String COMU_TIME;
    private String COMU_MEMBER;
    private String COMU_START_DT;
    private String COMU_END_DT;
}
