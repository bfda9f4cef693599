/*
 * Carries twenty-one string values for one record through plain getters and setters, with no
 * validation and no value computed from another. Amount fields such as CLIM_APPLY_AMT,
 * CLIM_REALPAY_AMT and CLBP_APPLY_AMT are stored as text and never reconciled here, so any
 * consistency between them comes from whoever fills the object. The accessors added later use
 * case-shifted parameter names with bare assignment, while the earlier ones use this-qualified
 * assignment, and both kinds write the field.
 */
package com.galdador.model;

import java.io.Serializable;

public class TClaimInfo
        implements Serializable
{

    /**
     * Deduction, cash and shipping amounts are independent Strings, and setting one does not
     * adjust any of the others.
     */
    public String getCLDD_DEDUCT_AMT() {
        return CLDD_DEDUCT_AMT;
    }

    public void setCLDD_DEDUCT_AMT(String cLDD_DEDUCT_AMT) {
        CLDD_DEDUCT_AMT = cLDD_DEDUCT_AMT;
    }

    public String getCLIV_CASH_AMT() {
        return CLIV_CASH_AMT;
    }

    public void setCLIV_CASH_AMT(String cLIV_CASH_AMT) {
        CLIV_CASH_AMT = cLIV_CASH_AMT;
    }

    public String getCLIV_SHIP_AMT() {
        return CLIV_SHIP_AMT;
    }

    public void setCLIV_SHIP_AMT(String cLIV_SHIP_AMT) {
        CLIV_SHIP_AMT = cLIV_SHIP_AMT;
    }

    public String getREFUSE_CAUSE_DESC() {
        return REFUSE_CAUSE_DESC;
    }

    public void setREFUSE_CAUSE_DESC(String rEFUSE_CAUSE_DESC) {
        REFUSE_CAUSE_DESC = rEFUSE_CAUSE_DESC;
    }

    /**
     * CLBP_APPLY_AMT is stored separately from CLIM_APPLY_AMT, and the two are never compared or
     * copied into each other.
     */
    public String getCLBP_APPLY_AMT() {
        return CLBP_APPLY_AMT;
    }

    public void setCLBP_APPLY_AMT(String cLBP_APPLY_AMT) {
        CLBP_APPLY_AMT = cLBP_APPLY_AMT;
    }

    /**
     * CLIM_KY and CLIM_ID are distinct fields, so setting one leaves the other null if it was
     * never set.
     */
    public String getCLIM_KY() {
        return CLIM_KY;
    }

    public void setCLIM_KY(String cLIM_KY) {
        CLIM_KY = cLIM_KY;
    }

    public String getCLBC_CREATE_DT() {
        return CLBC_CREATE_DT;
    }

    public void setCLBC_CREATE_DT(String cLBC_CREATE_DT) {
        CLBC_CREATE_DT = cLBC_CREATE_DT;
    }

    public String getSYSV_QUEUE() {
        return SYSV_QUEUE;
    }

    public void setSYSV_QUEUE(String sYSV_QUEUE) {
        SYSV_QUEUE = sYSV_QUEUE;
    }

    /**
     * The queue value and its code are set independently, so they can disagree or one can be null
     * while the other is filled.
     */
    public String getSYSV_QUEUE_CODE() {
        return SYSV_QUEUE_CODE;
    }

    public void setSYSV_QUEUE_CODE(String sYSV_QUEUE_CODE) {
        SYSV_QUEUE_CODE = sYSV_QUEUE_CODE;
    }

    public String getCLIM_ID()
    {
        return CLIM_ID;
    }

    public void setCLIM_ID(String CLIM_ID)
    {
        this.CLIM_ID = CLIM_ID;
    }

    public String getCLIM_TYPE_DESC()
    {
        return CLIM_TYPE_DESC;
    }

    public void setCLIM_TYPE_DESC(String CLIM_TYPE_DESC)
    {
        this.CLIM_TYPE_DESC = CLIM_TYPE_DESC;
    }

    /**
     * The real-pay amount is plain text and is not computed from the apply amount or the
     * deductions, so a maintainer adding arithmetic must parse and null-check it first.
     */
    public String getCLIM_REALPAY_AMT()
    {
        return CLIM_REALPAY_AMT;
    }

    public void setCLIM_REALPAY_AMT(String CLIM_REALPAY_AMT)
    {
        this.CLIM_REALPAY_AMT = CLIM_REALPAY_AMT;
    }

    public String getCLIM_APPLY_AMT()
    {
        return CLIM_APPLY_AMT;
    }

    public void setCLIM_APPLY_AMT(String CLIM_APPLY_AMT)
    {
        this.CLIM_APPLY_AMT = CLIM_APPLY_AMT;
    }

    public String getREPORT_ID()
    {
        return REPORT_ID;
    }

    public void setREPORT_ID(String REPORT_ID)
    {
        this.REPORT_ID = REPORT_ID;
    }

    public String getREPORT_TYPE()
    {
        return REPORT_TYPE;
    }

    public void setREPORT_TYPE(String REPORT_TYPE)
    {
        this.REPORT_TYPE = REPORT_TYPE;
    }

    public String getCLIM_INSURED_NAME()
    {
        return CLIM_INSURED_NAME;
    }

    public void setCLIM_INSURED_NAME(String CLIM_INSURED_NAME)
    {
        this.CLIM_INSURED_NAME = CLIM_INSURED_NAME;
    }

    /**
     * The start and end values are kept as Strings with no date parsing or ordering check.
     */
    public String getPSPS_START_DT()
    {
        return PSPS_START_DT;
    }

    public void setPSPS_START_DT(String PSPS_START_DT)
    {
        this.PSPS_START_DT = PSPS_START_DT;
    }

    public String getPSPS_END_DT()
    {
        return PSPS_END_DT;
    }

    public void setPSPS_END_DT(String PSPS_END_DT)
    {
        this.PSPS_END_DT = PSPS_END_DT;
    }

    public String getCLIM_TPA_RETURN_DT()
    {
        return CLIM_TPA_RETURN_DT;
    }

    public void setCLIM_TPA_RETURN_DT(String CLIM_TPA_RETURN_DT)
    {
        this.CLIM_TPA_RETURN_DT = CLIM_TPA_RETURN_DT;
    }

    public String getBANK_NAME()
    {
        return BANK_NAME;
    }

    public void setBANK_NAME(String BANK_NAME)
    {
        this.BANK_NAME = BANK_NAME;
    }

    public String getACCNO()
    {
        return ACCNO;
    }

    public void setACCNO(String ACCNO)
    {
        this.ACCNO = ACCNO;
    }

    /**
     * The id is fixed at 1L, so changes to this field list do not change the version id checked
     * during deserialization.
     */
    private static final long serialVersionUID = 1L;
    private String CLIM_ID;
    private String CLIM_TYPE_DESC;
    private String CLIM_REALPAY_AMT;
    private String CLIM_APPLY_AMT;
    private String REPORT_ID;
    private String REPORT_TYPE;
    private String CLIM_INSURED_NAME;
    private String PSPS_START_DT;
    private String PSPS_END_DT;
    private String CLIM_TPA_RETURN_DT;
    private String BANK_NAME;
    private String ACCNO;
    private String CLBP_APPLY_AMT;
    private String CLIM_KY;
    private String CLBC_CREATE_DT;
    private String SYSV_QUEUE;
    private String SYSV_QUEUE_CODE;
    private String REFUSE_CAUSE_DESC;
    private String CLIV_SHIP_AMT;
    private String CLIV_CASH_AMT;
    private String CLDD_DEDUCT_AMT;
}
