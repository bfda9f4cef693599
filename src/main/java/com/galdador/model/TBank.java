package com.galdador.model;

import java.io.Serializable;

/**
 * serialVersionUID is fixed at 1L, so changing fields breaks compatibility with earlier serialized
 * forms unless this value is bumped deliberately.
 */
public class TBank implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key field BANK_KY is a String here, while the key fields in TBankInfo are int.
     */
    private String BANK_KY;
    private String BANK_CODE;
    private String BANK_NAME;
    private String COMP_ID;
    private String COMP_NAME;

    /**
     * @return the serialversionuid
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    /**
     * @return the bANK_KY
     */
    public String getBANK_KY() {
        return BANK_KY;
    }

    /**
     * @param bANK_KY the bANK_KY to set
     */
    public void setBANK_KY(String bANK_KY) {
        BANK_KY = bANK_KY;
    }

    /**
     * @return the c0MP_ID
     */
    public String getCOMP_ID() {
        return COMP_ID;
    }

    /**
     * @param c0MP_ID the c0MP_ID to set
     */
    public void setCOMP_ID(String c0MP_ID) {
        COMP_ID = c0MP_ID;
    }

    /**
     * @return the c0MP_NAME
     */
    public String getCOMP_NAME() {
        return COMP_NAME;
    }

    /**
     * @param c0MP_NAME the c0MP_NAME to set
     */
    public void setCOMP_NAME(String c0MP_NAME) {
        COMP_NAME = c0MP_NAME;
    }

    /**
     * @return the bANK_CODE
     */
    public String getBANK_CODE() {
        return BANK_CODE;
    }

    /**
     * @param bANK_CODE the bANK_CODE to set
     */
    public void setBANK_CODE(String bANK_CODE) {
        BANK_CODE = bANK_CODE;
    }

    /**
     * @return the bANK_NAME
     */
    public String getBANK_NAME() {
        return BANK_NAME;
    }

    /**
     * @param bANK_NAME the bANK_NAME to set
     */
    public void setBANK_NAME(String bANK_NAME) {
        BANK_NAME = bANK_NAME;
    }
}
