package com.galdador.ehealth.ui.upload;

public interface PhotoListener {
    void onTakePhoto(int index);
}
