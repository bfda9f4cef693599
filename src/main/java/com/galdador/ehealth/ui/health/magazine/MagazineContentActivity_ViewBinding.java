/*
 * Assigns the view with id webView in the source view to the MagazineContentActivity's webView
 * field. unbind clears that field and the target, so a second unbind throws IllegalStateException.
 */
package com.galdador.ehealth.ui.health.magazine;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;

public class MagazineContentActivity_ViewBinding<T extends MagazineContentActivity> implements Unbinder {
  protected T target;

  public MagazineContentActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup is required and typed, so a layout that lacks this view or holds a non-WebView
    // there fails at bind time.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    this.target = null;
  }
}
