/*
 * Finds the PolicyInfoActivity's views in a source view and assigns them to its fields. It also
 * connects the btnNext button to the target's goNext method through a debouncing click listener.
 * The constructor does all the binding and unbind undoes it. unbind can run only once, because it
 * sets target to null and a second call throws IllegalStateException.
 */
package com.galdador.ehealth.ui.health.info;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;

public class PolicyInfoActivity_ViewBinding<T extends PolicyInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the same button view the constructor
   * connected.
   */
  private View btnNextView;

  public PolicyInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPolicy = Utils.findRequiredViewAsType(source, R.id.txtPolicy, "field 'txtPolicy'", TextView.class);
    target.layName = Utils.findRequiredViewAsType(source, R.id.layName, "field 'layName'", LinearLayout.class);
    target.layPolicy = Utils.findRequiredViewAsType(source, R.id.layPolicy, "field 'layPolicy'", LinearLayout.class);
    // The button is looked up once as a plain View, so the same object serves both the typed
    // btnNext field and the click listener.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'goNext'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goNext(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtName = null;
    target.txtPolicy = null;
    target.layName = null;
    target.layPolicy = null;
    target.btnNext = null;

    // Removing the listener drops the anonymous listener's reference to target, so later clicks
    // can no longer call goNext on a released activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    this.target = null;
  }
}
