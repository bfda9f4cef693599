/*
 * Unchecked exception holding only a message, so Rx callbacks can throw it without declaring it.
 */
package com.galdador.ehealth.api;

/**
 * 异常
 */
public class ApiException extends RuntimeException {
    public ApiException(String detailMessage) {
        super(detailMessage);
    }
}
