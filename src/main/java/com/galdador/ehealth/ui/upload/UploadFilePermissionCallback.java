package com.galdador.ehealth.ui.upload;

final class UploadFilePermissionCallback implements rx.functions.Action1 {
  private final UploadActivity$1$1$2 owner;

  private final int position;

  private UploadFilePermissionCallback(UploadActivity$1$1$2 owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  public static rx.functions.Action1 create(UploadActivity$1$1$2 owner, int position) {
    return new UploadFilePermissionCallback(owner, position);
  }

  @Override
  public void call(Object projectPermissions) {
    owner.a(position, (com.tbruyelle.rxpermissions.Permission) projectPermissions);
  }
}
