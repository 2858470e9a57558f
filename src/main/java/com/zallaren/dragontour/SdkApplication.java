/*
 * Runs once per process before any activity: it registers this instance in ins, hands the
 * application context to BuglyActivity, and wires the script bridge. Named events from the game's
 * script are routed to Java. login and logout go to TapActivity or KbActivity according to
 * AppActivity.isTaptap, adShow and adPreload drive AdRewardActivity, and the remaining events are
 * only logged. onSendJavaScript sends data back to the script and forwards only the loginBack
 * event.
 */
package com.zallaren.dragontour;

import android.app.Application;

import com.zallaren.dragontour.app.AppLogger;
import com.zallaren.dragontour.bugly.BuglyActivity;
import com.zallaren.dragontour.gromore.AdRewardActivity;
import com.zallaren.dragontour.kb.KbActivity;
import com.zallaren.dragontour.tap.TapActivity;
import com.cocos.lib.JsbBridgeWrapper;

public class SdkApplication extends Application {

    public static SdkApplication ins;

    /**
     * Stays null until onStartJavaScript runs in onCreate; onSendJavaScript drops every message
     * while it is null.
     */
    JsbBridgeWrapper jbw;

    @Override
    public void onCreate() {
        super.onCreate();
        ins = this;

        BuglyActivity.ins.initBugly(this);
        onStartJavaScript();
    }

    private void onStartJavaScript(){
        AppLogger.debug("onStartJavaScript");
        //初始化jbw HTML5 脚本获取数据
        jbw = JsbBridgeWrapper.getInstance();
        jbw.addScriptEventListener("login", eventData -> {
            AppLogger.debug("@JAVA login: " + eventData);
            // isTaptap is read when the event arrives, not when the listener is registered.
            if (AppActivity.isTaptap){
                TapActivity.ins.setLoad();
            }else {
                KbActivity.ins.setLoad();
            }
        });
        jbw.addScriptEventListener("logout", eventData -> {
            AppLogger.debug("@JAVA logout: " + eventData);
            if (AppActivity.isTaptap){
                TapActivity.ins.logout();
            }else {
                KbActivity.ins.logout();
            }
        });
        jbw.addScriptEventListener("adShow", eventData -> {
            AppLogger.debug("@JAVA adShow: " + eventData);
            AdRewardActivity.ins.showAd();
        });
        jbw.addScriptEventListener("adPreload", eventData -> {
            AppLogger.debug("@JAVA adPreload: " + eventData);
            // The event data is the JSON text that setId parses for roleId and serverId before
            // preloading an ad.
            AdRewardActivity.ins.setId(eventData);
        });
        jbw.addScriptEventListener("pay", eventData -> {
            AppLogger.debug("@JAVA pay: " + eventData);
        });
        jbw.addScriptEventListener("up_create", eventData -> {
            AppLogger.debug("@JAVA up_create: " + eventData);
        });
        jbw.addScriptEventListener("up_level", eventData -> {
            AppLogger.debug("@JAVA up_level: " + eventData);
        });
    }

    /**
     * 发送消息给JS
     */
    public void onSendJavaScript(String eventName,String data) {
        if (jbw != null) {
            // Any eventName other than loginBack is ignored.
            switch (eventName) {
                case "loginBack": {
                    jbw.dispatchEventToScript("loginBack", data);
                    break;
                }
            }
        }
    }

}
