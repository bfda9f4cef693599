package com.galdador.model;

/**
 * Holds a function name and its priority, both as Strings, through plain getters and setters.
 */
public class HelpType {

    private String FUNC_NAME;
    /**
     * The priority is a String, so sorting it as text puts "10" before "9".
     */
    private String FUNC_PRIORITY;

    public String getFUNC_NAME() {
        return FUNC_NAME;
    }

    public void setFUNC_NAME(String value) {
        FUNC_NAME = value;
    }

    public String getFUNC_PRIORITY() {
        return FUNC_PRIORITY;
    }

    public void setFUNC_PRIORITY(String value) {
        FUNC_PRIORITY = value;
    }

}
