/*
 * Connects a ChangePasswordActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's fields, and attaches click listeners that forward to the
 * activity's handler methods. The clicked views are also kept here so unbind can detach those
 * listeners later. unbind clears the activity's fields, removes the listeners and drops the
 * target, so it works once and a second call throws.
 */
package com.galdador.ehealth.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;
import com.galdador.view.EditTextWithDelete;

public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
    /**
     * The bound activity; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * Views that carry listeners, held only so unbind can remove those listeners.
     */
    private View viewDispPwd1;
    private View viewNewDispPwd;
    private View viewNewDispPwd2;
    private View viewChange;
    private View viewPolicy;

    public ChangePasswordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup throws, with a message containing the quoted description, if the id
        // is not in the layout or the view has a different type.
        target.txtPwd = Utils.findRequiredViewAsType(source, R.id.txtPwd, "field 'txtPwd'", EditTextWithDelete.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnDispPwd1, "field 'btnDispPwd1' and method 'displayPassword1'");
        target.btnDispPwd1 = Utils.castView(view, R.id.btnDispPwd1, "field 'btnDispPwd1'", ImageButton.class);
        viewDispPwd1 = view;
        // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a quick
        // double tap calls the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.displayPassword1(clickedView);
            }
        });
        target.txtNewPwd = Utils.findRequiredViewAsType(source, R.id.txtNewPwd, "field 'txtNewPwd'", EditTextWithDelete.class);
        view = Utils.findRequiredView(source, R.id.btnNewDispPwd, "field 'btnNewDispPwd' and method 'displayPassword2'");
        target.btnNewDispPwd = Utils.castView(view, R.id.btnNewDispPwd, "field 'btnNewDispPwd'", ImageButton.class);
        viewNewDispPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.displayPassword2(clickedView);
            }
        });
        target.txtNewPwd2 = Utils.findRequiredViewAsType(source, R.id.txtNewPwd2, "field 'txtNewPwd2'", EditTextWithDelete.class);
        view = Utils.findRequiredView(source, R.id.btnNewDispPwd2, "field 'btnNewDispPwd2' and method 'displayPassword3'");
        target.btnNewDispPwd2 = Utils.castView(view, R.id.btnNewDispPwd2, "field 'btnNewDispPwd2'", ImageButton.class);
        viewNewDispPwd2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.displayPassword3(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnChange, "field 'btnChange' and method 'changePwd'");
        target.btnChange = Utils.castView(view, R.id.btnChange, "field 'btnChange'", Button.class);
        viewChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.changePwd(clickedView);
            }
        });

        target.llPolicy = Utils.findRequiredViewAsType(source, R.id.llPolicy, "field 'llPolicy'", LinearLayout.class);
        target.cbPolicy = Utils.findRequiredViewAsType(source, R.id.cbPolicy, "field 'cbPolicy'", CheckBox.class);

        // The policy text view is bound only for its click handler; the activity has no field for
        // it, so only its listener is set and later cleared.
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

        target.txtPwd = null;
        target.btnDispPwd1 = null;
        target.txtNewPwd = null;
        target.btnNewDispPwd = null;
        target.txtNewPwd2 = null;
        target.btnNewDispPwd2 = null;
        target.btnChange = null;
        target.llPolicy = null;
        target.cbPolicy = null;

        // Setting each stored view's listener to null stops that view from holding the activity
        // through the listener.
        viewDispPwd1.setOnClickListener(null);
        viewDispPwd1 = null;
        viewNewDispPwd.setOnClickListener(null);
        viewNewDispPwd = null;
        viewNewDispPwd2.setOnClickListener(null);
        viewNewDispPwd2 = null;
        viewChange.setOnClickListener(null);
        viewChange = null;
        viewPolicy.setOnClickListener(null);
        viewPolicy = null;

        // The target is cleared last so the null check at the top of unbind catches a second call.
        this.target = null;
    }
}
