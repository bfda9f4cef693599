/*
 * Carries twenty-three string values describing one batch, each reached through its own getter and
 * setter with no validation or derived values. Unlike the image and bill records it does not
 * implement IUpload and has no getKey, so no field is marked as its key. It shares the field name
 * MBBC_KY with TBatchBill and TBatchImage, but nothing here ties instances together. Instances are
 * mutable and Serializable, with no declared serialVersionUID.
 */
package com.galdador.model;

import java.io.Serializable;

public class TBatchInfo implements Serializable
{

    /**
     * Every field stays null until set, including the count fields, so readers must handle null as
     * well as empty text.
     */
    public TBatchInfo()
    {
    }

    public String getCLBC_KY()
    {
        return CLBC_KY;
    }

    public void setCLBC_KY(String CLBC_KY)
    {
        this.CLBC_KY = CLBC_KY;
    }

    public String getMBBC_KY()
    {
        return MBBC_KY;
    }

    public void setMBBC_KY(String MBBC_KY)
    {
        this.MBBC_KY = MBBC_KY;
    }

    public String getCOMP_ID()
    {
        return COMP_ID;
    }

    public void setCOMP_ID(String COMP_ID)
    {
        this.COMP_ID = COMP_ID;
    }

    public String getCOMP_NAME()
    {
        return COMP_NAME;
    }

    public void setCOMP_NAME(String COMP_NAME)
    {
        this.COMP_NAME = COMP_NAME;
    }

    public String getMNG_ID()
    {
        return MNG_ID;
    }

    public void setMNG_ID(String MNG_ID)
    {
        this.MNG_ID = MNG_ID;
    }

    public String getMNG_NICK_NAME()
    {
        return MNG_NICK_NAME;
    }

    public void setMNG_NICK_NAME(String MNG_NICK_NAME)
    {
        this.MNG_NICK_NAME = MNG_NICK_NAME;
    }

    public String getCLBC_BATCH_ID()
    {
        return CLBC_BATCH_ID;
    }

    public void setCLBC_BATCH_ID(String CLBC_BATCH_ID)
    {
        this.CLBC_BATCH_ID = CLBC_BATCH_ID;
    }

    public String getGPGP_KY()
    {
        return GPGP_KY;
    }

    public void setGPGP_KY(String GPGP_KY)
    {
        this.GPGP_KY = GPGP_KY;
    }

    public String getGPGP_NAME()
    {
        return GPGP_NAME;
    }

    public void setGPGP_NAME(String GPGP_NAME)
    {
        this.GPGP_NAME = GPGP_NAME;
    }

    public String getSUB_GPGP_KY()
    {
        return SUB_GPGP_KY;
    }

    public void setSUB_GPGP_KY(String SUB_GPGP_KY)
    {
        this.SUB_GPGP_KY = SUB_GPGP_KY;
    }

    public String getSUB_GPGP_NAME()
    {
        return SUB_GPGP_NAME;
    }

    public void setSUB_GPGP_NAME(String SUB_GPGP_NAME)
    {
        this.SUB_GPGP_NAME = SUB_GPGP_NAME;
    }

    public String getPLPL_ID()
    {
        return PLPL_ID;
    }

    public void setPLPL_ID(String PLPL_ID)
    {
        this.PLPL_ID = PLPL_ID;
    }

    public String getSYSV_QUEUE()
    {
        return SYSV_QUEUE;
    }

    public void setSYSV_QUEUE(String SYSV_QUEUE)
    {
        this.SYSV_QUEUE = SYSV_QUEUE;
    }

    /**
     * The counts are Strings, so arithmetic such as comparing CLBC_ORI_CLAIM_CNT with CLBC_SEQ_CNT
     * needs parsing by the caller, and setters accept non-numeric text as is.
     */
    public String getCLBC_ORI_CLAIM_CNT()
    {
        return CLBC_ORI_CLAIM_CNT;
    }

    public void setCLBC_ORI_CLAIM_CNT(String CLBC_ORI_CLAIM_CNT)
    {
        this.CLBC_ORI_CLAIM_CNT = CLBC_ORI_CLAIM_CNT;
    }

    public String getCLBC_ORI_PAPER_CNT()
    {
        return CLBC_ORI_PAPER_CNT;
    }

    public void setCLBC_ORI_PAPER_CNT(String CLBC_ORI_PAPER_CNT)
    {
        this.CLBC_ORI_PAPER_CNT = CLBC_ORI_PAPER_CNT;
    }

    /**
     * Nothing here keeps this count in step with the two original counts above, and each of the
     * three changes only through its own setter.
     */
    public String getCLBC_SEQ_CNT()
    {
        return CLBC_SEQ_CNT;
    }

    public void setCLBC_SEQ_CNT(String CLBC_SEQ_CNT)
    {
        this.CLBC_SEQ_CNT = CLBC_SEQ_CNT;
    }

    /**
     * CREATE_COMMENT and COMMENT are separate fields, so setting one leaves the other untouched.
     */
    public String getCREATE_COMMENT()
    {
        return CREATE_COMMENT;
    }

    public void setCREATE_COMMENT(String CREATE_COMMENT)
    {
        this.CREATE_COMMENT = CREATE_COMMENT;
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

    public String getPLATFORM()
    {
        return PLATFORM;
    }

    /**
     * The parameter name differs from the field only by letter case, so the bare assignment still
     * writes the field without needing this.
     */
    public void setPLATFORM(String pLATFORM)
    {
        PLATFORM = pLATFORM;
    }

    public String getSCAN_CITY() {
        return SCAN_CITY;
    }

    /**
     * Uses the same case-shifted parameter naming as setPLATFORM, so the unqualified assignment
     * reaches the field.
     */
    public void setSCAN_CITY(String sCAN_CITY) {
        SCAN_CITY = sCAN_CITY;
    }

    public String getCOMMENT() {
        return COMMENT;
    }

    public void setCOMMENT(String cOMMENT) {
        COMMENT = cOMMENT;
    }

    /**
     * CLNT_BATCH_ID and CLBC_BATCH_ID are independent values, and neither is derived from the
     * other.
     */
    public String getCLNT_BATCH_ID() {
        return CLNT_BATCH_ID;
    }

    public void setCLNT_BATCH_ID(String cLNT_BATCH_ID) {
        CLNT_BATCH_ID = cLNT_BATCH_ID;
    }

    /**
     * Field order has no effect on behaviour, but without a declared serialVersionUID any change
     * to this list changes the computed serialization id.
     */
    private String CLBC_KY;
    private String MBBC_KY;
    private String COMP_ID;
    private String COMP_NAME;
    private String MNG_ID;
    private String MNG_NICK_NAME;
    private String CLBC_BATCH_ID;
    private String GPGP_KY;
    private String GPGP_NAME;
    private String SUB_GPGP_KY;
    private String SUB_GPGP_NAME;
    private String PLPL_ID;
    private String SYSV_QUEUE;
    private String CLBC_ORI_CLAIM_CNT;
    private String CLBC_ORI_PAPER_CNT;
    private String CLBC_SEQ_CNT;
    private String CREATE_COMMENT;
    private String CREATE_DT;
    private String CREATE_USER;
    private String PLATFORM;
    private String SCAN_CITY;
    private String COMMENT;
    private String CLNT_BATCH_ID;
}
