/*
 * Runs one customer-service conversation. It loads the session passed in by the session list, or,
 * when none is passed, asks the server for the company's current session together with its
 * messages. Outgoing text and picked images become CustomMessage objects that are shown at once
 * and later replaced by the server's copy. A session that is missing or not READY is first created
 * through saveSession. Messages pushed through the CHAT_MESSAGE_ACTION broadcast are appended only
 * when they belong to the open session, and an end-of-session message marks the session END and
 * asks for a rating.
 */
package com.galdador.ehealth.ui.more.chat;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.galdador.ehealth.adapter.ChatMessageAdapter;
import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.app.AppContext;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.response.SessionAndMessageResponse;
import com.galdador.ehealth.response.SessionMessageResponse;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.CustomMessage;
import com.galdador.model.CustomSession;
import com.galdador.model.TUserInfo;
import com.galdador.utils.DialogUtils;
import com.tbruyelle.rxpermissions.Permission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 咨询客服：进行中的会话（或会话列表选中的会话）的消息，发文字和图片，收推送来的消息，会话结束时评价
 */
public class ChatActivity extends BaseActivity {

    /**
     * Request code for the gallery pick; onActivityResult only handles results that carry it.
     */
    private static final int PICK_IMAGE = 1;

    ListView listView;
    EditText txtContent;
    /**
     * The adapter was built with this list, so the loaders, send and the receiver all mutate it
     * directly and then call notifyDataSetChanged. Replacing the list object would disconnect it
     * from the adapter.
     */
    List<CustomMessage> messages = new ArrayList<>();
    ChatMessageAdapter adapter;
    /**
     * Null until a session is passed in, loaded or created. send and the receiver both check it
     * before use.
     */
    CustomSession session;
    MessageReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_chat, "咨询客服");
        listView = (ListView) findViewById(R.id.list1);
        txtContent = (EditText) findViewById(R.id.txtContent);
        adapter = new ChatMessageAdapter(this, messages);
        listView.setAdapter(adapter);
        findViewById(R.id.btnSend).setOnClickListener(v -> sendText());
        findViewById(R.id.btnImage).setOnClickListener(new PickImageListener());

        session = (CustomSession) getIntent().getSerializableExtra("session");
        // With no session extra, the server returns both the current session and its messages.
        // With one, only that session's messages are loaded by its SESSION_ID.
        if (session == null) {
            ApiClient.getInstance().getSessionAndMessage(new LoadingSubscriber(this) {
                @Override
                public void onNext(Object o) {
                    session = ((SessionAndMessageResponse) o).getSession();
                    showMessages(((SessionAndMessageResponse) o).getMessageList());
                }
            }, compId());
        } else {
            ApiClient.getInstance().getMessageListBySession(new LoadingSubscriber(this) {
                @Override
                public void onNext(Object o) {
                    showMessages((List<CustomMessage>) o);
                }
            }, session.getSESSION_ID());
        }

        receiver = new MessageReceiver();
        // The receiver is registered for the whole life of the activity and unregistered in
        // onDestroy, so pushes are handled even while the screen is not in front.
        registerReceiver(receiver, new IntentFilter(AppContext.CHAT_MESSAGE_ACTION));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * The COMP_ID extra wins; when it is absent, the logged-in company id from appContext is used.
     * The session list always passes the extra.
     */
    private String compId() {
        String compId = getIntent().getStringExtra("COMP_ID");
        return compId == null ? appContext.getCompanyId() : compId;
    }

    /**
     * A null list from the server is treated as empty, so the view is still cleared.
     */
    private void showMessages(List<CustomMessage> list) {
        messages.clear();
        if (list != null) {
            messages.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    private void sendText() {
        String text = txtContent.getText().toString().trim();
        if (text.isEmpty()) {
            showToast("请输入消息内容");
            return;
        }
        // The input is cleared before the request is made, so the text is gone even if sending
        // fails.
        txtContent.setText("");
        send(newMessage("文字", text, null));
    }

    /**
     * Builds an outgoing message stamped as sent by the logged-in user with SEND_TYPE 用户. Text
     * messages pass a null image path and image messages pass null content. SESSION_ID is filled
     * in later by send.
     */
    private CustomMessage newMessage(String type, String content, String imagePath) {
        TUserInfo user = appContext.getUserInfo();
        CustomMessage message = new CustomMessage();
        message.setCOMP_ID(compId());
        message.setMESSAGE_TYPE(type);
        message.setCONTENT(content);
        message.setIMAGE_PATH(imagePath);
        message.setSEND_USER(user.getUSUS_ID());
        message.setSEND_NAME(user.getUSUS_NAME());
        message.setSEND_TYPE("用户");
        // The send time uses the device's default time zone, 24-hour clock and seconds precision,
        // for example the form yyyy-MM-dd HH:mm:ss.
        message.setSEND_TIME(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return message;
    }

    /**
     * 没有进行中的会话时先新建会话；消息先以本地内容显示，发送成功后换成服务端保存的消息
     */
    private void send(final CustomMessage message) {
        // A message is only sent into a session whose state is exactly READY. A null session, or
        // one marked END by the receiver, triggers saveSession first, and the message is held
        // until that call returns.
        if (session == null || !"READY".equals(session.getSESSION_STATE())) {
            ApiClient.getInstance().saveSession(new LoadingSubscriber(this) {
                @Override
                public void onNext(Object o) {
                    session = ((SessionMessageResponse) o).getSession();
                    // The new session starts a fresh view: earlier messages are dropped and only
                    // the server's first message for the new session is shown before the retried
                    // send appends the user's message.
                    messages.clear();
                    messages.add(((SessionMessageResponse) o).getMessage());
                    send(message);
                }
            }, compId());
            return;
        }
        message.setSESSION_ID(session.getSESSION_ID());
        // The local message is appended before the request so it appears immediately. The server's
        // reply later replaces it in the same position.
        messages.add(message);
        adapter.notifyDataSetChanged();
        ApiClient.getInstance().sendMessage(new LoadingSubscriber(this) {
            @Override
            public void onNext(Object o) {
                // The optimistic entry is located with indexOf on the same message object, so the
                // server copy takes its place without reordering the list.
                messages.set(messages.indexOf(message), (CustomMessage) o);
                adapter.notifyDataSetChanged();
            }
        }, message);
    }

    /**
     * 发图片：先申请读取存储的权限，再从相册选取
     */
    class PickImageListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Asks for READ_EXTERNAL_STORAGE and hands each result to ChatPermissionCallback,
            // which is given this listener to pass the result on.
            permissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(ChatPermissionCallback.create(this));
        }

        void onPermissionResult(Permission permission) {
            if (permission.granted) {
                // Opens the system image picker; the chosen image comes back to onActivityResult
                // under PICK_IMAGE.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
            } else {
                showToast("没有读取相册的权限，无法发送图片");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a missing result intent is ignored silently.
        // Only a copy failure shows a toast.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            try {
                // Image messages carry the local cache path in IMAGE_PATH and no text content.
                send(newMessage("图像", null, copyToCache(data.getData())));
            } catch (IOException e) {
                showToast("读取图片失败");
            }
        }
    }

    /** 选中的图片复制为本地文件，用于显示和上传 */
    private String copyToCache(Uri uri) throws IOException {
        // The current time in milliseconds keeps names distinct between picks. Every copy gets a
        // .jpg suffix whatever the source format is.
        File file = new File(getCacheDir(), "chat_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes both streams even when reading or writing throws. The
        // IOException then reaches onActivityResult.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
        return file.getPath();
    }

    private void rate() {
        // The chosen label itself, for example 满意, is sent as the rating for the current session.
        DialogUtils.showListDialog(this, "本次会话已结束，请评价", new String[]{"非常满意", "满意", "一般", "不满意"},
                rate -> ApiClient.getInstance().rateUser(new LoadingSubscriber(ChatActivity.this) {
                    @Override
                    public void onNext(Object o) {
                        // The server's returned session replaces the local one, which carries any
                        // state it set after rating.
                        session = (CustomSession) o;
                        showToast("感谢您的评价");
                    }
                }, session.getSESSION_ID(), rate));
    }

    /**
     * 推送来的本会话消息；结束会话的消息之后请用户评价
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            CustomMessage cm = (CustomMessage) intent.getSerializableExtra("message");
            // Messages for other sessions, or any message arriving before a session is known, are
            // dropped without a refresh.
            if (session == null || !session.getSESSION_ID().equals(cm.getSESSION_ID())) {
                return;
            }
            messages.add(cm);
            adapter.notifyDataSetChanged();
            // After the end message is shown, the local state becomes END, so a later send creates
            // a new session first.
            if ("结束会话".equals(cm.getMESSAGE_TYPE())) {
                session.setSESSION_STATE("END");
                rate();
            }
        }
    }
}
