/*
 * Binds WelcomFragment's pager, grid and dot-layout fields from an inflated view by resource ID,
 * and nulls them on unbind. Each lookup is required and type-checked, so a missing or wrongly
 * typed view fails during binding.
 */
package com.galdador.ehealth.ui.main;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;

public class WelcomFragment_ViewBinding<T extends WelcomFragment> implements Unbinder {
    protected T target;

    public WelcomFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field description is used in the error message when the view cannot be found
        // or has the wrong type.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView1, "field 'gridView'", GridView.class);
        target.dotLayout = Utils.findRequiredViewAsType(source, R.id.dotLayout, "field 'dotLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewPager = null;
        target.gridView = null;
        target.dotLayout = null;

        this.target = null;
    }
}
