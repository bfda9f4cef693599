package com.galdador.ehealth.ui.health.info;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;

/**
 * Looks up the required view with id list1 in the source view and assigns it, as a ListView, to
 * the activity's list1 field. unbind clears that field and the stored target, and a second unbind
 * throws IllegalStateException.
 */
public class ClivListActivity_ViewBinding<T extends ClivListActivity> implements Unbinder {
  protected T target;

  public ClivListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list1 = null;

    this.target = null;
  }
}
