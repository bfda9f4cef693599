/*
 * Binds the six row views of a ReportAccountAdapter.ViewHolder from a row view, and clears them
 * again. The constructor looks up each id and casts it to the field's type, and it throws if a
 * view is missing or of another type. unbind nulls every field and may run only once, since a
 * second call finds no target and throws.
 */
package com.galdador.ehealth.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;

public final class ReportAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ReportAccountAdapter.ViewHolder target;

    public ReportAccountAdapter$ViewHolder_ViewBinding(ReportAccountAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the id is absent from source.
        target.IS_DEFAULT = Utils.findRequiredViewAsType(source, R.id.IS_DEFAULT, "field 'IS_DEFAULT'", RadioButton.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", ImageButton.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", ImageButton.class);
        target.tvDEFAULT = Utils.findRequiredViewAsType(source, R.id.tvIS_DEFAULT, "field 'tvDEFAULT'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportAccountAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeated unbind fail the check above.
        this.target = null;

        target.IS_DEFAULT = null;
        target.btnEdit = null;
        target.btnDelete = null;
        target.tvDEFAULT = null;
        target.tvEdit = null;
        target.tvDelete = null;
    }
}
