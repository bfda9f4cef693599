package com.galdador.ehealth.ui.more.chat;

final class ChatPermissionCallback implements rx.functions.Action1 {
  private final ChatActivity.PickImageListener listener;

  private ChatPermissionCallback(ChatActivity.PickImageListener listener) {
    this.listener = listener;
  }

  public static rx.functions.Action1 create(ChatActivity.PickImageListener listener) {
    return new ChatPermissionCallback(listener);
  }

  @Override
  public void call(Object permission) {
    listener.onPermissionResult((com.tbruyelle.rxpermissions.Permission) permission);
  }
}
