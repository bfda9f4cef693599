/*
 * Holds four String help fields that are exposed only through getters. With no setters and no
 * constructor, code outside the class can fill them only by reflection.
 */
package com.galdador.model;

public class HelpInfo {

    private String ID;
    private String NAV_TITLE;
    private String HELP_TITLE;
    private String HELP_DESC;

    public String getID() {
        return ID;
    }

    public String getNAV_TITLE() {
        return NAV_TITLE;
    }

    public String getHELP_TITLE() {
        return HELP_TITLE;
    }

    public String getHELP_DESC() {
        return HELP_DESC;
    }

}
