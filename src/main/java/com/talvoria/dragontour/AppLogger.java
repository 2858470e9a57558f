/*
 * Sends info, error and debug messages to the Android log under one shared tag, but only while DEV
 * is true.
 */
package com.talvoria.dragontour;

import android.util.Log;

public class AppLogger {
    public static String TAG ="applogger";
    /**
     * Starts false, so nothing is logged until some code sets it.
     */
    public static boolean DEV;

    public static void info(String msg){
        if ( DEV) {
            Log.i( TAG,msg);
        }
    }

    public static void error(String msg){
        if ( DEV) {
            Log.e(TAG,msg);
        }
    }

    public static void debug(String msg){
        if ( DEV) {
            Log.d(TAG,msg);
        }
    }
}
