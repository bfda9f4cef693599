package com.galdador.ehealth.ui.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdador.ehealth.zysx.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
    protected T target;

    public AboutActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.tvEdition = Utils.findRequiredViewAsType(source, R.id.tvEdition, "field 'tvEdition'", TextView.class);
        target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.tvCopyright, "field 'tvCopyright'", TextView.class);
        target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, because target is set to null at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvEdition = null;
        target.tvCopyright = null;
        target.imageView1 = null;

        this.target = null;
    }
}
