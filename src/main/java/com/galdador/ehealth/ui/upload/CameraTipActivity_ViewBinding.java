package com.galdador.ehealth.ui.upload;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;

public class CameraTipActivity_ViewBinding<T extends CameraTipActivity> implements Unbinder {
  protected T target;

  public CameraTipActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.imgTip = Utils.findRequiredViewAsType(source, R.id.imgTip, "field 'imgTip'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTip = null;

    this.target = null;
  }
}
