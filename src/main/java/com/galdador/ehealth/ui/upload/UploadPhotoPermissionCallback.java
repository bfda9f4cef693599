package com.galdador.ehealth.ui.upload;

final class UploadPhotoPermissionCallback implements rx.functions.Action1 {
  private final UploadActivity$1$1$1 owner;

  private final int position;

  private UploadPhotoPermissionCallback(UploadActivity$1$1$1 owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  public static rx.functions.Action1 create(UploadActivity$1$1$1 owner, int position) {
    return new UploadPhotoPermissionCallback(owner, position);
  }

  @Override
  public void call(Object projectPermissions) {
    owner.a(position, (com.tbruyelle.rxpermissions.Permission) projectPermissions);
  }
}
