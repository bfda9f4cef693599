/*
 * Declares one contract: every implementing type returns a String key from getKey.
 */
package com.galdador.model;

public interface IUpload {

    String getKey();

}
