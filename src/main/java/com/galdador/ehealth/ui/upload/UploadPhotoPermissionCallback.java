package com.galdador.ehealth.ui.upload;

import java.lang.invoke.LambdaForm$Hidden;

final class UploadPhotoPermissionCallback implements d.c.b_2 {
  private final UploadActivity$1$1$1 owner;

  private final int position;

  private UploadPhotoPermissionCallback(UploadActivity$1$1$1 owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  public static d.c.b_2 create(UploadActivity$1$1$1 owner, int position) {
    return new UploadPhotoPermissionCallback(owner, position);
  }

  @Override
  @LambdaForm$Hidden
  public void a(Object projectPermissions) {
    owner.a(position, (com.tbruyelle.rxpermissions.a_2) projectPermissions);
  }
}
