/*
 * An empty class with no fields or methods, so its instances carry only their type.
 */
package com.galdador.ehealth.upload;

public class UploadPlaceholder {
}
