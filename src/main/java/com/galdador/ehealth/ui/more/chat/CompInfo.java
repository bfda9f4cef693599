package com.galdador.ehealth.ui.more.chat;

import java.io.Serializable;

public class CompInfo implements Serializable {

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    private String compId;
    private String compName;
    private int UNREAD_COUNT;

    public int getUnreadCount() {
        return UNREAD_COUNT;
    }

    public void setUnreadCount(int uNREAD_COUNT) {
        UNREAD_COUNT = uNREAD_COUNT;
    }
}
