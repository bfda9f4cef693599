package com.galdador.ehealth.ui.health.info;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;

/**
 * Binds the policy row, the policy text and the search button from the source into the target's
 * fields. Search clicks go through DebouncingOnClickListener to onSearch. The button view is kept
 * in a field so unbind can remove its listener.
 */
public class FileDownloadActivity_ViewBinding<T extends FileDownloadActivity> implements Unbinder {
  protected T target;

  private View searchView;

  public FileDownloadActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.layPolicy = Utils.findRequiredViewAsType(source, R.id.fd_lay_policy, "field 'layPolicy'", LinearLayout.class);
    target.txtPolicy = Utils.findRequiredViewAsType(source, R.id.fd_txt_policy, "field 'txtPolicy'", TextView.class);
    // The view is looked up once, cast for the field, and kept uncast for the click listener.
    View view = Utils.findRequiredView(source, R.id.fd_btn_search, "field 'mBtnSearch' and method 'onSearch'");
    target.mBtnSearch = Utils.castView(view, R.id.fd_btn_search, "field 'mBtnSearch'", Button.class);
    searchView = view;
    searchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSearch(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layPolicy = null;
    target.txtPolicy = null;
    target.mBtnSearch = null;

    searchView.setOnClickListener(null);
    searchView = null;

    this.target = null;
  }
}
