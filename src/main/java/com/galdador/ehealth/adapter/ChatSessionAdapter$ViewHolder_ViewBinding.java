package com.galdador.ehealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.a.b_2;
import butterknife.Unbinder;

import com.galdador.ehealth.zysx.R;

public final class ChatSessionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatSessionAdapter.ViewHolder target;

  public ChatSessionAdapter$ViewHolder_ViewBinding(ChatSessionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Only time comes from com.galdador.view.R. The other ids come from the app module.
    target.avatar = b_2.b(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = b_2.b(source, R.id.name, "field 'name'", TextView.class);
    target.message = b_2.b(source, R.id.message, "field 'message'", TextView.class);
    target.time = b_2.b(source, com.galdador.view.R.id.time, "field 'time'", TextView.class);
    target.type = b_2.b(source, R.id.type, "field 'type'", TextView.class);
    target.unreadCount = b_2.b(source, R.id.unreadCount, "field 'unreadCount'", TextView.class);
  }
}
