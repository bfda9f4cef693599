/*
 * Pairs a title string with a content string. It is not Serializable, and both values start as
 * null until set.
 */
package com.galdador.model;

public class TDutyDesc {
    private String DESC_TITLE;

    private String DESC_CONTENT;

    public String getDESC_TITLE() {
        return DESC_TITLE;
    }

    /**
     * The parameter differs from the field only in letter case, so the bare assignment updates the
     * field.
     */
    public void setDESC_TITLE(String dESC_TITLE) {
        DESC_TITLE = dESC_TITLE;
    }

    public String getDESC_CONTENT() {
        return DESC_CONTENT;
    }

    public void setDESC_CONTENT(String dESC_CONTENT) {
        DESC_CONTENT = dESC_CONTENT;
    }


}
