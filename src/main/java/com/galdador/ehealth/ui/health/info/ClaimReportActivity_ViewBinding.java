/*
 * Finds the six view fields of ClaimReportActivity in the source view and casts each to its
 * declared type: name and policy texts, their rows, and the PDF and PNG link texts. Each view is
 * required. No click listeners are attached here, because the activity sets the row listeners
 * itself. unbind clears every field and the target, and a second call throws
 * IllegalStateException.
 */
package com.galdador.ehealth.ui.health.info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;

public class ClaimReportActivity_ViewBinding<T extends ClaimReportActivity> implements Unbinder {
  protected T target;

  public ClaimReportActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPolicy = Utils.findRequiredViewAsType(source, R.id.txtPolicy, "field 'txtPolicy'", TextView.class);
    target.layName = Utils.findRequiredViewAsType(source, R.id.layName, "field 'layName'", LinearLayout.class);
    target.layPolicy = Utils.findRequiredViewAsType(source, R.id.layPolicy, "field 'layPolicy'", LinearLayout.class);
    target.txtpdf = Utils.findRequiredViewAsType(source, R.id.txtpdf, "field 'txtpdf'", TextView.class);
    target.txtpng = Utils.findRequiredViewAsType(source, R.id.txtpng, "field 'txtpng'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null check makes unbind one-shot; after it passes, every bound field and then the target
    // are nulled so the activity can be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtName = null;
    target.txtPolicy = null;
    target.layName = null;
    target.layPolicy = null;
    target.txtpdf = null;
    target.txtpng = null;

    this.target = null;
  }
}
