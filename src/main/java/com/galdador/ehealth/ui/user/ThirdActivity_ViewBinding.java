/*
 * Binds ThirdActivity's four text fields and its confirm button, routing confirm clicks through a
 * debouncing listener to confirmReg. A missing or mistyped view makes the constructor throw with
 * the given description. unbind clears the target's fields, detaches the button listener and may
 * be called only once.
 */
package com.galdador.ehealth.ui.user;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;
import com.galdador.view.EditTextWithDelete;

public class ThirdActivity_ViewBinding<T extends ThirdActivity> implements Unbinder {
  protected T target;

  private View confirmButton;

  public ThirdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", EditTextWithDelete.class);
    target.txtEMail = Utils.findRequiredViewAsType(source, R.id.txtEMail, "field 'txtEMail'", EditTextWithDelete.class);
    target.txtAddr = Utils.findRequiredViewAsType(source, R.id.txtAddr, "field 'txtAddr'", EditTextWithDelete.class);
    target.txtZip = Utils.findRequiredViewAsType(source, R.id.txtZip, "field 'txtZip'", EditTextWithDelete.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'confirmReg'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    // Kept so unbind can remove the listener attached just below.
    confirmButton = view;
    confirmButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.confirmReg(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails here
    // instead of dereferencing confirmButton.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtPhone = null;
    target.txtEMail = null;
    target.txtAddr = null;
    target.txtZip = null;
    target.btnConfirm = null;

    confirmButton.setOnClickListener(null);
    confirmButton = null;

    this.target = null;
  }
}
