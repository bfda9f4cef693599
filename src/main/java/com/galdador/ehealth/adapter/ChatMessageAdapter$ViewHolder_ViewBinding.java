package com.galdador.ehealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.galdador.view.R;

/**
 * Binding for the chat ViewHolder. time and image use ids from com.galdador.view, the rest use the
 * app's own R.
 */
public final class ChatMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatMessageAdapter.ViewHolder target;

  public ChatMessageAdapter$ViewHolder_ViewBinding(ChatMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType looks up each view by id and casts it, and the field name string labels that field.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.chatImage = Utils.findRequiredViewAsType(source, com.galdador.ehealth.zysx.R.id.chatImage, "field 'chatImage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, com.galdador.ehealth.zysx.R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, com.galdador.ehealth.zysx.R.id.content, "field 'content'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatMessageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.time = null;
    target.chatImage = null;
    target.name = null;
    target.content = null;
    target.image = null;

    this.target = null;
  }
}
