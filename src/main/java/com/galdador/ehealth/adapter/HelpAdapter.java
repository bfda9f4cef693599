/*
 * Backs a list with one row per string: a row layout is inflated only when no recycled row is
 * offered, and the string at that position is written into its helpTitle view.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdador.ehealth.zysx.R;

import java.util.List;

/**
 * 帮助中心分类列表：每行一个名称
 */
public class HelpAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Held by reference, not copied, so later changes to the caller's list show up once the list
     * view is refreshed.
     */
    private List<String> names;

    public HelpAdapter(Context context, List<String> names) {
        inflater = LayoutInflater.from(context);
        this.names = names;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a row's id changes when items before it are inserted
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_help_item, null);
        }
        ((TextView) convertView.findViewById(R.id.helpTitle)).setText(names.get(position));
        return convertView;
    }
}
