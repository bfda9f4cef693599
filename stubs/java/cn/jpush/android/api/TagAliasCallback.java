// A plain stand-in for the JPush service's TagAliasCallback (cn.jpush.android.api), which pushes to devices and can't be had here; written from this app's calls.
package cn.jpush.android.api;

import java.util.Set;

/** Answer to JPushInterface.setAlias: responseCode 0 means success. */
public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
