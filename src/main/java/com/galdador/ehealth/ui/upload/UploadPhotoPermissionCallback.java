package com.galdador.ehealth.ui.upload;

import com.tbruyelle.rxpermissions.Permission;

import rx.functions.Action1;

final class UploadPhotoPermissionCallback implements Action1<Permission> {
  private final UploadActivity.CameraChoice owner;

  private final int position;

  private UploadPhotoPermissionCallback(UploadActivity.CameraChoice owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  public static Action1<Permission> create(UploadActivity.CameraChoice owner, int position) {
    return new UploadPhotoPermissionCallback(owner, position);
  }

  @Override
  public void call(Permission permission) {
    owner.onPermission(position, permission);
  }
}
