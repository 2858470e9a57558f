/*
 * Asserts nothing: it runs the app once and prints to standard output, and is meant to be run by
 * hand with the properties set. It does not extend AppRun, so no static state is reset first. As a
 * single test in a fresh sandbox it starts clean anyway.
 */
package com.zallaren.dragontour;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cocos.lib.JsbBridgeWrapper;
import com.m3839.sdk.login.HykbLogin;
import com.m3839.sdk.login.bean.HykbUser;
import com.taptap.sdk.login.TapAccount;
import com.taptap.sdk.login.TapLogin;
import com.talvoria.dragontour.R;
import com.zallaren.dragontour.app.AppLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start (see README): creates the Application that the manifest names and starts the launcher
 * AppActivity, with the app's log printed. The run plays the sides outside the app, from system
 * properties: tap=true takes the Tap channel, user is the account that signs in, agree=true
 * presses 同意 on the consent dialog, and events are the script's events, name=data, split by ";".
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AppStart {

    @Test
    public void start() {
        AppLogger.DEV = true;
        // Sends Robolectric's log output to the console so the run can be followed.
        ShadowLog.stream = System.out;
        // Boolean.getBoolean is true only when the property's text is true, in any case. An absent
        // property means the Kb channel.
        AppActivity.isTaptap = Boolean.getBoolean("tap");
        String user = System.getProperty("user", "");
        // Without user, the accounts are left as they are, which in a fresh run means no login can
        // succeed.
        if (!user.isEmpty()) {
            HykbLogin.account = new HykbUser(user);
            // Both channels get the same account name, so one property works for either channel.
            TapLogin.account = new TapAccount(user);
        }
        // The Application is created lazily at this point, once the flags and accounts above are
        // already set.
        Robolectric.buildActivity(AppActivity.class).setup();
        System.out.println("started " + RuntimeEnvironment.getApplication().getClass().getName() + " and " + AppActivity.ins.getClass().getName());
        if (Boolean.getBoolean("agree")) {
            // This expects a dialog to have been shown. If none was, getLatestAlertDialog returns
            // null and this line throws.
            ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.but_ok).performClick();
        }
        // For example, events=login;adPreload={"roleId":"7"} raises login with "" and then
        // adPreload with the JSON. Splitting at the first = only keeps any later = inside the
        // data.
        for (String event : System.getProperty("events", "").split(";")) {
            // Skips empty pieces. These come from an empty property, since "".split(";") gives one
            // empty string, or from a doubled ";".
            if (!event.isEmpty()) {
                String[] nameAndData = event.split("=", 2);
                JsbBridgeWrapper.getInstance().raiseScriptEvent(nameAndData[0], nameAndData.length > 1 ? nameAndData[1] : "");
                // Idling after each event delivers its answers before the next event is raised, so
                // their order matches.
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // Prints the whole map of event name to sent messages.
        System.out.println("sent to the script: " + JsbBridgeWrapper.getInstance().dispatched);
    }
}
