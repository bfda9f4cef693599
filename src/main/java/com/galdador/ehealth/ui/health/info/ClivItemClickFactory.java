/*
 * Turns a list item click into a call on the owning ClivListActivity's showImage, passing along
 * the list captured at creation and every argument of the click unchanged.
 */
package com.galdador.ehealth.ui.health.info;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

final class ClivItemClickFactory  implements AdapterView.OnItemClickListener {
 private final ClivListActivity activity;

 private final List list;

 /**
  * The constructor is private, so instances come only from create, which returns them typed as the
  * listener interface.
  */
 private ClivItemClickFactory(ClivListActivity activity, List list) {
  this.activity = activity;
  this.list = list;
 }

 public static AdapterView.OnItemClickListener create(ClivListActivity activity, 
   List list) {
  return new  ClivItemClickFactory(activity, list);
 }

 @Override
 public void onItemClick(AdapterView parent, View view, int position, long id) {
  activity.showImage(list, parent, view, position, id);
 }
}
