/*
 * Lists insurance policy periods, one row per policy, each showing its start and end values joined
 * by "到". Rows are reused through a holder in the view tag, and getItem returns the policy at a
 * position.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdador.ehealth.zysx.R;
import com.galdador.model.TPolicyInfo;

import java.util.List;

public class PolicyAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<TPolicyInfo> policies;
    private Context context;

    public PolicyAdapter(Context context, List<TPolicyInfo> policies) {
        inflater = LayoutInflater.from(context);
        this.policies = policies;
        this.context = context;
    }

    @Override
    public int getCount() {
        return policies.size();
    }

    @Override
    public Object getItem(int position) {
        return policies.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows share id 0, so callers must go by position.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PolicyHolder holder = null;
        if (convertView == null) {
            holder = new PolicyHolder();
            convertView = inflater.inflate(R.layout.list_policy_item, null);
            holder.policyView = (TextView) convertView.findViewById(R.id.policy);

            convertView.setTag(holder);
        } else {
            holder = (PolicyHolder) convertView.getTag();
        }

        // A start value A and an end value B display as "A到B"; both are used exactly as stored.
        holder.policyView.setText(policies.get(position).getPSPS_START_DT() + "到" + policies.get(position).getPSPS_END_DT());

        return convertView;
    }

    public final class PolicyHolder {
        public TextView policyView;
    }
}
