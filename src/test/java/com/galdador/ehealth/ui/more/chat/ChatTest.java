/*
 * Tests the customer-service chat: the session list, a session's messages, sending text and an
 * image, starting a new session, and refusals. openChat and waitForReplies are shared with other
 * tests, and waitForReplies counts any showing LoadingDialog as a request still running. Messages
 * are read from the chat list's adapter, with last giving the newest. Tests wait for its
 * MESSAGE_ID to be set before trusting that a send reached the server.
 */
package com.galdador.ehealth.ui.more.chat;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdador.ehealth.AppTestBase;
import com.galdador.ehealth.ui.base.ImageActivity;
import com.galdador.ehealth.ui.main.MainActivity;
import com.galdador.ehealth.ui.more.MoreScreensTest;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.CustomMessage;
import com.galdador.model.CustomSession;
import com.galdador.view.LoadingDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ChatTest extends AppTestBase {

    /** Opens the chat from the 咨询客服 menu item and waits for its messages. */
    public static ChatActivity openChat(MainActivity main) {
        shadowOf(main).clickMenuItem(10);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The chat loads its messages by request, so callers get it only once loading ends.
        waitForReplies();
        return chat;
    }

    /** Waits until no request's loading dialog is showing. */
    public static void waitForReplies() {
        waitUntil(() -> {
            // getShownDialogs keeps dialogs shown earlier, so each is checked with isShowing
            // rather than only counted.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof LoadingDialog && d.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }

    public static CustomMessage last(ListView list) {
        // Needs a non-empty adapter; with zero rows the index is -1 and getItem fails.
        return (CustomMessage) list.getAdapter().getItem(list.getAdapter().getCount() - 1);
    }

    @Test
    public void mySessionsShowTheirLastMessageAndUnreadCount_andOpenTheirMessages() {
        MainActivity main = signIn("zhangsan", "123456");
        MoreScreensTest.clickMore(main, R.id.reChat);
        ChatListActivity sessions = Robolectric.buildActivity(ChatListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView list = (ListView) sessions.findViewById(R.id.list1);
        // The sessions arrive asynchronously, so the count is polled before it is asserted.
        waitUntil(() -> list.getAdapter().getCount() > 0);
        assertEquals(2, list.getAdapter().getCount());
        View open = list.getAdapter().getView(0, null, list);
        assertEquals("审核通过后会短信通知您。", ((TextView) open.findViewById(R.id.message)).getText().toString());
        assertEquals("2", ((TextView) open.findViewById(R.id.unreadCount)).getText().toString());
        assertEquals("进行中", ((TextView) open.findViewById(R.id.type)).getText().toString());
        assertEquals("已完成", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.type)).getText().toString());

        // Session 1, the finished one, opens with four messages.
        shadowOf(list).performItemClick(1);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(sessions).getNextStartedActivity()).setup().get();
        ListView messages = (ListView) chat.findViewById(R.id.list1);
        waitUntil(() -> messages.getAdapter().getCount() == 4);
        assertEquals("签单次日零时生效。", ((CustomMessage) messages.getAdapter().getItem(2)).getCONTENT());

        sessions.finish();
        // Finishing sets a result carrying unreadCount; -1 would mean the extra is missing.
        assertEquals(2, shadowOf(sessions).getResultIntent().getIntExtra("unreadCount", -1));
    }

    @Test
    public void theChatSendsTextAndAnImage_andTheImageOpensInTheViewer() throws Exception {
        ChatActivity chat = openChat(signIn("zhangsan", "123456"));
        ListView list = (ListView) chat.findViewById(R.id.list1);
        assertEquals(4, list.getAdapter().getCount());
        // Opening the chat marks its messages read on the server, as M07's READ_FLAG shows.
        assertEquals("Y", server.find("chatMessages", "MESSAGE_ID", "M07").getString("READ_FLAG"));

        type(chat, R.id.txtContent, "发票什么时候审核完？");
        click(chat, R.id.btnSend);
        waitUntil(() -> last(list).getMESSAGE_ID() != null);
        JSONObject text = server.find("chatMessages", "MESSAGE_ID", last(list).getMESSAGE_ID());
        assertEquals("发票什么时候审核完？", text.getString("CONTENT"));
        // The text joins the open session, S002.
        assertEquals("S002", text.getString("SESSION_ID"));

        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(chat, R.id.btnImage);
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = File.createTempFile("photo", ".png");
        Files.copy(new File("stubs/server/files/chat_photo.png").toPath(), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The pick request is answered with a temporary copy of the fixture image as the chosen
        // file.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitUntil(() -> "图像".equals(last(list).getMESSAGE_TYPE()) && last(list).getMESSAGE_ID() != null);
        String path = last(list).getIMAGE_PATH();
        // The image path starts with files/, and the rest is the key of the uploaded bytes, which
        // must equal the sent file's bytes.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), server.uploads.get(path.substring("files/".length())));

        View row = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        row.findViewById(com.galdador.view.R.id.image).performClick();
        Intent viewer = shadowOf(chat).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets the full address: the server's base URL followed by the stored path.
        assertEquals("http://127.0.0.1:8088/" + path, viewer.getStringExtra("imagePath"));
    }

    @Test
    public void withNoOpenSessionTheFirstMessageOpensOne() {
        // With S002 ended there is no open session, so the chat starts empty.
        server.find("chatSessions", "SESSION_ID", "S002").put("SESSION_STATE", "END");
        ChatActivity chat = openChat(signIn("zhangsan", "123456"));
        ListView list = (ListView) chat.findViewById(R.id.list1);
        assertEquals(0, list.getAdapter().getCount());

        type(chat, R.id.txtContent, "你好");
        click(chat, R.id.btnSend);
        // Two rows appear: a 客服 greeting first, then the sent message in the new session.
        waitUntil(() -> list.getAdapter().getCount() == 2 && last(list).getMESSAGE_ID() != null);
        CustomMessage greeting = (CustomMessage) list.getAdapter().getItem(0);
        assertEquals("客服", greeting.getSEND_TYPE());
        JSONObject session = server.find("chatSessions", "SESSION_ID", last(list).getSESSION_ID());
        // The new session is stored in READY state and owned by the signed-in user.
        assertEquals("READY", session.getString("SESSION_STATE"));
        assertEquals("zhangsan", session.getString("USUS_ID"));
    }

    @Test
    public void anEmptyTextOrARefusedPermissionSendsNothing() {
        ChatActivity chat = openChat(signIn("zhangsan", "123456"));
        // No text typed, so the send is refused.
        click(chat, R.id.btnSend);
        assertEquals("请输入消息内容", ShadowToast.getTextOfLatestToast());

        click(chat, R.id.btnImage);
        // Read permission was never granted, so the request is denied, and idling three seconds
        // lets the denial come back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("没有读取相册的权限，无法发送图片", ShadowToast.getTextOfLatestToast());
        // S002 still holds only its four seeded messages.
        assertEquals(4, server.where("chatMessages", "SESSION_ID", "S002").size());
    }

    @Test
    public void aSessionOfAnotherUserIsRefused() {
        signIn("zhangsan", "123456");
        CustomSession other = new CustomSession();
        other.setSESSION_ID("S003");
        // S003 belongs to another user, so opening it is refused.
        Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("session", other)).setup();
        assertEquals("没有该会话", waitForToast());
    }
}
