/*
 * Fills MainActivity's pager, tab layout and notice image fields from the given root and clears
 * them on unbind. The pager and tab layout are required, so lookup fails if either is missing; the
 * notice image is optional and stays null when the layout lacks it.
 */
package com.galdador.ehealth.ui.main;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
    protected T target;

    public MainActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MainViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.wNoticeImage = Utils.findOptionalViewAsType(source, R.id.wNoticeImage, "field 'wNoticeImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewPager = null;
        target.tabLayout = null;
        target.wNoticeImage = null;

        this.target = null;
    }
}
