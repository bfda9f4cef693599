/*
 * Fills DiseaseQueryActivity's gvLetters with a GridView and lstDepartments with an
 * ExpandableListView, each found by id in the source view; a missing id or wrong view type makes
 * the constructor fail. unbind nulls both fields and then the target.
 */
package com.galdador.ehealth.ui.assistant.DiseaseEncyclopedia;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;

public class DiseaseQueryActivity_ViewBinding<T extends DiseaseQueryActivity> implements Unbinder {
  protected T target;

  public DiseaseQueryActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gvLetters = Utils.findRequiredViewAsType(source, R.id.gv_letters, "field 'gvLetters'", GridView.class);
    target.lstDepartments = Utils.findRequiredViewAsType(source, R.id.lst_departments, "field 'lstDepartments'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    target.gvLetters = null;
    target.lstDepartments = null;
    this.target = null;
  }
}
