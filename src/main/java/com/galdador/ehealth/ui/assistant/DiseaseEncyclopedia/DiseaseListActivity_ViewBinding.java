/*
 * Fills DiseaseListActivity's lstDisease with the ListView whose id is lst_disease, failing with
 * an error naming the field if it is absent or of another type. unbind clears that field and then
 * the target.
 */
package com.galdador.ehealth.ui.assistant.DiseaseEncyclopedia;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;

public class DiseaseListActivity_ViewBinding<T extends DiseaseListActivity> implements Unbinder {
  protected T target;

  public DiseaseListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lstDisease = Utils.findRequiredViewAsType(source, R.id.lst_disease, "field 'lstDisease'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    target.lstDisease = null;
    this.target = null;
  }
}
