/*
 * Holds one magazine category as a Serializable bean of five String fields with plain getters and
 * setters. No code here checks or parses any value, including VISIABLE_COMP, which is stored as a
 * single String.
 */
package com.galdador.model;

import java.io.Serializable;

public class MagazineType implements Serializable {

    private String ID;
    private String PREVIEW_IMAGE;
    private String TITLE;
    private String DESCRIPTION;
    private String VISIABLE_COMP;

    public String getID() {
        return ID;
    }

    public void setID(String value) {
        ID = value;
    }

    public String getPREVIEW_IMAGE() {
        return PREVIEW_IMAGE;
    }

    public void setPREVIEW_IMAGE(String value) {
        PREVIEW_IMAGE = value;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String value) {
        TITLE = value;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String value) {
        DESCRIPTION = value;
    }

    public String getVISIABLE_COMP() {
        return VISIABLE_COMP;
    }

    public void setVISIABLE_COMP(String value) {
        VISIABLE_COMP = value;
    }

}
