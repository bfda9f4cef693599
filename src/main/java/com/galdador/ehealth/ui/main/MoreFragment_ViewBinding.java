/*
 * Wires eight views in MoreFragment's root to its annotated methods, each through a
 * DebouncingOnClickListener that forwards the clicked view. Every view is required, so lookup
 * fails if any id is missing from the layout. The privacy and cancellation rows are not wired
 * here; MoreFragment sets those itself. The view references are kept only so unbind can remove
 * each listener and drop the reference; unbind also clears the target, so a second call throws.
 */
package com.galdador.ehealth.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;

public class MoreFragment_ViewBinding<T extends MoreFragment> implements Unbinder {
    protected T target;

    /**
     * Each field holds one wired view from construction until unbind, and is null after that.
     */
    private View changePwdView;
    private View logoutView;
    private View aboutView;
    private View relationView;
    private View chatView;
    private View helpView;
    private View reportAccountView;
    private View updateView;

    /**
     * target is final so the anonymous listeners below can call its methods.
     */
    public MoreFragment_ViewBinding(final T target, View source) {
        this.target = target;

        changePwdView = Utils.findRequiredView(source, R.id.reChangePwd, "method 'changePwd'");
        // DebouncingOnClickListener drops a click that comes right after another, so a double tap
        // calls changePwd only once.
        changePwdView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.changePwd(clickedView);
            }
        });

        // The logout target is the btnLogout button, not a row, but it is required in the same
        // way.
        logoutView = Utils.findRequiredView(source, R.id.btnLogout, "method 'logout'");
        logoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.logout(clickedView);
            }
        });


        aboutView = Utils.findRequiredView(source, R.id.reAbout, "method 'showAbout'");
        aboutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.showAbout(clickedView);
            }
        });

        relationView = Utils.findRequiredView(source, R.id.reUs, "method 'showRelationWays'");
        relationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.showRelationWays(clickedView);
            }
        });

        chatView = Utils.findRequiredView(source, R.id.reChat, "method 'showChat'");
        chatView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.showChat(clickedView);
            }
        });

        helpView = Utils.findRequiredView(source, R.id.reHelp, "method 'showHelp'");
        helpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.showHelp(clickedView);
            }
        });

        reportAccountView = Utils.findRequiredView(source, R.id.reReportAccount, "method 'showReportAccount'");
        reportAccountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.showReportAccount(clickedView);
            }
        });

        // The update row calls target.update, which runs the manual update check.
        updateView = Utils.findRequiredView(source, R.id.reUpdate, "method 'update'");
        updateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.update(clickedView);
            }
        });

    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Each listener is removed before its reference is dropped, so a view that outlives the
        // binding no longer calls into the fragment.
        changePwdView.setOnClickListener(null);
        changePwdView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        relationView.setOnClickListener(null);
        relationView = null;
        chatView.setOnClickListener(null);
        chatView = null;
        helpView.setOnClickListener(null);
        helpView = null;
        reportAccountView.setOnClickListener(null);
        reportAccountView = null;
        updateView.setOnClickListener(null);
        updateView = null;

        // Clearing the target is what makes the check at the top reject a repeat unbind.
        this.target = null;
    }
}
