/*
 * Holds three String values, the certificate number and its validity period from the field
 * comments plus a phone number, through plain getters and setters.
 */
package com.galdador.model;

public class Model {
    private String MEME_CERT_ID;//证件号码
    private String MEME_CERT_VALIDITY;//证件有效期
    private String PHONE_NUM;


    public String getMEME_CERT_ID() {
        return MEME_CERT_ID;
    }

    /**
     * Each parameter has the same name as its field, so the this. prefix is needed; without it the
     * line would assign the parameter to itself.
     */
    public void setMEME_CERT_ID(String MEME_CERT_ID) {
        this.MEME_CERT_ID = MEME_CERT_ID;
    }

    public String getMEME_CERT_VALIDITY() {
        return MEME_CERT_VALIDITY;
    }

    public void setMEME_CERT_VALIDITY(String MEME_CERT_VALIDITY) {
        this.MEME_CERT_VALIDITY = MEME_CERT_VALIDITY;
    }

    public String getPHONE_NUM() {
        return PHONE_NUM;
    }

    public void setPHONE_NUM(String PHONE_NUM) {
        this.PHONE_NUM = PHONE_NUM;
    }
}
