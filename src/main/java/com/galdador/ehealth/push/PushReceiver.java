/*
 * Handles JPush broadcasts by logging each intent's extras and then picking a branch by action.
 * Registration, custom-message, rich-push and connection events are only logged. When a
 * notification arrives, a chat message stored as JSON under "message" in the EXTRA data is
 * rebroadcast to whichever chat screen is on top. When a notification is opened, a notification
 * without a chat message launches the main, login or launcher activity, depending on whether the
 * app process is running and a user is logged in. A chat notification opens the chat with its
 * sender, or the login screen.
 */
package com.galdador.ehealth.push;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.galdador.ehealth.app.ActivityChecker;
import com.galdador.ehealth.app.AppContext;
import com.galdador.ehealth.ui.main.MainActivity;
import com.galdador.ehealth.ui.more.chat.ChatActivity;
import com.galdador.ehealth.ui.user.LoginActivity;
import com.galdador.model.CustomMessage;
import com.galdador.utils.StringUtils;

import cn.jpush.android.api.JPushInterface;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver {

    // 打印所有的 intent extra 数据
    private static String buildExtrasString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty EXTRA string is logged and skipped, so no JSON parse is attempted on
                // it.
                if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    Log.i("JPush", "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A malformed EXTRA only logs an error; the loop carries on with the remaining
                    // keys.
                    Log.e("JPush", "Get message extra JSON error!");
                }

            } else {
                // Every other key is read as a string, whatever its stored type.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * Scans the running processes and returns true on the first one whose name equals the package
     * name, or false when none matches.
     */
    private boolean isAppRunning(AppContext context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        boolean isAppRunning = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).processName.equals(context.getPackageName())) {
                isAppRunning = true;
                break;
            }
        }
        return isAppRunning;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every branch below reads from this bundle, including the log line just after it.
        Bundle bundle = intent.getExtras();
        Log.d("JPush", "[PushReceiver] onReceive - " + intent.getAction() + ", extras: " + buildExtrasString(bundle));
        // The application object must be an AppContext, or this cast throws.
        AppContext appContext = (AppContext) context.getApplicationContext();

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            // The registration id is only logged and is not stored anywhere here.
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.d("JPush", "[PushReceiver] 接收Registration Id : " + regId);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d("JPush", "[PushReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d("JPush", "[PushReceiver] 接收到推送下来的通知");

            // Skips relaying when EXTRA is null, empty, the empty object "{}" or has no "message",
            // since no chat message is carried.
            if(!StringUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA)) && !bundle.getString(JPushInterface.EXTRA_EXTRA).equals("{}")
                    && JSON.parseObject(bundle.getString(JPushInterface.EXTRA_EXTRA)).getString("message") != null) {
                //是否在对话界面
                if (ActivityChecker.isTopActivity(context, "ChatActivity")) {
                    // In the chat screen the message is sent twice: once as CHAT_MESSAGE_ACTION
                    // for the conversation, and once as SESSION_MESSAGE_ACTION with showUnRead set
                    // to false.
                    com.alibaba.fastjson.JSONObject obj = JSON.parseObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    // The "message" value is itself a JSON string, which is parsed a second time
                    // into a CustomMessage.
                    String s = obj.getString("message");
                    CustomMessage message = JSON.parseObject(s, CustomMessage.class);
                    Intent aintent = new Intent(AppContext.CHAT_MESSAGE_ACTION);
                    aintent.putExtra("message", message);
                    context.sendBroadcast(aintent);
                    Intent messageIntent = new Intent(AppContext.SESSION_MESSAGE_ACTION);
                    messageIntent.putExtra("message", message);
                    messageIntent.putExtra("showUnRead", false);
                    context.sendBroadcast(messageIntent);
                }
                //是否在会话列表界面
                else if (ActivityChecker.isTopActivity(context, "ChatListActivity")) {
                    // On the session list screen only SESSION_MESSAGE_ACTION is sent, and it
                    // carries no showUnRead extra.
                    com.alibaba.fastjson.JSONObject obj = JSON.parseObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    String s = obj.getString("message");
                    CustomMessage message = JSON.parseObject(s, CustomMessage.class);
                    Intent aintent = new Intent(AppContext.SESSION_MESSAGE_ACTION);
                    aintent.putExtra("message", message);
                    context.sendBroadcast(aintent);
                }
                //是否在组织机构列表界面
                else if (ActivityChecker.isTopActivity(context, "CompListActivity")) {
                    // The organisation list screen gets the same single session broadcast; if none
                    // of the three screens is on top, nothing is rebroadcast.
                    com.alibaba.fastjson.JSONObject obj = JSON.parseObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    String s = obj.getString("message");
                    CustomMessage message = JSON.parseObject(s, CustomMessage.class);
                    Intent aintent = new Intent(AppContext.SESSION_MESSAGE_ACTION);
                    aintent.putExtra("message", message);
                    context.sendBroadcast(aintent);
                }
            }

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d("JPush", "[PushReceiver] 用户点击打开了通知");

            //防空：没有聊天消息的通知
            if (StringUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA)) || bundle.getString(JPushInterface.EXTRA_EXTRA).equals("{}")
                    || JSON.parseObject(bundle.getString(JPushInterface.EXTRA_EXTRA)).getString("message") == null) {
                // This branch takes exactly the notifications that carry no chat message,
                // mirroring the arrival check above.
                if (isAppRunning(appContext)) {
                    if (appContext.getUserInfo() != null) {
                        String title = bundle.getString(JPushInterface.EXTRA_ALERT);
                        Intent mintent = new Intent(context, MainActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a
                        // receiver's context, which has no task of its own.
                        mintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        // The original notification extras are copied onto the launch intent so
                        // the started activity can read them.
                        mintent.putExtras(intent.getExtras());
                        context.startActivity(mintent);
                    } else {
                        Intent mintent = new Intent(context, LoginActivity.class);
                        mintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        mintent.putExtras(intent.getExtras());
                        context.startActivity(mintent);
                    }
                } else {
                    // When no process matches, the package's launch intent starts the app from its
                    // entry activity.
                    Intent mintent = context.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
                    mintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    mintent.putExtras(intent.getExtras());
                    context.startActivity(mintent);
                }
            } else {
                //是否登录
                if (appContext.getUserInfo() != null) {
                    // A logged-in user goes straight to the conversation named by the pushed
                    // message.
                    com.alibaba.fastjson.JSONObject obj = JSON.parseObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    //推送了聊天消息
                    Intent mintent = new Intent(context, ChatActivity.class);
                    CustomMessage message = JSON.parseObject(obj.getString("message"), CustomMessage.class);
                    // ChatActivity receives the message's COMP_ID and SEND_USER instead of the
                    // whole message object.
                    mintent.putExtra("COMP_ID", message.getCOMP_ID());
                    mintent.putExtra("SEND_USER", message.getSEND_USER());
                    // CLEAR_TOP brings an existing ChatActivity in the task forward and closes the
                    // activities above it.
                    mintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(mintent);
                }
                //未登录
                else {
                    // A user who is not logged in is sent to login, and the chat message extras
                    // are not carried along.
                    Intent mintent = new Intent(context, LoginActivity.class);
                    mintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(mintent);
                }
            }

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d("JPush", "[PushReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // The connection state defaults to false when the extra is absent.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w("JPush", "[PushReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            // Any other action is only logged.
            Log.d("JPush", "[PushReceiver] Unhandled intent - " + intent.getAction());
        }
    }


}
