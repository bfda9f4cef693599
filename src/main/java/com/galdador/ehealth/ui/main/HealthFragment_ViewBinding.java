/*
 * Fills HealthFragment's grid field from the view with id gridView1 in the given root, failing if
 * it is missing. Unbind clears the field and the target, so calling it twice throws.
 */
package com.galdador.ehealth.ui.main;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;

public class HealthFragment_ViewBinding<T extends HealthFragment> implements Unbinder {
    protected T target;

    public HealthFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.gridView1 = Utils.findRequiredViewAsType(source, R.id.gridView1, "field 'gridView1'", GridView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.gridView1 = null;

        this.target = null;
    }
}
