/*
 * Writes debug, info and error messages to the Android log under one tag and drops every message
 * unless DEV is true; DEV starts false.
 */
package com.zallaren.dragontour.app;

import android.util.Log;

public class AppLogger {

    public static boolean DEV;
    public static String TAG = "applogger";

    public static void debug(String msg) {
        if (DEV) Log.d(TAG, msg);
    }

    public static void info(String msg) {
        if (DEV) Log.i(TAG, msg);
    }

    public static void error(String msg) {
        if (DEV) Log.e(TAG, msg);
    }

}
