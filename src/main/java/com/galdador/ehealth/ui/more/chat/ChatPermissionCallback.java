package com.galdador.ehealth.ui.more.chat;

final class ChatPermissionCallback implements rx.functions.Action1 {
  private final ChatActivity.PickImageListener activity;

  private ChatPermissionCallback(ChatActivity.PickImageListener activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(ChatActivity.PickImageListener activity) {
    return new ChatPermissionCallback(activity);
  }

  @Override
  public void call(Object projectPermissions) {
    activity.onPermissionResult((com.tbruyelle.rxpermissions.Permission) projectPermissions);
  }
}
