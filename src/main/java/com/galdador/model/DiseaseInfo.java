/*
 * Holds a short disease entry as a Serializable bean with an int key and two Strings, each reached
 * through a plain getter and setter.
 */
package com.galdador.model;

import java.io.Serializable;

public class DiseaseInfo implements Serializable {

    /**
     * A primitive int that reads 0 until set.
     */
    private int KY;
    private String DEPARTMENT;
    private String DISEASE_NAME;

    public int getKY() {
        return KY;
    }

    public void setKY(int value) {
        KY = value;
    }

    public String getDEPARTMENT() {
        return DEPARTMENT;
    }

    public void setDEPARTMENT(String value) {
        DEPARTMENT = value;
    }

    public String getDISEASE_NAME() {
        return DISEASE_NAME;
    }

    public void setDISEASE_NAME(String value) {
        DISEASE_NAME = value;
    }

}
