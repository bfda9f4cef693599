/*
 * Holds seven string values for one file record, with the fields declared before their accessors.
 * It is not Serializable and defines no constructor, so every value starts as null until set.
 */
package com.galdador.model;

public class TClimReptInfo {

    private String KY;

    private String MEME_KY;

    private String PLPL_ID;

    private String FILE_TYPE;

    private String FILE_PATH;

    /**
     * The field name FILE_SEZE is used unchanged in its getter and setter, so any code binding by
     * property name must use this spelling.
     */
    private String FILE_SEZE;

    private String CREATE_DT;

    /**
     * Each setter parameter differs from its field only by letter case, so the bare assignment
     * writes the field.
     */
    public String getKY() {
        return KY;
    }

    public void setKY(String kY) {
        KY = kY;
    }

    public String getMEME_KY() {
        return MEME_KY;
    }

    public void setMEME_KY(String mEME_KY) {
        MEME_KY = mEME_KY;
    }

    public String getPLPL_ID() {
        return PLPL_ID;
    }

    public void setPLPL_ID(String pLPL_ID) {
        PLPL_ID = pLPL_ID;
    }

    public String getFILE_TYPE() {
        return FILE_TYPE;
    }

    public void setFILE_TYPE(String fILE_TYPE) {
        FILE_TYPE = fILE_TYPE;
    }

    public String getFILE_PATH() {
        return FILE_PATH;
    }

    public void setFILE_PATH(String fILE_PATH) {
        FILE_PATH = fILE_PATH;
    }

    public String getFILE_SEZE() {
        return FILE_SEZE;
    }

    public void setFILE_SEZE(String fILE_SEZE) {
        FILE_SEZE = fILE_SEZE;
    }

    /**
     * The value is a String with no date parsing, so any text is accepted.
     */
    public String getCREATE_DT() {
        return CREATE_DT;
    }

    public void setCREATE_DT(String cREATE_DT) {
        CREATE_DT = cREATE_DT;
    }
}
