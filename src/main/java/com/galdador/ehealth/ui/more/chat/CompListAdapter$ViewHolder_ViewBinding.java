package com.galdador.ehealth.ui.more.chat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;

public final class CompListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompListAdapter.ViewHolder target;

  public CompListAdapter$ViewHolder_ViewBinding(CompListAdapter.ViewHolder target, View source) {
    this.target = target;
    target.compName = Utils.findRequiredViewAsType(source, R.id.compName, "field 'compName'", TextView.class);
    target.unreadCount = Utils.findRequiredViewAsType(source, R.id.unreadCount, "field 'unreadCount'", TextView.class);
  }

  @Override
  public void unbind() {
    CompListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.compName = null;
    target.unreadCount = null;

    this.target = null;
  }
}
