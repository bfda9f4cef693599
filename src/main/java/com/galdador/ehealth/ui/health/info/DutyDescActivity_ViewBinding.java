/*
 * Binds the required LinearLayout with id container from the source view into the target's
 * container field. unbind clears that field and drops the target, so calling unbind a second time
 * throws IllegalStateException.
 */
package com.galdador.ehealth.ui.health.info;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;

public class DutyDescActivity_ViewBinding<T extends DutyDescActivity> implements Unbinder {
  protected T target;

  public DutyDescActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.container = null;

    this.target = null;
  }
}
