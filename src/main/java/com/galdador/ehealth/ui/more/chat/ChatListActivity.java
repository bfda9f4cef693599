/*
 * Lists the user's chat sessions for one company, each with its last message and unread count, and
 * opens ChatActivity for the chosen session. The list is reloaded from the server on every resume.
 * Between reloads it is patched by SESSION_MESSAGE_ACTION broadcasts. When the screen closes, the
 * company id and the adapter's total unread count are returned to the caller.
 */
package com.galdador.ehealth.ui.more.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.adapter.ChatSessionAdapter;
import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.app.AppContext;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.CustomMessage;
import com.galdador.model.CustomSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表：我的会话及其最后一条消息和未读数；返回时把项目的未读总数交给调用者
 */
public class ChatListActivity extends BaseActivity {

    @BindView(R.id.list1)
    ListView listView;

    List<CustomSession> sessions = new ArrayList<>();
    ChatSessionAdapter adapter;
    String compId;
    MessageReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_comp_list, "咨询客服");
        ButterKnife.bind(this);

        // Falls back to the logged-in company when the caller gave no COMP_ID. The same value is
        // passed on to ChatActivity and returned from finish.
        compId = getIntent().getStringExtra("COMP_ID");
        if (compId == null) {
            compId = appContext.getCompanyId();
        }
        adapter = new ChatSessionAdapter(this, sessions);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The row's unread count is cleared before ChatActivity opens, so the total returned
            // from finish no longer includes it even if the resume reload has not finished.
            adapter.clearUnread(position);
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("COMP_ID", compId);
            // The session object is passed as a Serializable extra, so ChatActivity starts from
            // this list's copy of it.
            intent.putExtra("session", sessions.get(position));
            startActivity(intent);
        });

        receiver = new MessageReceiver();
        registerReceiver(receiver, new IntentFilter(AppContext.SESSION_MESSAGE_ACTION));
    }

    /** 每次回到列表都重新读取，带上在对话界面发出和读过的消息 */
    @Override
    protected void onResume() {
        super.onResume();
        // The type extra from the starting intent is forwarded unchanged as the session list
        // filter.
        ApiClient.getInstance().getSessionList(new LoadingSubscriber(this) {
            @Override
            public void onNext(Object o) {
                sessions.clear();
                sessions.addAll((List<CustomSession>) o);
                adapter.notifyDataSetChanged();
            }
        }, compId, getIntent().getStringExtra("type"));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra("COMP_ID", compId);
        // The unread total is computed from the adapter when the screen closes, so it reflects
        // both reloads and pushed messages.
        data.putExtra("unreadCount", adapter.getTotalUnreadCount());
        setResult(RESULT_OK, data);
        super.finish();
    }

    /**
     * 推送来的消息：更新所在会话的最后消息，需要时加一条未读；结束会话的消息把会话置为已完成
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            CustomMessage cm = (CustomMessage) intent.getSerializableExtra("message");
            // Only the first session with a matching SESSION_ID is updated. A message for a
            // session not in the list changes nothing except a redraw.
            for (CustomSession session : sessions) {
                if (session.getSESSION_ID().equals(cm.getSESSION_ID())) {
                    if (cm.getMESSAGE_TYPE().equals("结束会话")) {
                        session.setSESSION_STATE("END");
                    } else {
                        // Image messages show the placeholder [图片] instead of their empty content.
                        session.setLAST_MESSAGE(cm.getMESSAGE_TYPE().equals("图像") ? "[图片]" : cm.getCONTENT());
                        session.setLAST_TIME(cm.getSEND_TIME());
                        // The unread count grows by one unless the broadcast sets showUnRead to
                        // false. A missing extra counts as unread.
                        if (intent.getBooleanExtra("showUnRead", true)) {
                            session.setUNREAD_COUNT(session.getUNREAD_COUNT() + 1);
                        }
                    }
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
