// A small stand-in for BaseRecyclerViewAdapterHelper's SectionEntity, written from this app's calls.
package com.chad.library.adapter.base.entity;

import java.io.Serializable;

/**
 * One row of a sectioned list: a header (isHeader, header) or a data row (t).
 * Serializable because the app's UploadItem subclass is, and these fields must travel with it.
 */
public abstract class SectionEntity<T> implements Serializable {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
