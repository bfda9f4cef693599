/*
 * Looks up each required view in the source and stores it in the matching target field. Clicks on
 * btnImage and btnNotify are sent through DebouncingOnClickListener to showClaimImage and
 * showClaimNotify. The two button views are kept in fields so unbind can detach their listeners
 * after nulling the target's fields.
 */
package com.galdador.ehealth.ui.health.info;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;

public class DutyListActivity_ViewBinding<T extends DutyListActivity> implements Unbinder {
  protected T target;

  private View btnImageView;

  private View btnNotifyView;

  public DutyListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.txtMEMENAME = Utils.findRequiredViewAsType(source, R.id.txtMEME_NAME, "field 'txtMEMENAME'", TextView.class);
    target.txtReturnDt = Utils.findRequiredViewAsType(source, R.id.txtReturnDt, "field 'txtReturnDt'", TextView.class);
    target.txtPSPSDT = Utils.findRequiredViewAsType(source, R.id.txtPSPS_DT, "field 'txtPSPSDT'", TextView.class);
    target.txtBANKNAME = Utils.findRequiredViewAsType(source, R.id.txtBANK_NAME, "field 'txtBANKNAME'", TextView.class);
    target.txtACCNO = Utils.findRequiredViewAsType(source, R.id.txtACC_NO, "field 'txtACCNO'", TextView.class);
    // findRequiredView and castView are done as two steps so the uncast View can be kept for the
    // click listener. The description string names the field and method in the exception thrown
    // when the view is missing.
    View view = Utils.findRequiredView(source, R.id.btnImage, "field 'btnImage' and method 'showClaimImage'");
    target.btnImage = Utils.castView(view, R.id.btnImage, "field 'btnImage'", Button.class);
    btnImageView = view;
    // DebouncingOnClickListener calls doClick, which passes the clicked view to the activity's
    // handler.
    btnImageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.showClaimImage(view);
      }
    });
    target.layTop = Utils.findRequiredViewAsType(source, R.id.layTop, "field 'layTop'", LinearLayout.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btnNotify, "method 'showClaimNotify'");
    target.btnNotify = Utils.castView(view, R.id.btnNotify, "field 'btnNotify'", Button.class);
    btnNotifyView = view;
    btnNotifyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.showClaimNotify(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of this method, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtMEMENAME = null;
    target.txtReturnDt = null;
    target.txtPSPSDT = null;
    target.txtBANKNAME = null;
    target.txtACCNO = null;
    target.btnImage = null;
    target.layTop = null;
    target.list1 = null;
    target.btnNotify = null;

    // Listeners are removed from the saved views so they no longer call back into the activity
    // after unbind.
    btnImageView.setOnClickListener(null);
    btnImageView = null;
    btnNotifyView.setOnClickListener(null);
    btnNotifyView = null;

    this.target = null;
  }
}
