package com.galdador.ehealth.ui.upload;

public interface RetryListener {
    void onRetry(int position);
}
