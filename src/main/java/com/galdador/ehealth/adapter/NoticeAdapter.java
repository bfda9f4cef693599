/*
 * Shows notices from three parallel lists read at the same index: title, publish time and body
 * text. The row count comes from the title list alone, so the time and content lists must be at
 * least as long, or getView throws an index error for the extra rows. Each row's three text views
 * are looked up once and cached in a holder stored as the view's tag.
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
 * 公告信息列表：标题、发布日期和内容（三个列表按同一下标对应）
 */
public class NoticeAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<String> titles;
    private List<String> times;
    private List<String> contents;

    public NoticeAdapter(Context ctx, List<String> titles, List<String> times, List<String> contents) {
        inflater = LayoutInflater.from(ctx);
        this.titles = titles;
        this.times = times;
        this.contents = contents;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        // Only the title is returned as the item; a caller that needs the time or content reads
        // its own lists at the same position.
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NoticeHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_wnotice, null);
            holder = new NoticeHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_wnotice);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_wnoticeTime);
            holder.contentView = (TextView) convertView.findViewById(R.id.tv_wnoticeContent);
            // The tag is what lets the else branch recover this holder when the row is recycled,
            // skipping the three findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (NoticeHolder) convertView.getTag();
        }
        holder.titleView.setText(titles.get(position));
        holder.timeView.setText(times.get(position));
        holder.contentView.setText(contents.get(position));
        return convertView;
    }

    private class NoticeHolder {
        TextView titleView;
        TextView timeView;
        TextView contentView;
    }
}
