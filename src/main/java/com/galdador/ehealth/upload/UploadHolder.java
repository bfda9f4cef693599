/*
 * Wraps one UploadItem given at construction; the class has no setter, so the reference cannot be
 * replaced afterwards.
 */
package com.galdador.ehealth.upload;

import com.galdador.ehealth.ui.upload.item.UploadItem;

public class UploadHolder {
    private UploadItem upload;

    public UploadHolder(UploadItem upload) {
        this.upload = upload;
    }

    public UploadItem getUpload() {
        return upload;
    }
}
