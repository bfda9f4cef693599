package com.galdador.ehealth.ui.upload;

final class UploadFilePermissionCallback implements rx.functions.Action1 {
  private final UploadActivity.GalleryChoice owner;

  private final int position;

  private UploadFilePermissionCallback(UploadActivity.GalleryChoice owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  public static rx.functions.Action1 create(UploadActivity.GalleryChoice owner, int position) {
    return new UploadFilePermissionCallback(owner, position);
  }

  @Override
  public void call(Object projectPermissions) {
    owner.onPermission(position, (com.tbruyelle.rxpermissions.Permission) projectPermissions);
  }
}
