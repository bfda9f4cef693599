/*
 * Connects a ReportAccountActivity's view fields to its layout and sends clicks on the
 * account-info row to SelectAccountInfo and clicks on btnNext to goNext. Required lookups throw if
 * the layout lacks the id. The four optional ones (layInfo, layout_mention,
 * txtCARD_HOLDER_CERT_ID, llCardHolder) leave the field null instead, so the activity has to
 * null-check those. unbind clears every field, removes both listeners and drops the target, and
 * calling it twice throws IllegalStateException.
 */
package com.galdador.ehealth.ui.health.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;

public class ReportAccountActivity_ViewBinding<T extends ReportAccountActivity> implements Unbinder {
  protected T target;

  /**
   * Views that carry click listeners, kept only so unbind can detach them.
   */
  private View accountInfoView;
  private View nextView;

  public ReportAccountActivity_ViewBinding(final T target, View view) {
    this.target = target;
    // Field names do not always match ids: txtPHONE comes from etxtPHONE_NUM and llCardHolder from
    // CARD_HOLDER_CERT_ID, so renaming a layout id means changing the R.id reference here too.
    target.layBank = Utils.findRequiredViewAsType(view, R.id.layBank, "field 'layBank'", LinearLayout.class);
    target.txtBANK_NAME = Utils.findRequiredViewAsType(view, R.id.etxtBANK_NAME, "field 'txtBANK_NAME'", TextView.class);
    target.txtACCOUNT_NO = Utils.findRequiredViewAsType(view, R.id.etxtACCOUNT_NO, "field 'txtACCOUNT_NO'", TextView.class);
    target.txtACCOUNT_NAME = Utils.findRequiredViewAsType(view, R.id.etxtACCOUNT_NAME, "field 'txtACCOUNT_NAME'", TextView.class);
    target.txtPHONE = Utils.findRequiredViewAsType(view, R.id.etxtPHONE_NUM, "field 'txtPHONE'", TextView.class);
    target.txtADDRESS = Utils.findRequiredViewAsType(view, R.id.etxtADDRESS, "field 'txtADDRESS'", TextView.class);
    target.txtZIP_CODE = Utils.findRequiredViewAsType(view, R.id.etxtZIP_CODE, "field 'txtZIP_CODE'", TextView.class);
    target.txtBANK_SITE = Utils.findRequiredViewAsType(view, R.id.etxtBANK_SITE, "field 'txtBANK_SITE'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(view, R.id.etxtEmail, "field 'txtEmail'", TextView.class);
    // The row is both a field and a click target. DebouncingOnClickListener drops repeated clicks
    // that arrive in quick succession, so a double tap reaches SelectAccountInfo once.
    View   accountInfoView = Utils.findRequiredView(view, R.id.reAccountInfo, "field 'reAccountInfo' and method 'SelectAccountInfo'");
    target.reAccountInfo = Utils.castView(
            accountInfoView
            , R.id.reAccountInfo
            , "field 'reAccountInfo'"
            , RelativeLayout.class);
    this.accountInfoView = accountInfoView;
    accountInfoView
            .setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View p0) {
                target.SelectAccountInfo(p0);
              }
            });
    target.layInfo = Utils.findOptionalViewAsType(view, R.id.layInfo, "field 'layInfo'", LinearLayout.class);
    target.layAdd = Utils.findRequiredViewAsType(view, R.id.layAdd, "field 'layAdd'", LinearLayout.class);
    target.layout_mention = Utils.findOptionalViewAsType(view, R.id.layout_mention, "field 'layout_mention'", LinearLayout.class);
    target.comment = Utils.findRequiredViewAsType(view, R.id.comment, "field 'comment'", TextView.class);
    target.txtCARD_HOLDER_CERT_ID = Utils.findOptionalViewAsType(view, R.id.etxtCARD_HOLDER_CERT_ID, "field 'txtCARD_HOLDER_CERT_ID'", TextView.class);
    target.llCardHolder = Utils.findOptionalViewAsType(view, R.id.CARD_HOLDER_CERT_ID, "field 'llCardHolder'", LinearLayout.class);
    // btnNext has no field in the activity; only its listener is bound, and the view is kept here
    // for unbind.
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
    // target is set to null at the end of unbind, so this guard makes a second call fail instead
    // of touching views that were already cleared.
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
    target.reAccountInfo = null;
    target.layInfo = null;
    target.layAdd = null;
    target.layout_mention = null;
    target.comment = null;
    target.txtCARD_HOLDER_CERT_ID = null;
    target.llCardHolder = null;

    accountInfoView.setOnClickListener(null);
    accountInfoView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
