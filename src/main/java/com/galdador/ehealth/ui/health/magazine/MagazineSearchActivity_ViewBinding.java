/*
 * Binds the MagazineSearchActivity's RecyclerView (rv_list) and SwipeRefreshLayout (swipeLayout)
 * fields from a source view. Binding fails if either view is missing or has another type. unbind
 * sets both fields and the target to null, so it works once and a second call throws
 * IllegalStateException.
 */
package com.galdador.ehealth.ui.health.magazine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;

public class MagazineSearchActivity_ViewBinding<T extends MagazineSearchActivity> implements Unbinder {
  protected T target;

  public MagazineSearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    this.target = null;
  }
}
