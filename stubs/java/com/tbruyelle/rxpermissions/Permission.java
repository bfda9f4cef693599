// A small stand-in for the RxPermissions library's Permission, written from this app's calls.
package com.tbruyelle.rxpermissions;

/** The answer for one permission, as RxPermissions.requestEach emits it. */
public class Permission {
    /**
     * Unlike the library's Permission, this stub overrides neither equals nor hashCode.
     */
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
