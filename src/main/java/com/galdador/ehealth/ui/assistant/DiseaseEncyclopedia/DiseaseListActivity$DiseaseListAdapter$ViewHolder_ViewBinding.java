/*
 * Fills a list row ViewHolder's name and department TextViews by id from the row view, and clears
 * both fields and the held holder on unbind. The ViewHolder constructor in DiseaseListActivity
 * triggers this through ButterKnife.bind(this, view).
 */
package com.galdador.ehealth.ui.assistant.DiseaseEncyclopedia;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;

public class DiseaseListActivity$DiseaseListAdapter$ViewHolder_ViewBinding<T extends DiseaseListActivity.DiseaseListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DiseaseListActivity$DiseaseListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails if the row layout lacks either id.
    target.tvDiseaseName = Utils.findRequiredViewAsType(source, R.id.tv_diseaseName, "field 'tvDiseaseName'", TextView.class);
    target.tvDiseaseDepartment = Utils.findRequiredViewAsType(source, R.id.tv_diseaseDepartment, "field 'tvDiseaseDepartment'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    target.tvDiseaseName = null;
    target.tvDiseaseDepartment = null;
    this.target = null;
  }
}
