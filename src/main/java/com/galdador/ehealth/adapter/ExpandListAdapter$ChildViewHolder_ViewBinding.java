package com.galdador.ehealth.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.a.b_2;
import butterknife.Unbinder;

import com.galdador.ehealth.zysx.R;

/**
 * Binds tvDisease for ChildViewHolder when its constructor calls ButterKnife.
 */
public class ExpandListAdapter$ChildViewHolder_ViewBinding<T extends ExpandListAdapter.ChildViewHolder> implements Unbinder {
  protected T target;

  public ExpandListAdapter$ChildViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Looks the view up by id and casts it to TextView. The field name string labels that field.
    target.tvDisease = b_2.b(source, R.id.tv_disease, "field 'tvDisease'", TextView.class);
  }
}
