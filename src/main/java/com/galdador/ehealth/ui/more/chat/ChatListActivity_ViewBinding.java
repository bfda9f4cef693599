package com.galdador.ehealth.ui.more.chat;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;

public class ChatListActivity_ViewBinding<T extends ChatListActivity> implements Unbinder {
  protected T target;

  public ChatListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list1, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    this.target = null;
  }
}
