/*
 * Serializable record with eleven String fields, each with a getter and setter that store and
 * return values as given. The explicit serialVersionUID keeps serialized instances readable as
 * long as that constant is unchanged. Counts and ordering keys are held as text like every other
 * field, so interpreting them as numbers is left to callers.
 */
package com.galdador.model;

import java.io.Serializable;

public class TImageTypeInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String CON_KY;
    private String COMP_ID;
    private String COMP_NAME;
    private String CASE_TYPE;
    private String IMAGE_TYPE_CODE;
    private String IMAGE_TYPE_DESC;
    /**
     * REQUIRED_COUNT and SORT are not numbers here. Sorting on SORT as a string puts "10" before
     * "2", and a non-numeric REQUIRED_COUNT is accepted without complaint.
     */
    private String REQUIRED_COUNT;
    private String RCD_STS;
    private String RCD_DTSTMP;
    private String RCD_USERID;
    private String SORT;

    public String getCON_KY() {
        return CON_KY;
    }

    public void setCON_KY(String CON_KY) {
        this.CON_KY = CON_KY;
    }

    public String getCOMP_ID() {
        return COMP_ID;
    }

    public void setCOMP_ID(String COMP_ID) {
        this.COMP_ID = COMP_ID;
    }

    public String getCOMP_NAME() {
        return COMP_NAME;
    }

    public void setCOMP_NAME(String COMP_NAME) {
        this.COMP_NAME = COMP_NAME;
    }

    public String getCASE_TYPE() {
        return CASE_TYPE;
    }

    public void setCASE_TYPE(String CASE_TYPE) {
        this.CASE_TYPE = CASE_TYPE;
    }

    public String getIMAGE_TYPE_CODE() {
        return IMAGE_TYPE_CODE;
    }

    public void setIMAGE_TYPE_CODE(String IMAGE_TYPE_CODE) {
        this.IMAGE_TYPE_CODE = IMAGE_TYPE_CODE;
    }

    public String getIMAGE_TYPE_DESC() {
        return IMAGE_TYPE_DESC;
    }

    public void setIMAGE_TYPE_DESC(String IMAGE_TYPE_DESC) {
        this.IMAGE_TYPE_DESC = IMAGE_TYPE_DESC;
    }

    public String getREQUIRED_COUNT() {
        return REQUIRED_COUNT;
    }

    public void setREQUIRED_COUNT(String REQUIRED_COUNT) {
        this.REQUIRED_COUNT = REQUIRED_COUNT;
    }

    public String getRCD_STS() {
        return RCD_STS;
    }

    public void setRCD_STS(String RCD_STS) {
        this.RCD_STS = RCD_STS;
    }

    public String getRCD_DTSTMP() {
        return RCD_DTSTMP;
    }

    public void setRCD_DTSTMP(String RCD_DTSTMP) {
        this.RCD_DTSTMP = RCD_DTSTMP;
    }

    public String getRCD_USERID() {
        return RCD_USERID;
    }

    public void setRCD_USERID(String RCD_USERID) {
        this.RCD_USERID = RCD_USERID;
    }

    public String getSORT() {
        return SORT;
    }

    /**
     * The parameter differs from the field only in case, so the bare assignment still targets the
     * field and this. is not needed. Renaming the parameter to SORT would make the assignment
     * write the parameter to itself and leave the field untouched.
     */
    public void setSORT(String sORT) {
        SORT = sORT;
    }


}
