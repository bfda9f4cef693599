/*
 * Holds a help title and its id as a plain String bean with unchecked getters and setters.
 */
package com.galdador.model;

public class HelpTitle {

    private String ID;
    private String HELP_TITLE;

    public String getID() {
        return ID;
    }

    public void setID(String value) {
        ID = value;
    }

    public String getHELP_TITLE() {
        return HELP_TITLE;
    }

    public void setHELP_TITLE(String value) {
        HELP_TITLE = value;
    }

}
