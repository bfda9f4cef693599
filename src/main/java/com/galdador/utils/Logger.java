/*
 * Sends verbose and error messages to android.util.Log under one fixed tag while ENABLED is on;
 * String.valueOf turns a null message into the text "null" instead of failing.
 */
package com.galdador.utils;

import android.util.Log;

/**
 * 日志工具，统一使用一个TAG
 */
public class Logger {
    private static final String TAG = "EHealth";

    /** 设为false可关闭全部日志 */
    private static final boolean ENABLED = true;

    private Logger() {
    }

    public static void verbose(String msg) {
        if (ENABLED) {
            Log.v(TAG, String.valueOf(msg));
        }
    }

    public static void error(String msg, Throwable t) {
        if (ENABLED) {
            Log.e(TAG, String.valueOf(msg), t);
        }
    }
}
