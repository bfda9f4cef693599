// A plain stand-in for the JPush service's JPushInterface (cn.jpush.android.api), which pushes to devices and can't be had here; written from this app's calls.
package cn.jpush.android.api;

import android.content.Context;

/**
 * setAlias keeps the alias in this app's SharedPreferences and answers the callback with 0
 * (success) at once; nothing is sent anywhere. The constants are the broadcast actions and extras
 * the app's PushReceiver compares with.
 */
public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    private static final String PREFS_NAME = "jpush_stand_in";
    private static final String KEY_ALIAS = "alias";

    /** No tags are set by this call, so the callback gets null for them. */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(KEY_ALIAS, alias).apply();
        if (callback != null) {
            callback.gotResult(0, alias, null);
        }
    }
}
