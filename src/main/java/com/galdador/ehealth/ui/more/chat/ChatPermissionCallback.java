package com.galdador.ehealth.ui.more.chat;

import com.tbruyelle.rxpermissions.Permission;

import rx.functions.Action1;

final class ChatPermissionCallback implements Action1<Permission> {
  private final ChatActivity.PickImageListener listener;

  private ChatPermissionCallback(ChatActivity.PickImageListener listener) {
    this.listener = listener;
  }

  public static Action1<Permission> create(ChatActivity.PickImageListener listener) {
    return new ChatPermissionCallback(listener);
  }

  @Override
  public void call(Permission permission) {
    listener.onPermissionResult(permission);
  }
}
