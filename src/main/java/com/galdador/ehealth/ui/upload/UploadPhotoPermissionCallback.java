package com.galdador.ehealth.ui.upload;

final class UploadPhotoPermissionCallback implements rx.functions.Action1 {
  private final UploadActivity.CameraChoice owner;

  private final int position;

  private UploadPhotoPermissionCallback(UploadActivity.CameraChoice owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  public static rx.functions.Action1 create(UploadActivity.CameraChoice owner, int position) {
    return new UploadPhotoPermissionCallback(owner, position);
  }

  @Override
  public void call(Object projectPermissions) {
    owner.onPermission(position, (com.tbruyelle.rxpermissions.Permission) projectPermissions);
  }
}
