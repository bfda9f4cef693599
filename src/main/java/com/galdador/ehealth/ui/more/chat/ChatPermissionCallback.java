package com.galdador.ehealth.ui.more.chat;

import java.lang.invoke.LambdaForm$Hidden;

final class ChatPermissionCallback implements d.c.b_2 {
  private final ChatActivity$3 activity;

  private ChatPermissionCallback(ChatActivity$3 activity) {
    this.activity = activity;
  }

  public static d.c.b_2 create(ChatActivity$3 activity) {
    return new ChatPermissionCallback(activity);
  }

  @Override
  @LambdaForm$Hidden
  public void a(Object projectPermissions) {
    activity.a((com.tbruyelle.rxpermissions.a_2) projectPermissions);
  }
}
