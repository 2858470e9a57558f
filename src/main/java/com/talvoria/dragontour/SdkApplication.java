/*
 * Bridges the Cocos JavaScript side and Java through a static application instance set in
 * onCreate. Incoming JSON is decoded on the UI thread and dispatched by numeric key to static
 * instances of other activities. Outgoing data is escaped and evaluated as a JS callback on the GL
 * thread.
 */
package com.talvoria.dragontour;

import android.app.Application;
import android.content.Context;

import com.talvoria.dragontour.gromore.AdRewardActivity;
import com.talvoria.dragontour.kb.KbActivity;
import com.talvoria.dragontour.tap.TapActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class SdkApplication extends Application {
    public static SdkApplication ins;


    /**
     * Hands the message to the activity's UI thread, so the key handlers run there and not on the
     * caller's thread.
     */
    public static void onRecvJavaScript(final String params) {
        AppActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                 ins.onJavaScriptListener(params);
            }
        });
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ins = this;
        AppLogger.debug("GameApplication onCreate");
    }

    public void onJavaScriptListener(String message) {
        Gson gson = new Gson();
        JsonObject map = gson.fromJson(message,JsonObject.class);
        // A missing key leaves 0, which no case matches, so the message is dropped; a missing
        // value leaves an empty string.
        int key = 0;
        String value = "";
        if (map.has("key")) {
            key = map.get("key").getAsInt();
        }
        if (map.has("value")) {
            value = map.get("value").getAsString();
        }
        AppLogger.debug("onJavaScriptListener value："+value);
        // For example, {"key":1102,"value":"x"} passes "x" to AdRewardActivity.ins.setId; 1101 and
        // 2101 share one branch, as do 1102 and 2102.
        switch (key) {
            case 1001:
                KbActivity.ins.setLoad();
                break;
            case 1101:
            case 2101:
                AdRewardActivity.ins.showAd();
                break;
            case 1102:
            case 2102:
                AdRewardActivity.ins.setId(value);
                break;
            case 2001:
                TapActivity.ins.setLoad();
                break;
        }
    }

    public void onSendJavaScript(String data) {
        AppLogger.debug("onSendJavaScript" + data);
        // Escape the payload so it stays inside the single-quoted JS string literal
        String escaped = String.valueOf(data)
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
        // String.valueOf turns a null payload into the text null, which is then passed as one
        // string argument to cc.jsbcb.onBridgeRecv.
        final String script = "cc.jsbcb.onBridgeRecv('"+escaped+"')";

        AppActivity.getInstance().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The GL view is resumed before the script is evaluated.
                AppActivity.getInstance().get2dView().onResume();
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
