package com.galdador.ehealth.ui.upload;

import com.tbruyelle.rxpermissions.Permission;

import rx.functions.Action1;

final class UploadFilePermissionCallback implements Action1<Permission> {
  private final UploadActivity.GalleryChoice owner;

  private final int position;

  private UploadFilePermissionCallback(UploadActivity.GalleryChoice owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  public static Action1<Permission> create(UploadActivity.GalleryChoice owner, int position) {
    return new UploadFilePermissionCallback(owner, position);
  }

  @Override
  public void call(Permission permission) {
    owner.onPermission(position, permission);
  }
}
