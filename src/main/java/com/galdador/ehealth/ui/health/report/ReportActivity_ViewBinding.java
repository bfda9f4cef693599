/*
 * Wires ReportActivity's form fields to views in the given layout and routes clicks on six views
 * to the activity's handlers; unbind undoes all of it. The constructor finds each view by ID with
 * findRequiredViewAsType, which throws when a view is missing or of another type, so the layout
 * must contain every ID used here. Several fields carry names that differ from their view IDs.
 * Clicks go through DebouncingOnClickListener, which drops rapid repeat clicks. unbind may run
 * only once.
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

/**
 * Binds the report form: the value views of the configured rows (etxt/txt + field name), the rows
 * themselves (field name) and the pickers' clicks.
 */
public class ReportActivity_ViewBinding<T extends ReportActivity> implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind is detected.
   */
  protected T target;

  /**
   * These six views are kept only so unbind can remove their click listeners.
   */
  private View caseTypeView;
  private View searchView;
  private View startView;
  private View endView;
  private View validityView;
  private View nextView;

  public ReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", ImageButton.class);
    // Field names don't always follow the IDs: txtMEME_NAME is bound to etxtMEME_NAME,
    // txtPhone_Num to etxtPHONE_NUM, and below txtREPT_TYPE to txtCASE_TYPE and txtSTART_DT and
    // txtEND_DT to txtVISIT_FRM_DT and txtVISIT_TO_DT, so search the layout by ID.
    target.txtMEME_NAME = Utils.findRequiredViewAsType(source, R.id.etxtMEME_NAME, "field 'txtMEME_NAME'", EditTextWithDelete.class);
    target.txtDEDE_NAME = Utils.findRequiredViewAsType(source, R.id.etxtDEDE_NAME, "field 'txtDEDE_NAME'", EditTextWithDelete.class);
    target.txtAPPL_AMT = Utils.findRequiredViewAsType(source, R.id.etxtAPPL_AMT, "field 'txtAPPL_AMT'", EditTextWithDelete.class);
    target.txtIMG_COUNT = Utils.findRequiredViewAsType(source, R.id.etxtIMG_COUNT, "field 'txtIMG_COUNT'", EditTextWithDelete.class);
    target.txtCLIV_COUNT = Utils.findRequiredViewAsType(source, R.id.etxtCLIV_COUNT, "field 'txtCLIV_COUNT'", EditTextWithDelete.class);
    target.txtHPHP_NAME = Utils.findRequiredViewAsType(source, R.id.etxtHPHP_NAME, "field 'txtHPHP_NAME'", EditTextWithDelete.class);
    target.txtPhone_Num = Utils.findRequiredViewAsType(source, R.id.etxtPHONE_NUM, "field 'txtPhone_Num'", EditTextWithDelete.class);
    target.txtMEME_CERT_NO = Utils.findRequiredViewAsType(source, R.id.etxtMEME_CERT_NO, "field 'txtMEME_CERT_NO'", EditTextWithDelete.class);
    target.txtREPT_TYPE = Utils.findRequiredViewAsType(source, R.id.txtCASE_TYPE, "field 'txtREPT_TYPE'", TextView.class);
    target.txtSTART_DT = Utils.findRequiredViewAsType(source, R.id.txtVISIT_FRM_DT, "field 'txtSTART_DT'", TextView.class);
    target.txtEND_DT = Utils.findRequiredViewAsType(source, R.id.txtVISIT_TO_DT, "field 'txtEND_DT'", TextView.class);
    target.txtMEME_CERT_VALIDITY = Utils.findRequiredViewAsType(source, R.id.txtMEME_CERT_VALIDITY, "field 'txtMEME_CERT_VALIDITY'", TextView.class);
    // Row containers use bare field-name IDs such as VISIT_TO_DT and MEME_CERT_NO; the row click
    // bindings below use these same views.
    target.layEnd = Utils.findRequiredViewAsType(source, R.id.VISIT_TO_DT, "field 'layEnd'", LinearLayout.class);
    target.layoutMEME_CERT_NO = Utils.findRequiredViewAsType(source, R.id.MEME_CERT_NO, "field 'layoutMEME_CERT_NO'", LinearLayout.class);
    target.layoutVALIDITY = Utils.findRequiredViewAsType(source, R.id.MEME_CERT_VALIDITY, "field 'layoutVALIDITY'", LinearLayout.class);
    target.layType = Utils.findRequiredViewAsType(source, R.id.CASE_TYPE, "field 'layType'", LinearLayout.class);
    target.layStart = Utils.findRequiredViewAsType(source, R.id.VISIT_FRM_DT, "field 'layStart'", LinearLayout.class);
    target.layName = Utils.findRequiredViewAsType(source, R.id.MEME_NAME, "field 'layName'", LinearLayout.class);
    target.layout_mention = Utils.findRequiredViewAsType(source, R.id.layout_mention, "field 'layout_mention'", LinearLayout.class);
    // Same view as target.layType: the whole CASE_TYPE row is the click target, not only its text;
    // startView, endView and validityView are likewise the layStart, layEnd and layoutVALIDITY
    // rows.
    caseTypeView = Utils.findRequiredView(source, R.id.CASE_TYPE, "method 'getCaseType'");
    caseTypeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCaseType(p0);
      }
    });
    // btnSearch is looked up twice, once for its field and once for its click, and both refer to
    // the same view.
    searchView = Utils.findRequiredView(source, R.id.btnSearch, "method 'queryMember'");
    searchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryMember(p0);
      }
    });
    startView = Utils.findRequiredView(source, R.id.VISIT_FRM_DT, "method 'getStartDt'");
    startView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getStartDt(p0);
      }
    });
    endView = Utils.findRequiredView(source, R.id.VISIT_TO_DT, "method 'getEndDt'");
    endView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEndDt(p0);
      }
    });
    validityView = Utils.findRequiredView(source, R.id.MEME_CERT_VALIDITY, "method 'getCredentialValidity'");
    validityView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCredentialValidity(p0);
      }
    });
    // btnNext has no field on the activity; only its click is bound.
    nextView = Utils.findRequiredView(source, R.id.btnNext, "method 'goNext'");
    nextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field removes the activity's references to the views.
    target.btnSearch = null;
    target.txtMEME_NAME = null;
    target.txtDEDE_NAME = null;
    target.txtAPPL_AMT = null;
    target.txtIMG_COUNT = null;
    target.txtCLIV_COUNT = null;
    target.txtHPHP_NAME = null;
    target.txtPhone_Num = null;
    target.txtMEME_CERT_NO = null;
    target.txtREPT_TYPE = null;
    target.txtSTART_DT = null;
    target.txtEND_DT = null;
    target.txtMEME_CERT_VALIDITY = null;
    target.layEnd = null;
    target.layoutMEME_CERT_NO = null;
    target.layoutVALIDITY = null;
    target.layType = null;
    target.layStart = null;
    target.layName = null;
    target.layout_mention = null;

    // Each listener is detached before its view reference is dropped, since the anonymous
    // listeners hold the target.
    caseTypeView.setOnClickListener(null);
    caseTypeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    startView.setOnClickListener(null);
    startView = null;
    endView.setOnClickListener(null);
    endView = null;
    validityView.setOnClickListener(null);
    validityView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    // Cleared last; this null is what the check at the top tests.
    this.target = null;
  }
}
