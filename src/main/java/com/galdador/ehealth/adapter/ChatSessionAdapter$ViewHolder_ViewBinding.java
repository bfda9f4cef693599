/*
 * Connects ChatSessionAdapter.ViewHolder to a session row by looking up six views by id and
 * casting each one into its field. unbind nulls every field and drops the target, so the holder no
 * longer references the views.
 */
package com.galdador.ehealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.galdador.ehealth.zysx.R;

public final class ChatSessionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatSessionAdapter.ViewHolder target;

  public ChatSessionAdapter$ViewHolder_ViewBinding(ChatSessionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Only time comes from com.galdador.view.R. The other ids come from the app module.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    // findRequiredViewAsType throws when the id is absent from source, so a layout missing any of
    // these views fails at bind time.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, com.galdador.view.R.id.time, "field 'time'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.unreadCount = Utils.findRequiredViewAsType(source, R.id.unreadCount, "field 'unreadCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatSessionAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatar = null;
    target.name = null;
    target.message = null;
    target.time = null;
    target.type = null;
    target.unreadCount = null;

    this.target = null;
  }
}
