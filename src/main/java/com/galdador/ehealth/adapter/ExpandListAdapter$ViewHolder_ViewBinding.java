/*
 * Binds the department TextView of a group row into ExpandListAdapter.ViewHolder. unbind nulls
 * that field and clears the target, and any second unbind throws.
 */
package com.galdador.ehealth.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.galdador.ehealth.zysx.R;

public class ExpandListAdapter$ViewHolder_ViewBinding<T extends ExpandListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ExpandListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDepartment = null;

    this.target = null;
  }
}
