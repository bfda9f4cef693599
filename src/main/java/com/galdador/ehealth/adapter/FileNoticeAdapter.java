/*
 * Shows file notices as rows of a title and a size, taking both from two parallel lists at the
 * same position. The row count follows the titles list, so the sizes list must be at least as
 * long. Rows are reused through a holder stored in each view's tag, and both texts go through
 * toDisplayText before display.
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

public class FileNoticeAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<String> titles;
    private List<String> sizes;

    public FileNoticeAdapter(Context ctx, List<String> titles,List<String> sizes) {
        inflater = LayoutInflater.from(ctx);
        this.titles = titles;
        this.sizes =sizes;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NoticeHolder holder = null;
        if (convertView == null) {
            // With a null parent, the layout params on the row's XML root are not applied.
            convertView = inflater.inflate(R.layout.list_item_fnotice, null);

            holder = new NoticeHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_fnotice);
            holder.sizeView = (TextView) convertView.findViewById(R.id.tv_fileSize);
            convertView.setTag(holder);
        } else {
            holder = (NoticeHolder) convertView.getTag();
        }

        holder.titleView.setText(toDisplayText(titles.get(position)));
        holder.sizeView.setText(toDisplayText(sizes.get(position)));
        return convertView;
    }

    /**
     * Empty and null both display as "Null"; for example, a size of "" shows "Null", while "12KB"
     * is shown unchanged.
     */
    private String toDisplayText(String content) {
        if ("".equals(content)) {
            return "Null";
        } else if (content == null) {
            return "Null";
        } else {
            return content;
        }
    }

    private class NoticeHolder {
        TextView titleView;
        TextView sizeView;
    }
}
