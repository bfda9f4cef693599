/*
 * Maps upload categories to fixed integer codes and back; fromValue turns a stored code into its
 * constant and falls back to UNKNOWN.
 */
package com.galdador.ehealth.ui.upload.item;

public enum UploadType {
    UNKNOWN(-1),
    ReportImage(0),
    ReportConfigImage(1),
    BatchImage(2),
    BatchListImage(3);

    private int value = 0;

    UploadType(int value) {
        this.value = value;
    }

    /**
     * Only codes 0 to 3 match a constant; any other input, such as 7 or -1, goes through the
     * default branch and yields UNKNOWN.
     */
    public static UploadType fromValue(int value) {
        UploadType type;
        switch (value) {
            case 0:
                type = ReportImage;
                break;
            case 1:
                type = ReportConfigImage;
                break;
            case 2:
                type = BatchImage;
                break;
            case 3:
                type = BatchListImage;
                break;
            default:
                type = UNKNOWN;
                break;
        }
        return type;
    }

    public int getValue() {
        return value;
    }
}
