/*
 * Connects BankActivity's fields to views in its inflated layout and sends btnSearch clicks to its
 * Search method. The constructor fills the fields and installs a debounced listener. unbind
 * reverses this by clearing the fields, removing the listener and dropping the target, so a second
 * unbind throws.
 */
package com.galdador.ehealth.ui.health.report;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;

public class BankActivity_ViewBinding<T extends BankActivity> implements Unbinder {
  protected T target;

  private View searchButtonView;

  public BankActivity_ViewBinding(final T target, View view) {
    this.target = target;
    target.bankList = Utils.findRequiredViewAsType(view, R.id.bankList, "field 'bankList'", ListView.class);
    // One lookup serves both the btnSearch field and the click handler. The reference is kept so
    // unbind can remove the listener.
    View   searchButtonView = Utils.findRequiredView(view, R.id.btnSearch, "field 'btnSearch' and method 'Search'");
    target.btnSearch = Utils.castView(
            searchButtonView
            , R.id.btnSearch
            , "field 'btnSearch'"
            , ImageButton.class);
    this.searchButtonView = searchButtonView;
    searchButtonView
            .setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View p0) {
                target.Search(p0);
              }
            });
    target.etName = Utils.findRequiredViewAsType(view, R.id.bankName, "field 'etName'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bankList = null;
    target.btnSearch = null;
    target.etName = null;

    searchButtonView.setOnClickListener(null);
    searchButtonView = null;

    this.target = null;
  }
}
