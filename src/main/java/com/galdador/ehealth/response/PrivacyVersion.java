/*
 * Holds one version identifier string with a single getter and setter.
 */
package com.galdador.ehealth.response;

public class PrivacyVersion {
    private String VersionId;

    public String getVersionId() {
        return VersionId;
    }

    public void setVersionId(String versionId) {
        VersionId = versionId;
    }
}
