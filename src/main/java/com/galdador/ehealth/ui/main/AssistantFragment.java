/*
 * Shows the assistant tab as a grid of functions taken from the app session; tapping a cell opens
 * the activity whose class name that entry holds. The root view is inflated once and kept: later
 * onCreateView calls rebind and return it, and onDestroyView detaches it from its parent.
 */
package com.galdador.ehealth.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.adapter.FunctionGridAdapter;
import com.galdador.ehealth.ui.base.BaseFragment;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TFunctionInfo;

/**
 * 助手
 */
public class AssistantFragment extends BaseFragment {
    @BindView(R.id.gridView1)
    GridView gridView1;


    /**
     * Null until the first onCreateView, then reused for the life of the fragment.
     */
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_assistant, container,
                    false);
            ButterKnife.bind(this, rootView);
            setupGrid();
        } else {
            // The adapter and click listener from the first pass are still on the cached view, so
            // only the field binding is redone.
            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        ((ViewGroup) rootView.getParent()).removeView(rootView);
        // A view with a parent cannot be added to another container, so detaching lets the next
        // onCreateView return the cached view.
        super.onDestroyView();
    }

    private void setupGrid() {
        final FunctionGridAdapter adapter = new FunctionGridAdapter(getActivity(), appSession.getAssistantFunctions());
        gridView1.setAdapter(adapter);
        gridView1.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TFunctionInfo info = (TFunctionInfo) adapter.getItem(position);
                try {
                    // The class is looked up by the fully qualified name in the entry; if none
                    // exists, the exception is only printed and nothing opens.
                    Intent intent = new Intent(getActivity(), Class.forName(info.getANDROID_CLASS()));
                    intent.putExtra("requiredLogin", info.getIS_REQUIRED_LOGIN());
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
