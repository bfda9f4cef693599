/*
 * Serializable holder for eleven String values, each with a getter and setter that store and
 * return the value unchanged. The only exceptions are the getters for CLIMDT_OUTOFDUTY_AMT and
 * CLIMDT_OTHDEDUCT_AMT. When their field is null, they write "0.00" into it before returning.
 * Reading those two fields can therefore change the object's state, including what it carries when
 * serialized.
 */
package com.galdador.model;

import java.io.Serializable;

public class TDutybaseInfo implements Serializable {

    private String CLIM_KY;
    private String GETDUTY_CD;
    private String DEDUCT_DESC;
    private String CLIM_COMMENT;


    /**
     * All seven CLIMDT_ values are kept as text with no parsing or formatting, so any arithmetic
     * or comparison on them needs the caller to parse them first.
     */
    private String CLIMDT_SHIP_AMT;
    private String CLIMDT_TOTAL_AMT;
    private String CLIMDT_PAYPERCENT;
    private String CLIMDT_DEDUCT_AMT;
    private String CLIMDT_REALPAY_AMT;
    private String CLIMDT_OUTOFDUTY_AMT;
    private String CLIMDT_OTHDEDUCT_AMT;


    /**
     * Unlike the two defaulting getters further down, this and the other plain getters return null
     * for a value that was never set.
     */
    public String getCLIMDT_SHIP_AMT() {
        return CLIMDT_SHIP_AMT;
    }

    public void setCLIMDT_SHIP_AMT(String CLIMDT_SHIP_AMT) {
        this.CLIMDT_SHIP_AMT = CLIMDT_SHIP_AMT;
    }

    public String getCLIMDT_TOTAL_AMT() {
        return CLIMDT_TOTAL_AMT;
    }

    public void setCLIMDT_TOTAL_AMT(String CLIMDT_TOTAL_AMT) {
        this.CLIMDT_TOTAL_AMT = CLIMDT_TOTAL_AMT;
    }

    public String getCLIMDT_PAYPERCENT() {
        return CLIMDT_PAYPERCENT;
    }

    public void setCLIMDT_PAYPERCENT(String CLIMDT_PAYPERCENT) {
        this.CLIMDT_PAYPERCENT = CLIMDT_PAYPERCENT;
    }

    public String getCLIMDT_DEDUCT_AMT() {
        return CLIMDT_DEDUCT_AMT;
    }

    public void setCLIMDT_DEDUCT_AMT(String CLIMDT_DEDUCT_AMT) {
        this.CLIMDT_DEDUCT_AMT = CLIMDT_DEDUCT_AMT;
    }

    public String getCLIMDT_REALPAY_AMT() {
        return CLIMDT_REALPAY_AMT;
    }

    public void setCLIMDT_REALPAY_AMT(String CLIMDT_REALPAY_AMT) {
        this.CLIMDT_REALPAY_AMT = CLIMDT_REALPAY_AMT;
    }

    /**
     * Lazy default: a new instance returns "0.00" here, and the field then holds "0.00" rather
     * than null. Calling setCLIMDT_OUTOFDUTY_AMT(null) makes the next read store "0.00" again.
     */
    public String getCLIMDT_OUTOFDUTY_AMT() {
    	if(this.CLIMDT_OUTOFDUTY_AMT == null) {
    		this.CLIMDT_OUTOFDUTY_AMT = "0.00";
    	}
        return CLIMDT_OUTOFDUTY_AMT;
    }

    public void setCLIMDT_OUTOFDUTY_AMT(String CLIMDT_OUTOFDUTY_AMT) {
        this.CLIMDT_OUTOFDUTY_AMT = CLIMDT_OUTOFDUTY_AMT;
    }

    /**
     * Same null-to-"0.00" write-back as getCLIMDT_OUTOFDUTY_AMT. A caller that needs to tell
     * "never set" from "0.00" must check before the first call to this getter.
     */
    public String getCLIMDT_OTHDEDUCT_AMT() {
    	if(this.CLIMDT_OTHDEDUCT_AMT == null) {
    		this.CLIMDT_OTHDEDUCT_AMT = "0.00";
    	}
        return CLIMDT_OTHDEDUCT_AMT;
    }

    public void setCLIMDT_OTHDEDUCT_AMT(String CLIMDT_OTHDEDUCT_AMT) {
        this.CLIMDT_OTHDEDUCT_AMT = CLIMDT_OTHDEDUCT_AMT;
    }

    public String getCLIM_COMMENT() {
        return CLIM_COMMENT;
    }

    public void setCLIM_COMMENT(String CLIM_COMMENT) {
        this.CLIM_COMMENT = CLIM_COMMENT;
    }

    public String getCLIM_KY() {
        return CLIM_KY;
    }

    public void setCLIM_KY(String CLIM_KY) {
        this.CLIM_KY = CLIM_KY;
    }

    public String getGETDUTY_CD() {
        return GETDUTY_CD;
    }

    public void setGETDUTY_CD(String GETDUTY_CD) {
        this.GETDUTY_CD = GETDUTY_CD;
    }

    public String getDEDUCT_DESC() {
        return DEDUCT_DESC;
    }

    public void setDEDUCT_DESC(String DEDUCT_DESC) {
        this.DEDUCT_DESC = DEDUCT_DESC;
    }

}
