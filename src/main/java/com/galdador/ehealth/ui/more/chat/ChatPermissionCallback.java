package com.galdador.ehealth.ui.more.chat;

final class ChatPermissionCallback implements rx.functions.Action1 {
  private final ChatActivity$3 activity;

  private ChatPermissionCallback(ChatActivity$3 activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(ChatActivity$3 activity) {
    return new ChatPermissionCallback(activity);
  }

  @Override
  public void call(Object projectPermissions) {
    activity.a((com.tbruyelle.rxpermissions.Permission) projectPermissions);
  }
}
