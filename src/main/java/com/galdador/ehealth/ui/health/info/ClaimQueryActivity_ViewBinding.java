/*
 * Finds each view field of ClaimQueryActivity in the source view, requires it to exist and casts
 * it to its declared type. The start-date, end-date, state and Next views are wired to getStartDt,
 * getEndDt, getState and goNext through debouncing click listeners. These four views are also kept
 * in private fields, so unbind can detach their listeners before the target is released.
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

public class ClaimQueryActivity_ViewBinding<T extends ClaimQueryActivity> implements Unbinder {
  protected T target;

  private View startView;

  private View endView;

  private View stateView;

  private View nextView;

  /**
   * target is final so the anonymous listeners can call it, and they keep a reference to it until
   * unbind detaches them.
   */
  public ClaimQueryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.layName = Utils.findRequiredViewAsType(source, R.id.layName, "field 'layName'", LinearLayout.class);
    target.txtStart = Utils.findRequiredViewAsType(source, R.id.txtStart, "field 'txtStart'", TextView.class);
    View view;
    // Each clickable view is looked up once; the same instance is cast into the activity field and
    // also stored here for its listener.
    view = Utils.findRequiredView(source, R.id.layStart, "field 'layStart' and method 'getStartDt'");
    target.layStart = Utils.castView(view, R.id.layStart, "field 'layStart'", LinearLayout.class);
    startView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding to the activity's
    // handler.
    startView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getStartDt(p0);
      }
    });
    target.txtEnd = Utils.findRequiredViewAsType(source, R.id.txtEnd, "field 'txtEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layEnd, "field 'layEnd' and method 'getEndDt'");
    target.layEnd = Utils.castView(view, R.id.layEnd, "field 'layEnd'", LinearLayout.class);
    endView = view;
    endView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEndDt(p0);
      }
    });
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txtState, "field 'txtState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layState, "field 'layState' and method 'getState'");
    target.layState = Utils.castView(view, R.id.layState, "field 'layState'", LinearLayout.class);
    stateView = view;
    stateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getState(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'goNext'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    nextView = view;
    nextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext(p0);
      }
    });
    // layPolicy and txtPolicy are bound as fields only; the activity attaches the layPolicy
    // listener itself after policies load, so there is none here to detach.
    target.layPolicy = Utils.findRequiredViewAsType(source, R.id.layPolicy, "field 'layPolicy'", LinearLayout.class);
    target.txtPolicy = Utils.findRequiredViewAsType(source, R.id.txtPolicy, "field 'txtPolicy'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once: after the target is cleared, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtName = null;
    target.layName = null;
    target.txtStart = null;
    target.layStart = null;
    target.txtEnd = null;
    target.layEnd = null;
    target.txtState = null;
    target.layState = null;
    target.btnNext = null;
    target.layPolicy = null;
    target.txtPolicy = null;

    // Listeners are detached before the view references are dropped, so the views can no longer
    // call back into the activity.
    startView.setOnClickListener(null);
    startView = null;
    endView.setOnClickListener(null);
    endView = null;
    stateView.setOnClickListener(null);
    stateView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
