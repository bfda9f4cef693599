package com.galdador.ehealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.a.b_2;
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

    // b_2.b looks up each view by id and casts it, and the field name string labels that field.
    target.time = b_2.b(source, R.id.time, "field 'time'", TextView.class);
    target.chatImage = b_2.b(source, com.galdador.ehealth.zysx.R.id.chatImage, "field 'chatImage'", ImageView.class);
    target.name = b_2.b(source, com.galdador.ehealth.zysx.R.id.name, "field 'name'", TextView.class);
    target.content = b_2.b(source, com.galdador.ehealth.zysx.R.id.content, "field 'content'", TextView.class);
    target.image = b_2.b(source, R.id.image, "field 'image'", ImageView.class);
  }
}
