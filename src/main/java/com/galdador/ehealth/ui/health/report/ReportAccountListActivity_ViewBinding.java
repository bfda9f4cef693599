/*
 * Binds the activity's views: it looks up the list and the add button in the source view, stores
 * them in the activity's fields, and routes button clicks through a debouncing listener to
 * AddAccount. unbind clears those fields and the listener. It may run only once.
 */
package com.galdador.ehealth.ui.health.report;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;

public class ReportAccountListActivity_ViewBinding<T extends ReportAccountListActivity> implements Unbinder {
  protected T target;

  private View addButtonView;

  public ReportAccountListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", ListView.class);
    // One lookup feeds both the btnAdd field and the click listener, and a missing view makes the
    // required lookup throw.
    View buttonView = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'AddAccount'");
    target.btnAdd = Utils.castView(buttonView, R.id.btnAdd, "field 'btnAdd'", Button.class);

    addButtonView = buttonView;
    addButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.AddAccount(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list1 = null;
    target.btnAdd = null;

    addButtonView.setOnClickListener(null);
    addButtonView = null;

    this.target = null;
  }
}
