/*
 * Gives each subclass fragment the application object as appSession, taken from the attached
 * context's application context.
 */
package com.galdador.ehealth.ui.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.galdador.ehealth.app.AppContext;

/**
 * Fragment基类，提供全局的AppContext
 */
public class BaseFragment extends Fragment {
    /** 在onAttach中赋值，onCreateView里已可使用 */
    public AppContext appSession;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast holds only while the app's Application class is AppContext.
        appSession = (AppContext) context.getApplicationContext();
    }
}
