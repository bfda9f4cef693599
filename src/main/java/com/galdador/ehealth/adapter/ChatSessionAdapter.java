/*
 * Lists CustomSession rows for a ListView, showing an unread badge, a state label, the peer name,
 * the last message and a formatted time. Rows are recycled through convertView, with the holder
 * stored as the view tag. clearUnread and getTotalUnreadCount read and modify the same list the
 * caller passed in, so changes flow both ways.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.zysx.R;
import com.galdador.model.CustomSession;
import com.galdador.utils.DateUtils;

import java.util.List;

public class ChatSessionAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<CustomSession> sessions;

    public ChatSessionAdapter(Context context, List<CustomSession> sessions) {
        inflater = LayoutInflater.from(context);
        this.sessions = sessions;
        this.context = context;
    }

    @Override
    public int getCount() {
        return sessions.size();
    }

    @Override
    public Object getItem(int position) {
        return getSession(position);
    }

    public CustomSession getSession(int position) {
        return sessions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CustomSession session = sessions.get(position);
        ViewHolder h = null;

        // A fresh view gets a new holder tagged onto it. A recycled view reuses its tagged holder.
        if (null == convertView) {
            h = new ViewHolder();
            convertView = inflater.inflate(R.layout.list_chat_session_item, null);
            convertView.setTag(h);
        } else {
            h = (ViewHolder) convertView.getTag();
        }
        // Binding runs on every call, including for recycled views, where it just reassigns the
        // same views to the holder fields.
        ButterKnife.bind(h, convertView);

        // A count of 3 shows the badge with text "3". A count of 0 or less hides the badge and
        // resets its text to "0".
        if (session.getUNREAD_COUNT() > 0) {
            h.unreadCount.setVisibility(View.VISIBLE);
            h.unreadCount.setText("" + session.getUNREAD_COUNT());
        } else {
            h.unreadCount.setVisibility(View.GONE);
            h.unreadCount.setText("0");
        }

        h.avatar.setImageResource(R.drawable.avatar);
        // Only the exact state "READY" gives "进行中"; every other value gives "已完成". A null state
        // throws on equals.
        h.type.setText(sessions.get(position).getSESSION_STATE().equals("READY") ? "进行中" : "已完成");
        h.name.setText(session.getUSUS_NAME());
        h.message.setText(session.getLAST_MESSAGE());
        h.time.setText(DateUtils.reformatDate(session.getLAST_TIME(), DateUtils.DatePattern.MM_DD_HH_MM));

        return convertView;
    }

    public final class ViewHolder {

        @BindView(R.id.avatar)
        public ImageView avatar;            //头像
        @BindView(R.id.name)
        public TextView name;                //会话人名字
        @BindView(R.id.message)
        public TextView message;            //消息
        @BindView(com.galdador.view.R.id.time)
        public TextView time;            //最新消息时间
        @BindView(R.id.type)
        public TextView type;            //会话状态
        @BindView(R.id.unreadCount)
        public TextView unreadCount;        //未读消息条数
    }

    /**
     * 将当前会话未读消息数置为0
     */
    public void clearUnread(int position) {
        // This sets the count on the shared session object and then refreshes, so the badge for
        // that row disappears on the next draw.
        sessions.get(position).setUNREAD_COUNT(0);
        notifyDataSetChanged();
    }

    /**
     * 计算所有会话总未读消息数
     */
    public int getTotalUnreadCount() {
        // For unread counts of 2, 0 and 5 the total is 7. An empty list returns 0.
        int count = 0;
        for (int i = 0; i < sessions.size(); i++) {
            count += sessions.get(i).getUNREAD_COUNT();
        }
        return count;
    }
}
