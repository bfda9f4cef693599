/*
 * Lists help topics by title in a ListView, one row per HelpTitle, reusing row views through a
 * holder kept in each view's tag. getItem returns the HelpTitle at the clicked position, and ids
 * carry no meaning.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdador.ehealth.zysx.R;
import com.galdador.model.HelpTitle;

import java.util.List;

public class HelpTitleAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<HelpTitle> helpTitles;
    private Context context;

    public HelpTitleAdapter(Context context, List<HelpTitle> helpTitles) {
        inflater = LayoutInflater.from(context);
        this.helpTitles = helpTitles;
        this.context = context;
    }

    @Override
    public int getCount() {
        return helpTitles.size();
    }

    @Override
    public Object getItem(int position) {
        return helpTitles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows share id 0, so callers must identify rows by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HelpTitleHolder holder = null;
        if (convertView == null) {
            holder = new HelpTitleHolder();
            convertView = inflater.inflate(R.layout.list_help_item, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.helpTitle);
            convertView.setTag(holder);
        } else {
            holder = (HelpTitleHolder) convertView.getTag();
        }
        // Recycled rows always get their text overwritten here, so no stale title remains.
        holder.titleView.setText(helpTitles.get(position).getHELP_TITLE());

        return convertView;
    }

    public final class HelpTitleHolder {
        public TextView titleView;
    }
}
