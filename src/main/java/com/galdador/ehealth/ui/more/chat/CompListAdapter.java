package com.galdador.ehealth.ui.more.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.zysx.R;

import java.util.List;

public class CompListAdapter extends BaseAdapter {

    // 填充数据的list
    private List<CompInfo> items;
    private Context context;
    private LayoutInflater inflater;

    /**
     * 构造器
     */
    public CompListAdapter(Context context, List<CompInfo> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * 获取某一位置的数据
     */
    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public CompInfo getItemAt(int position) {
        return items.get(position);
    }

    /**
     * 获取唯一标识
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 绘制Item的函数
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CompInfo item = items.get(position);
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.list_chat_comp_item, null);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ButterKnife.bind(holder, convertView);
        if (item.getUnreadCount() > 0) {
            holder.unreadCount.setVisibility(View.VISIBLE);
            holder.unreadCount.setText("" + item.getUnreadCount());
        } else {
            holder.unreadCount.setVisibility(View.GONE);
            holder.unreadCount.setText("0");
        }

        holder.compName.setText(item.getCompName());

        return convertView;
    }

    public void clearUnread(int position) {
        items.get(position).setUnreadCount(0);
        notifyDataSetChanged();
    }

    public final class ViewHolder {
        @BindView(R.id.compName)
        public TextView compName;
        @BindView(R.id.unreadCount)
        public TextView unreadCount;

    }

}
