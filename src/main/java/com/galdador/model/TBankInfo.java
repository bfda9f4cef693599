/*
 * Holds one bank account record as a Serializable bean that mixes int keys with String details,
 * each with a plain getter and setter. The group, member and account keys are primitive ints,
 * while CON_KY is a String, so comparing it with the other keys needs a conversion. Setters store
 * values without checks, so account numbers and bank codes are kept exactly as given, including
 * leading zeros and null.
 */
package com.galdador.model;

import java.io.Serializable;

public class TBankInfo implements Serializable {

    /**
     * These int keys read 0 until set, so an unset key and a stored 0 look the same to callers.
     */
    private int ACCT_KY;                //银行账号主键
    private int GPGP_KY;                //集体KEY
    private String GPGP_NAME;            //集体名
    private int MEME_KY;                //成员KEY
    private String MEME_NAME;            //成员名
    private String ACCT_BANK_CODE;        //银行代码
    private String ACCT_BANK_NAME;        //银行名
    private String ACCT_BANKSITE;        //开户支行名
    /**
     * Keeping the account number as a String preserves leading zeros, for example "0012" stays as
     * four characters, which an int field would drop.
     */
    private String ACCT_NO;                //账号
    private String ACCT_NAME;            //户名
    private String DATA_TMP1;
    /**
     * Unlike the int keys above, this key is a String and starts as null rather than 0.
     */
    private String CON_KY;


    public int getACCT_KY() {
        return ACCT_KY;
    }

    /**
     * The parameter name differs from the field only in the case of its first letter, so the
     * assignment reaches the field without a this. prefix.
     */
    public void setACCT_KY(int aCCT_KY) {
        ACCT_KY = aCCT_KY;
    }

    public int getGPGP_KY() {
        return GPGP_KY;
    }

    public void setGPGP_KY(int gPGP_KY) {
        GPGP_KY = gPGP_KY;
    }

    public String getGPGP_NAME() {
        return GPGP_NAME;
    }

    public void setGPGP_NAME(String gPGP_NAME) {
        GPGP_NAME = gPGP_NAME;
    }

    public int getMEME_KY() {
        return MEME_KY;
    }

    public void setMEME_KY(int mEME_KY) {
        MEME_KY = mEME_KY;
    }

    public String getMEME_NAME() {
        return MEME_NAME;
    }

    public void setMEME_NAME(String mEME_NAME) {
        MEME_NAME = mEME_NAME;
    }

    public String getACCT_BANK_CODE() {
        return ACCT_BANK_CODE;
    }

    public void setACCT_BANK_CODE(String aCCT_BANK_CODE) {
        ACCT_BANK_CODE = aCCT_BANK_CODE;
    }

    public String getACCT_BANK_NAME() {
        return ACCT_BANK_NAME;
    }

    public void setACCT_BANK_NAME(String aCCT_BANK_NAME) {
        ACCT_BANK_NAME = aCCT_BANK_NAME;
    }

    public String getACCT_BANKSITE() {
        return ACCT_BANKSITE;
    }

    public void setACCT_BANKSITE(String aCCT_BANKSITE) {
        ACCT_BANKSITE = aCCT_BANKSITE;
    }

    public String getACCT_NO() {
        return ACCT_NO;
    }

    public void setACCT_NO(String aCCT_NO) {
        ACCT_NO = aCCT_NO;
    }

    public String getACCT_NAME() {
        return ACCT_NAME;
    }

    public void setACCT_NAME(String aCCT_NAME) {
        ACCT_NAME = aCCT_NAME;
    }

    public String getDATA_TMP1() {
        return DATA_TMP1;
    }

    public void setDATA_TMP1(String dATA_TMP1) {
        DATA_TMP1 = dATA_TMP1;
    }

    public String getCON_KY() {
        return CON_KY;
    }

    public void setCON_KY(String cON_KY) {
        CON_KY = cON_KY;
    }

}
