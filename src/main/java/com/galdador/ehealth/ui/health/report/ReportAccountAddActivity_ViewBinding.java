/*
 * Binds ReportAccountAddActivity's form fields to its layout and sends btnSearch clicks to getBank
 * and btnNext clicks to goNext, both through debounced listeners. Only txtCARD_HOLDER_CERT_ID and
 * llCardHolder are optional lookups, which is why the activity null-checks txtCARD_HOLDER_CERT_ID
 * before reading or writing it. unbind clears every bound field, removes both listeners and drops
 * the target, and a second call throws.
 */
package com.galdador.ehealth.ui.health.report;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;
import com.galdador.view.EditTextWithDelete;

public class ReportAccountAddActivity_ViewBinding<T extends ReportAccountAddActivity> implements Unbinder {
  protected T target;

  private View searchView;
  private View nextView;

  public ReportAccountAddActivity_ViewBinding(final T target, View view) {
    this.target = target;
    // layBank is bound to the id BANK_NAME, the same container id that applyFieldConfigs would
    // derive from a field named BANK_NAME.
    target.layBank = Utils.findRequiredViewAsType(view, R.id.BANK_NAME, "field 'layBank'", LinearLayout.class);
    target.txtBANK_NAME = Utils.findRequiredViewAsType(view, R.id.etxtBANK_NAME, "field 'txtBANK_NAME'", EditTextWithDelete.class);
    target.txtACCOUNT_NO = Utils.findRequiredViewAsType(view, R.id.etxtACCOUNT_NO, "field 'txtACCOUNT_NO'", EditTextWithDelete.class);
    target.txtACCOUNT_NAME = Utils.findRequiredViewAsType(view, R.id.etxtACCOUNT_NAME, "field 'txtACCOUNT_NAME'", EditTextWithDelete.class);
    target.txtPHONE = Utils.findRequiredViewAsType(view, R.id.etxtPHONE_NUM, "field 'txtPHONE'", EditTextWithDelete.class);
    target.txtADDRESS = Utils.findRequiredViewAsType(view, R.id.etxtADDRESS, "field 'txtADDRESS'", EditTextWithDelete.class);
    target.txtZIP_CODE = Utils.findRequiredViewAsType(view, R.id.etxtZIP_CODE, "field 'txtZIP_CODE'", EditTextWithDelete.class);
    target.txtBANK_SITE = Utils.findRequiredViewAsType(view, R.id.etxtBANK_SITE, "field 'txtBANK_SITE'", EditTextWithDelete.class);
    target.txtEmail = Utils.findRequiredViewAsType(view, R.id.etxtEmail, "field 'txtEmail'", EditTextWithDelete.class);
    // If these ids are missing, the fields are left null instead of throwing. llCardHolder uses
    // the container id CARD_HOLDER_CERT_ID.
    target.txtCARD_HOLDER_CERT_ID = Utils.findOptionalViewAsType(view, R.id.etxtCARD_HOLDER_CERT_ID, "field 'txtCARD_HOLDER_CERT_ID'", TextView.class);
    target.llCardHolder = Utils.findOptionalViewAsType(view, R.id.CARD_HOLDER_CERT_ID, "field 'llCardHolder'", LinearLayout.class);
    // The search button is looked up once for both the field and the click handler. initFromIntent
    // and loadBanksForSearch may later hide it.
    View   searchView = Utils.findRequiredView(view, R.id.btnSearch, "field 'btnSearch' and method 'getBank'");
    target.btnSearch = Utils.castView(
            searchView
            , R.id.btnSearch
            , "field 'btnSearch'"
            , ImageButton.class);
    this.searchView = searchView;
    searchView
            .setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View p0) {
                target.getBank(p0);
              }
            });
    // btnNext has no field; the view is kept only so unbind can remove its listener.
    View   nextView = Utils.findRequiredView(view, R.id.btnNext, "method 'goNext'");
    this.nextView = nextView;
    nextView
            .setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View p0) {
                target.goNext(p0);
              }
            });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layBank = null;
    target.txtBANK_NAME = null;
    target.txtACCOUNT_NO = null;
    target.txtACCOUNT_NAME = null;
    target.txtPHONE = null;
    target.txtADDRESS = null;
    target.txtZIP_CODE = null;
    target.txtBANK_SITE = null;
    target.txtEmail = null;
    target.txtCARD_HOLDER_CERT_ID = null;
    target.llCardHolder = null;
    target.btnSearch = null;

    // The anonymous listeners capture target, so removing them stops the views from holding a
    // reference to the activity.
    searchView.setOnClickListener(null);
    searchView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
