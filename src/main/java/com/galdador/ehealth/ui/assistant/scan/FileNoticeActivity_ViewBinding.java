/*
 * Binds FileNoticeActivity's four view fields to views found by id in a source view, and clears
 * them again on unbind. The constructor keeps the target and fills each field through a required,
 * type-checked lookup. unbind nulls the fields and the target, so a second call throws.
 */
package com.galdador.ehealth.ui.assistant.scan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;

public class FileNoticeActivity_ViewBinding<T extends FileNoticeActivity> implements Unbinder {
  protected T target;

  public FileNoticeActivity_ViewBinding(T target, View source) {
    this.target = target;
    // The required lookup throws instead of returning null when the id is missing or the view is
    // of another type.
    target.list = Utils.findRequiredViewAsType(source, R.id.noticeList, "field 'list'", ListView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percent'", TextView.class);
    target.layBottomProgress = Utils.findRequiredViewAsType(source, R.id.layBottomProgress, "field 'layBottomProgress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second unbind is rejected.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.list = null;
    target.mProgress = null;
    target.percent = null;
    target.layBottomProgress = null;
    this.target = null;
  }
}
