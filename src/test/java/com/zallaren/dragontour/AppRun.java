/*
 * Base class for the app's Robolectric tests. Before each test it resets the static state the app
 * keeps. It also gives helpers to start the Application, launch the launcher activity, raise
 * script events, and read back what was sent to the script and what was logged. The event helper
 * drains the main looper, because answers such as ad playback are posted to the main thread rather
 * than run at once.
 */
package com.zallaren.dragontour;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cocos.lib.JsbBridgeWrapper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.m3839.sdk.login.HykbLogin;
import com.taptap.sdk.login.TapLogin;
import com.zallaren.dragontour.app.AppLogger;
import com.zallaren.dragontour.gromore.AdRewardActivity;
import com.zallaren.dragontour.kb.KbActivity;
import com.zallaren.dragontour.tap.TapActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Runs the app as Android does, each test in a new process: the singletons and the stand-ins
 * start fresh, and Robolectric creates the Application that the manifest names when it is first
 * needed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public abstract class AppRun {

    @Before
    public void newProcess() {
        // Static fields survive from one test to the next inside the same Robolectric sandbox, so
        // each one the tests depend on is reset here.
        AppLogger.DEV = true;
        // Kb is the default channel. TapChannelTest switches to Tap in its own @Before, which
        // JUnit runs after this superclass method.
        AppActivity.isTaptap = false;
        KbActivity.ins = new KbActivity();
        TapActivity.ins = new TapActivity();
        AdRewardActivity.ins = new AdRewardActivity();
        // Cleared so that events registered and messages sent in an earlier test don't appear in
        // this one.
        JsbBridgeWrapper.getInstance().clear();
        // account is what the next login returns and signedIn is who is logged in. With a null
        // account the login fails, which the failed-login tests rely on.
        HykbLogin.account = null;
        HykbLogin.signedIn = null;
        TapLogin.account = null;
        TapLogin.signedIn = null;
        // Starts the record of ad requests empty, so counts such as requested.size() begin at
        // zero.
        TTAdNative.requested.clear();
    }

    protected SdkApplication startApp() {
        // With LazyLoad.ON the Application is only created on this first access. Tests can
        // therefore set accounts and flags before it exists.
        return (SdkApplication) RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity up to resumed. */
    protected ActivityController<AppActivity> launch() {
        // setup() runs create, start, post-create, resume and visible, so work done in onResume,
        // such as taking the wake lock, has already happened when this returns.
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    /** The script raises an event, then the main thread runs what the answers posted. */
    protected void script(String event, String data) {
        JsbBridgeWrapper.getInstance().raiseScriptEvent(event, data);
        // Runs everything that was posted to the main thread, ad callbacks included, before the
        // test checks results. Without this, those callbacks would not have run yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected List<String> sentToScript(String event) {
        // Gives an empty list, not null, when nothing was sent under that event name.
        return JsbBridgeWrapper.getInstance().dispatched.getOrDefault(event, List.of());
    }

    protected List<String> log() {
        // Gives the messages only, for the AppLogger tag, oldest first, covering the whole test.
        return ShadowLog.getLogsForTag(AppLogger.TAG).stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
