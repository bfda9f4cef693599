/*
 * Tests the app's push receiver by sending the same broadcasts the push library sends and checking
 * how each screen reacts. push builds a chat-message payload, pushExtra puts it into a broadcast
 * with a notification id and alert text, and draining the main looper after sending lets the
 * receiver and the screen updates run before the test asserts. Received notifications are checked
 * against an open chat, the session list and the project list; opened notifications are checked by
 * which activity they start, signed in and signed out. Two tests cover the project tile, and the
 * second sets the company id to "PH" by reflection.
 */
package com.galdador.ehealth.push;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.galdador.ehealth.AppTestBase;
import com.galdador.ehealth.app.AppContext;
import com.galdador.ehealth.ui.main.AssistantFragment;
import com.galdador.ehealth.ui.main.MainActivity;
import com.galdador.ehealth.ui.more.MoreScreensTest;
import com.galdador.ehealth.ui.more.chat.ChatActivity;
import com.galdador.ehealth.ui.more.chat.ChatListActivity;
import com.galdador.ehealth.ui.more.chat.ChatTest;
import com.galdador.ehealth.ui.more.chat.CompInfo;
import com.galdador.ehealth.ui.more.chat.CompListActivity;
import com.galdador.ehealth.ui.user.LoginActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.CustomSession;
import com.galdador.model.TFunctionInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushReceiverTest extends AppTestBase {

    /** Sends the broadcast the push service sends (with its notification id and alert); a chat message rides in EXTRA as a JSON string under "message". */
    private static void push(String action, String sessionId, String type, String content) {
        // A null sessionId produces a broadcast with no EXTRA, used for notifications that carry
        // no chat message.
        String extra = null;
        if (sessionId != null) {
            JSONObject message = new JSONObject();
            // nanoTime gives each pushed message a different id within a test.
            message.put("MESSAGE_ID", "P" + System.nanoTime());
            message.put("SESSION_ID", sessionId);
            message.put("COMP_ID", "C000040");
            message.put("MESSAGE_TYPE", type);
            message.put("CONTENT", content);
            message.put("SEND_USER", "kefu01");
            message.put("SEND_NAME", "客服");
            message.put("SEND_TYPE", "客服");
            message.put("SEND_TIME", "2026-12-12 10:00:00");
            JSONObject wrapper = new JSONObject();
            // The message is serialized first and that string is stored under "message", so EXTRA
            // holds JSON inside JSON, like {"message":"{\"MESSAGE_ID\":...}"}.
            wrapper.put("message", message.toJSONString());
            extra = wrapper.toJSONString();
        }
        pushExtra(action, extra);
    }

    /** Sends the push broadcast with that EXTRA, or none when it is null. */
    private static void pushExtra(String action, String extra) {
        AppContext app = AppContext.getInstance();
        // The package name is added both as a category and as the target package, so only this
        // app's receivers whose filter matches get the broadcast.
        Intent intent = new Intent(action).addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 1).putExtra("cn.jpush.android.ALERT", "您有一条新消息");
        if (extra != null) {
            intent.putExtra("cn.jpush.android.EXTRA", extra);
        }
        app.sendBroadcast(intent);
        // Drains the main looper so the receiver and whatever it posts have run by the time this
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String nextStarted() {
        // Reads the start recorded on the application context, where the receiver starts
        // activities; throws if no start was recorded.
        return shadowOf(AppContext.getInstance()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aMessagePushedToTheOpenChatShowsThere_andItsEndAsksForARating() {
        ChatActivity chat = ChatTest.openChat(signIn("zhangsan", "123456"));
        ListView list = (ListView) chat.findViewById(R.id.list1);
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "S002", "文字", "还有其他问题吗？");
        // The pushed text must show up as the last row of the chat that is already open.
        assertEquals("还有其他问题吗？", ChatTest.last(list).getCONTENT());

        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "S002", "结束会话", "本次会话已结束");
        // An end-of-session message makes the chat ask for a rating; choosing item 1 must store
        // "满意" on the session on the server.
        AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(rating).clickOnItem(1);
        assertEquals("感谢您的评价", waitForToast());
        assertEquals("满意", server.find("chatSessions", "SESSION_ID", "S002").getString("USER_RATING"));
    }

    @Test
    public void aMessagePushedToTheSessionListCountsAsUnread() {
        MainActivity main = signIn("zhangsan", "123456");
        MoreScreensTest.clickMore(main, R.id.reChat);
        ChatListActivity sessions = Robolectric.buildActivity(ChatListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView list = (ListView) sessions.findViewById(R.id.list1);
        // Waits until both sessions have loaded before pushing, so the push updates rows that
        // already exist.
        waitUntil(() -> list.getAdapter().getCount() == 2);
        // A notice payload with no "message" key is sent first; it carries no chat text.
        pushExtra("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"type\":\"notice\"}");
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "S002", "文字", "请补充费用清单。");
        // Item 0 is expected to be session S002, now showing the pushed text as its last message.
        CustomSession open = (CustomSession) list.getAdapter().getItem(0);
        assertEquals("请补充费用清单。", open.getLAST_MESSAGE());
        assertEquals(3, open.getUNREAD_COUNT());
    }

    @Test
    public void anOpenedNotificationOpensTheChatOrTheMainScreen_orSignInWhenSignedOut() {
        signIn("zhangsan", "123456");
        // Empties the starts recorded during sign-in, so each read below returns the start caused
        // by the push just sent.
        while (shadowOf(AppContext.getInstance()).peekNextStartedActivity() != null) {
            shadowOf(AppContext.getInstance()).getNextStartedActivity();
        }
        // Opening a chat notification must start ChatActivity with the company id and sender taken
        // from the payload.
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "S002", "文字", "您好");
        Intent chat = shadowOf(AppContext.getInstance()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("C000040", chat.getStringExtra("COMP_ID"));
        assertEquals("kefu01", chat.getStringExtra("SEND_USER"));
        // With no EXTRA, and then with a notice payload, the main screen opens instead.
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", null, null, null);
        assertEquals(MainActivity.class.getName(), nextStarted());
        pushExtra("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"type\":\"notice\"}");
        assertEquals(MainActivity.class.getName(), nextStarted());

        // Clearing the session signs the user out, after which both kinds of opened notification
        // must lead to the login screen.
        AppContext.getInstance().setSession(null);
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "S002", "文字", "您好");
        assertEquals(LoginActivity.class.getName(), nextStarted());
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", null, null, null);
        assertEquals(LoginActivity.class.getName(), nextStarted());
    }

    @Test
    public void outsideThePhBuildTheProjectTileHandsOnToTheSessionList() {
        MainActivity main = signIn("zhangsan", "123456");
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Page 2 is expected to hold AssistantFragment, whose grid has the online service tile,
        // found by its label.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AssistantFragment) {
                GridView tiles = (GridView) f.getView().findViewById(R.id.gridView1);
                for (int i = 0; i < tiles.getCount(); i++) {
                    if ("在线客服".equals(((TFunctionInfo) tiles.getAdapter().getItem(i)).getFUNC_NAME())) {
                        shadowOf(tiles).performItemClick(i);
                    }
                }
            }
        }
        // Outside the PH build, the project list must hand over to the session list at once and
        // finish itself.
        CompListActivity projects = Robolectric.buildActivity(CompListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(ChatListActivity.class.getName(), shadowOf(projects).getNextStartedActivity().getComponent().getClassName());
        assertTrue(projects.isFinishing());
    }

    @Test
    public void thePhBuildListsTheProjectsOfJpushXml_countsPushedMessages_andTakesBackTheUnreadCount() throws Exception {
        signIn("zhangsan", "123456");
        // companyId is private, so reflection sets it to "PH" to make the project list take its PH
        // path.
        Field company = AppContext.class.getDeclaredField("companyId");
        company.setAccessible(true);
        company.set(AppContext.getInstance(), "PH");
        CompListActivity projects = Robolectric.buildActivity(CompListActivity.class).setup().get();
        ListView list = (ListView) projects.findViewById(R.id.list1);
        waitUntil(() -> list.getAdapter().getCount() == 2);
        CompInfo first = (CompInfo) list.getAdapter().getItem(0);
        assertEquals("示例保险公司", first.getCompName());

        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "S002", "文字", "请补充费用清单。");
        // A message pushed while the list is open must raise the first project's unread count to
        // 1.
        assertEquals(1, first.getUnreadCount());

        shadowOf(list).performItemClick(0);
        // Tapping a project must clear its count at once and start its session list for a result,
        // carrying the project's company id.
        assertEquals(0, first.getUnreadCount());
        ShadowActivity.IntentForResult open = shadowOf(projects).getNextStartedActivityForResult();
        assertEquals("C000040", open.intent.getStringExtra("COMP_ID"));
        ChatListActivity sessions = Robolectric.buildActivity(ChatListActivity.class, open.intent).setup().get();
        waitUntil(() -> ((ListView) sessions.findViewById(R.id.list1)).getAdapter().getCount() == 2);
        sessions.finish();
        // Returning the finished session list's result to the project list must set the first
        // project's unread count to 2.
        shadowOf(projects).receiveResult(open.intent, shadowOf(sessions).getResultCode(), shadowOf(sessions).getResultIntent());
        assertEquals(2, first.getUnreadCount());
    }
}
