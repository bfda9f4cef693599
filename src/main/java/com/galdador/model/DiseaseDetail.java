/*
 * Holds the full record for one disease as a Serializable bean: an int key plus ten String fields
 * of descriptive text, each with a plain getter and setter. Setters store values without checks,
 * so missing sections stay null.
 */
package com.galdador.model;

import java.io.Serializable;

public class DiseaseDetail implements Serializable {

    /**
     * A primitive int that reads 0 until set, so a record that was never filled has key 0.
     */
    private int KY;

    /**
     * DiseaseInfo carries KY, DEPARTMENT and DISEASE_NAME with the same types, but no code links
     * the two classes, so copying between them goes field by field.
     */
    private String DEPARTMENT;
    private String LETTER;
    private String DISEASE_NAME;
    private String DESCRIPTION;

    /**
     * Each text section is its own String, and none is derived from DESCRIPTION or from another
     * section.
     */
    private String CLINICAL;
    private String COMPLICATION;
    private String MULTIPLE_POPULATION;
    private String INSPECT;
    private String TREATMENT_PLAN;
    private String PREVENTION;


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

    public String getLETTER() {
        return LETTER;
    }

    public void setLETTER(String value) {
        LETTER = value;
    }

    public String getDISEASE_NAME() {
        return DISEASE_NAME;
    }

    public void setDISEASE_NAME(String value) {
        DISEASE_NAME = value;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String value) {
        DESCRIPTION = value;
    }

    public String getCLINICAL() {
        return CLINICAL;
    }

    public void setCLINICAL(String value) {
        CLINICAL = value;
    }

    public String getCOMPLICATION() {
        return COMPLICATION;
    }

    public void setCOMPLICATION(String value) {
        COMPLICATION = value;
    }

    public String getMULTIPLE_POPULATION() {
        return MULTIPLE_POPULATION;
    }

    public void setMULTIPLE_POPULATION(String value) {
        MULTIPLE_POPULATION = value;
    }

    public String getINSPECT() {
        return INSPECT;
    }

    public void setINSPECT(String value) {
        INSPECT = value;
    }

    public String getTREATMENT_PLAN() {
        return TREATMENT_PLAN;
    }

    public void setTREATMENT_PLAN(String value) {
        TREATMENT_PLAN = value;
    }

    public String getPREVENTION() {
        return PREVENTION;
    }

    public void setPREVENTION(String value) {
        PREVENTION = value;
    }

}
