/*
 * Holds one row of a sectioned upload list. It is built on SectionEntity, so each instance is
 * either a section header or a content row carrying a data object. The header constructor records
 * the type name, code, required count, comment and sort key. The content constructor records the
 * upload type, image keys, local image path and name, and the starting state. Size, progress,
 * state, the image keys and the stream and subscriber references are then updated through setters,
 * and the class implements Serializable.
 */
package com.galdador.ehealth.ui.upload.item;

import com.chad.library.adapter.base.entity.SectionEntity;

import rx.Observable;
import rx.Subscriber;

import java.io.Serializable;

public class UploadItem<T> extends SectionEntity<T> implements Serializable{

    /**
     * Null on header rows, since only the content constructor sets it.
     */
    private UploadType uploadType;
    private String typeName;
    private String typeCode;
    private String requiredCount;
    private String imgKy;
    private String relationKy;
    private String imagePath;
    private String imageName;
    private String comment;
    private long size;
    private int progress;
    /**
     * Stays 0 for header rows; content rows take the value passed to their constructor.
     */
    private int state = 0;

    private String sort;
    /**
     * Raw-typed stream and subscriber references attached to this row through setters; both are
     * null until set.
     */
    private Observable observable;
    private Subscriber subscriber;
    /**
     * Another item linked to this one through setTag; nothing in this class reads it.
     */
    private UploadItem<T> tag;

    /**
     * These fields have no setter or constructor parameter here, so they stay null after either
     * constructor and their getters return null.
     */
    private String INP_FADM;
    private String INP_FPHM;
    private String INP_KPRQ;//开票日期
    private String INP_JYM;
    private String INP_SQJE_AMT;
    private String INP_FLAG;

    /**
     * Builds a content row: the data goes to SectionEntity, which marks the row as not a header,
     * and requiredCount and comment stay null.
     */
    public UploadItem(T data, UploadType type, String typeName, String typeCode, String sort, String imgKy, String relationKy, String imagePath, String imageName, int state) {
        super(data);
        this.uploadType = type;
        this.typeName = typeName;
        this.typeCode = typeCode;
        this.sort = sort;
        this.imgKy = imgKy;
        this.relationKy = relationKy;
        this.imagePath = imagePath;
        this.imageName = imageName;
        this.state = state;
    }

    /**
     * Builds a header row whose header text goes to SectionEntity; upload type, keys, path and
     * name stay null, and state keeps its default of 0.
     */
    public UploadItem(boolean isHeader, String header, String typeName, String typeCode, String requiredCount, String comment, String sort) {
        super(isHeader, header);
        this.typeName = typeName;
        this.typeCode = typeCode;
        this.requiredCount = requiredCount;
        this.comment = comment;
        this.sort = sort;
    }

    public UploadType getUploadType() {
        return uploadType;
    }

    public void setUploadType(UploadType type) {
        this.uploadType = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getRequiredCount() {
        return requiredCount;
    }

    public String getImgKy() {
        return imgKy;
    }

    public void setImgKy(String imgKy) {
        this.imgKy = imgKy;
    }

    public String getRelationKy() {
        return relationKy;
    }

    public void setRelationKy(String relationKy) {
        this.relationKy = relationKy;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageName() {
        return imageName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Observable getObservable() {
        return observable;
    }

    public void setObservable(Observable observable) {
        this.observable = observable;
    }

    public Subscriber getSubscriber() {
        return subscriber;
    }

    public void setSubscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public UploadItem<T> getTag() {
        return tag;
    }

    public void setTag(UploadItem<T> tag) {
        this.tag = tag;
    }

    public String getSort() {
        return sort;
    }

    public String getINP_FADM() {
        return INP_FADM;
    }

    public String getINP_FPHM() {
        return INP_FPHM;
    }

    public String getINP_KPRQ() {
        return INP_KPRQ;
    }

    public String getINP_JYM() {
        return INP_JYM;
    }

    public String getINP_SQJE_AMT() {
        return INP_SQJE_AMT;
    }

    public String getINP_FLAG() {
        return INP_FLAG;
    }
}
