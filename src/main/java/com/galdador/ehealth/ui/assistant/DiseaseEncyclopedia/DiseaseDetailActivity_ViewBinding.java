/*
 * Ties DiseaseDetailActivity's eight TextView fields to views in its layout and releases them
 * again. The constructor fills each field by id from the source view. unbind clears the fields and
 * then the target, so the binding no longer holds the activity or its views.
 */
package com.galdador.ehealth.ui.assistant.DiseaseEncyclopedia;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;

public class DiseaseDetailActivity_ViewBinding<T extends DiseaseDetailActivity> implements Unbinder {
  protected T target;

  public DiseaseDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent from the source
    // view or the view is not a TextView, so the layout must keep all eight ids.
    target.tvDiseaseName = Utils.findRequiredViewAsType(source, R.id.tv_diseaseName, "field 'tvDiseaseName'", TextView.class);
    target.tvDiseaseDescription = Utils.findRequiredViewAsType(source, R.id.tv_diseaseDescription, "field 'tvDiseaseDescription'", TextView.class);
    target.tvDiseaseClinical = Utils.findRequiredViewAsType(source, R.id.tv_diseaseClinical, "field 'tvDiseaseClinical'", TextView.class);
    target.tvDiseaseComplication = Utils.findRequiredViewAsType(source, R.id.tv_diseaseComplication, "field 'tvDiseaseComplication'", TextView.class);
    target.tvDiseaseMultiple = Utils.findRequiredViewAsType(source, R.id.tv_diseaseMultiple, "field 'tvDiseaseMultiple'", TextView.class);
    target.tvDiseaseInspect = Utils.findRequiredViewAsType(source, R.id.tv_diseaseInspect, "field 'tvDiseaseInspect'", TextView.class);
    target.tvDiseaseTreatment = Utils.findRequiredViewAsType(source, R.id.tv_diseaseTreatment, "field 'tvDiseaseTreatment'", TextView.class);
    target.tvDiseasePrevention = Utils.findRequiredViewAsType(source, R.id.tv_diseasePrevention, "field 'tvDiseasePrevention'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    target.tvDiseaseName = null;
    target.tvDiseaseDescription = null;
    target.tvDiseaseClinical = null;
    target.tvDiseaseComplication = null;
    target.tvDiseaseMultiple = null;
    target.tvDiseaseInspect = null;
    target.tvDiseaseTreatment = null;
    target.tvDiseasePrevention = null;
    // Cleared last, because the fields above are reached through the local copy taken from it.
    this.target = null;
  }
}
