/*
 * Keeps one ordered list of live activities so that they can be closed together. It also answers
 * whether a given activity class is in front. All list access goes through synchronized methods of
 * the single instance. isTopActivity prefers the system's task info and falls back to the most
 * recently added tracked activity when that info cannot be read.
 */
package com.galdador.ehealth.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Activity栈管理：BaseActivity创建时加入，销毁时移除；退出时统一关闭。
 */
public class ActivityChecker {
    private static ActivityChecker instance;

    private final LinkedList<Activity> activities = new LinkedList<>();

    private ActivityChecker() {
    }

    public static synchronized ActivityChecker getInstance() {
        if (instance == null) {
            instance = new ActivityChecker();
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        // Null and already-tracked activities are ignored, so adding one twice leaves its place in
        // the order unchanged.
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * 移除并关闭；可重复调用（关闭时和onDestroy各调用一次）。
     * 横竖屏切换等重建时不调用finish，否则页面会被关掉。
     */
    public synchronized void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activities.remove(activity);
        if (!activity.isFinishing() && !activity.isChangingConfigurations()) {
            activity.finish();
        }
    }

    /**
     * 关闭全部已记录的Activity
     */
    public synchronized void finishAllActivities() {
        // The list is copied and cleared before anything is finished, so later finishActivity
        // calls from these activities find nothing to remove, and the loop never sees the list
        // change.
        List<Activity> copy = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : copy) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 退出应用：关闭全部Activity（不结束进程，调用方之后还要清理会话）
     */
    public void exitApp() {
        finishAllActivities();
    }

    /**
     * 当前任务栈顶的Activity类名（不含包名）是否为simpleClassName
     */
    public static boolean isTopActivity(Context context, String simpleClassName) {
        if (context == null || simpleClassName == null) {
            return false;
        }
        String top = null;
        boolean known = false;
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am == null ? null : am.getRunningTasks(1);
            if (tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null) {
                ComponentName cn = tasks.get(0).topActivity;
                // Set as soon as the system reports any top activity, even one from another
                // package. The fallback below is then skipped, and the result is false.
                known = true;
                // 栈顶是别的应用时为false
                if (context.getPackageName().equals(cn.getPackageName())) {
                    top = cn.getClassName();
                }
            }
        } catch (SecurityException e) {
            // 拿不到任务信息时用自己记录的栈
        }
        if (!known) {
            Activity last = getInstance().lastActivity();
            top = last == null ? null : last.getClass().getName();
        }
        if (top == null) {
            return false;
        }
        // Only the simple name is compared: com.a.MainActivity matches "MainActivity" whatever its
        // package.
        return simpleClassName.equals(top.substring(top.lastIndexOf('.') + 1));
    }

    private synchronized Activity lastActivity() {
        return activities.isEmpty() ? null : activities.getLast();
    }
}
