/*
 * Binds the one TextView of a disease child row into ExpandListAdapter.ChildViewHolder. unbind
 * nulls that field and clears the target, and calling it twice throws.
 */
package com.galdador.ehealth.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.galdador.ehealth.zysx.R;

public class ExpandListAdapter$ChildViewHolder_ViewBinding<T extends ExpandListAdapter.ChildViewHolder> implements Unbinder {
  protected T target;

  public ExpandListAdapter$ChildViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvDisease = Utils.findRequiredViewAsType(source, R.id.tv_disease, "field 'tvDisease'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDisease = null;

    this.target = null;
  }
}
