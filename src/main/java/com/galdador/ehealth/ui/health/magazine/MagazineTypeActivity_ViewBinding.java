/*
 * Binds the MagazineTypeActivity's ListView (list1) and EditTextWithDelete (txtKeyword) fields
 * from a source view. It also sends clicks on the searchBtn view to the target's search method
 * through a debouncing listener. unbind clears both fields, removes that listener and sets the
 * target to null. It can therefore run only once; a second call throws IllegalStateException.
 */
package com.galdador.ehealth.ui.health.magazine;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;
import com.galdador.view.EditTextWithDelete;

public class MagazineTypeActivity_ViewBinding<T extends MagazineTypeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener; the activity has no field for this button.
   */
  private View searchBtnView;

  public MagazineTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.list1, "field 'listView'", ListView.class);
    target.txtKeyword = Utils.findRequiredViewAsType(source, R.id.txtKeyword, "field 'txtKeyword'", EditTextWithDelete.class);
    // Looked up as a plain View and never cast, since the button is used only for its click.
    view = Utils.findRequiredView(source, R.id.searchBtn, "method 'search'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.txtKeyword = null;

    // Detaching the listener releases the anonymous class's hold on target before the reference
    // itself is dropped.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;

    this.target = null;
  }
}
