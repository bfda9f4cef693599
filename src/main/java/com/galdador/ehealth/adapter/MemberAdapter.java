/*
 * Shows one row per member object with its name and relation text, and getItem hands back the
 * member object itself so a click handler can read any of its fields.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdador.ehealth.zysx.R;
import com.galdador.model.TMemberInfo;

import java.util.List;

/**
 * 被保人选择列表：每行显示姓名和关系
 */
public class MemberAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<TMemberInfo> members;

    public MemberAdapter(Context context, List<TMemberInfo> members) {
        inflater = LayoutInflater.from(context);
        this.members = members;
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public Object getItem(int position) {
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so only the position or getItem tells rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused as it is; both of its text views are overwritten below, so
            // nothing from the earlier member remains.
            convertView = inflater.inflate(R.layout.list_member_item, null);
        }
        ((TextView) convertView.findViewById(R.id.memberName)).setText(members.get(position).getMEME_NAME());
        ((TextView) convertView.findViewById(R.id.memberRelation)).setText(members.get(position).getMEME_RELATION_DESC());
        return convertView;
    }
}
