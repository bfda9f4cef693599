/*
 * Binds a FindPasswordActivity to its layout. The constructor finds the required views, fills the
 * activity's fields, and routes clicks on the next button and the policy text to next and
 * visitPolicy through debouncing listeners. unbind nulls those fields, removes both listeners and
 * then drops the target, so it works once and throws on a second call.
 */
package com.galdador.ehealth.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;
import com.galdador.view.EditTextWithDelete;

public class FindPasswordActivity_ViewBinding<T extends FindPasswordActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listeners on these views.
     */
    private View viewNext;
    private View viewPolicy;

    public FindPasswordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", EditTextWithDelete.class);
        target.txtVIPID = Utils.findRequiredViewAsType(source, R.id.txtVIPID, "field 'txtVIPID'", EditTextWithDelete.class);
        View view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'next'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.next(clickedView);
            }
        });

        target.llPolicy = Utils.findRequiredViewAsType(source, R.id.llPolicy, "field 'llPolicy'", LinearLayout.class);
        target.cbPolicy = Utils.findRequiredViewAsType(source, R.id.cbPolicy, "field 'cbPolicy'", CheckBox.class);

        // The policy text has no field in the activity; only its click handler is bound.
        view = Utils.findRequiredView(source, R.id.tvPolicy, "method 'visitPolicy'");
        viewPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.visitPolicy(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.txtName = null;
        target.txtVIPID = null;
        target.btnNext = null;
        target.llPolicy = null;
        target.cbPolicy = null;

        viewNext.setOnClickListener(null);
        viewNext = null;
        viewPolicy.setOnClickListener(null);
        viewPolicy = null;

        // The target is cleared last so the null check at the top of unbind detects a repeated
        // call.
        this.target = null;
    }
}
