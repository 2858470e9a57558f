/*
 * Checks the Application's bridge to the game script. Every script event it registers gets
 * answered, only loginBack is sent back to the script, and Bugly reads the device's Android id.
 */
package com.zallaren.dragontour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.zallaren.dragontour.bugly.BuglyActivity;

import org.junit.Test;

import java.util.List;

public class SdkApplicationTest extends AppRun {

    @Test
    public void startRegistersEveryScriptEvent() {
        startApp();
        // Each event must be logged as "@JAVA name: data". If an event was not registered, that
        // line is absent and the failure message names the event.
        for (String event : new String[]{"login", "logout", "adShow", "adPreload", "pay", "up_create", "up_level"}) {
            script(event, "{\"roleId\":\"1\"}");
            assertTrue(event, log().contains("@JAVA " + event + ": {\"roleId\":\"1\"}"));
        }
    }

    @Test
    public void onlyLoginBackIsSentToTheScript() {
        startApp().onSendJavaScript("loginBack", "{\"key\":1001}");
        // Names other than loginBack are dropped, so pay's list stays empty.
        SdkApplication.ins.onSendJavaScript("pay", "{}");
        assertEquals(List.of("{\"key\":1001}"), sentToScript("loginBack"));
        assertEquals(List.of(), sentToScript("pay"));
    }

    @Test
    public void buglyGivesTheDeviceAndroidIdAfterStart() {
        // The id is set after start, so getUniqueId must read it when called rather than at
        // start-up.
        Settings.Secure.putString(startApp().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c0e7d21b4a8");
        assertEquals("5f3a9c0e7d21b4a8", BuglyActivity.ins.getUniqueId());
    }
}
