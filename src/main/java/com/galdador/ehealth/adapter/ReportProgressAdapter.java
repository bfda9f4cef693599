/*
 * Shows a report's log entries as a vertical timeline, each row holding a line segment image, the
 * log type text and the log time. The segment picked depends on whether the row is first, last or
 * in between. Rows are reused through a holder in the view tag.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdador.ehealth.zysx.R;
import com.galdador.model.TReportLog;

import java.util.List;

public class ReportProgressAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<TReportLog> progressItems;
    private Context context;

    public ReportProgressAdapter(Context context, List<TReportLog> items) {
        inflater = LayoutInflater.from(context);
        this.progressItems = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return progressItems.size();
    }

    @Override
    public Object getItem(int position) {
        return progressItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows share id 0, so callers must go by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReportProgressHolder holder = null;
        if (convertView == null) {
            holder = new ReportProgressHolder();
            convertView = inflater.inflate(R.layout.list_report_progress_item, null);
            holder.lineView = (ImageView) convertView.findViewById(R.id.line);
            holder.contentView = (TextView) convertView.findViewById(R.id.tvContent);
            holder.timeView = (TextView) convertView.findViewById(R.id.tvTime);
            convertView.setTag(holder);
        } else {
            holder = (ReportProgressHolder) convertView.getTag();
        }

        // Position 0 is checked first, so a one-item list shows only the start segment. With three
        // items, position 0 gets the start segment, 1 the middle one and 2 the end one.
        if (position == 0) {
            holder.lineView.setBackgroundResource(R.drawable.icon_report_progress_line_start);
        } else if (position == (progressItems.size() - 1)) {
            holder.lineView.setBackgroundResource(R.drawable.icon_report_progress_line_end);
        } else {
            holder.lineView.setBackgroundResource(R.drawable.icon_report_progress_line);
        }
        // Each row shows the log type as its content line and the log time below it.
        holder.contentView.setText(progressItems.get(position).getLGLG_TYPE());
        holder.timeView.setText(progressItems.get(position).getLGLG_DT());
        return convertView;
    }

    public final class ReportProgressHolder {
        ImageView lineView;
        TextView contentView;
        TextView timeView;
    }
}
