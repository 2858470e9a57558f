/*
 * Checks the Kb channel, which is AppRun's default. The launcher holds a wake lock while it is
 * resumed and sets up KbActivity. The script's login and logout events drive HykbLogin. A
 * successful login sends loginBack with key 1001 and platform 102, then starts the ad SDK and the
 * reward ads.
 */
package com.zallaren.dragontour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.PowerManager;

import com.m3839.sdk.login.HykbLogin;
import com.m3839.sdk.login.bean.HykbUser;
import com.zallaren.dragontour.kb.KbActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.List;

public class KbChannelTest extends AppRun {

    @Test
    public void launchHoldsTheScreenOnAndSetsUpKb() {
        ActivityController<AppActivity> app = launch();
        // The latest wake lock Robolectric recorded, which is the one the launch took.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        assertTrue(KbActivity.ins.isInit);
        // Pausing must release the lock and resuming must take it again, so the screen only stays
        // on while the game is in front.
        app.pause();
        assertFalse(lock.isHeld());
        app.resume();
        assertTrue(lock.isHeld());
    }

    @Test
    public void loginBeforeOrAfterInitSendsLoginBackAndStartsAds() {
        HykbLogin.account = new HykbUser("kb-7001");
        // Only the Application is started, with no activity yet. A login at this point is answered
        // with nothing until the launch sets up KbActivity, and then it is answered.
        startApp();
        script("login", "");
        assertEquals(List.of(), sentToScript("loginBack"));
        launch();
        // The expected message for the account kb-7001, with the Kb key 1001 and platform 102.
        assertEquals(List.of("{\"key\":1001,\"value\":\"kb-7001\",\"platform\":102}"), sentToScript("loginBack"));
        assertTrue(log().contains("updateUserId：kb-7001"));
        assertTrue(log().contains("initMediationAdSdk success"));
        assertTrue(log().contains("AdRewardActivity initAd！"));

        HykbLogin.account = new HykbUser("kb-8002");
        script("login", "");
        // A second login with another account adds a second message, found at index 1.
        assertEquals("{\"key\":1001,\"value\":\"kb-8002\",\"platform\":102}", sentToScript("loginBack").get(1));
    }

    @Test
    public void failedLoginSendsNothingAndStartsNoAds() {
        // No account was set, so the HykbLogin login fails.
        launch();
        script("login", "");
        assertEquals(List.of(), sentToScript("loginBack"));
        assertFalse(log().contains("initMediationAdSdk success"));
    }

    @Test
    public void logoutSignsOutAndLoginSignsInAgain() {
        HykbLogin.account = new HykbUser("kb-7001");
        launch();
        script("login", "");
        script("logout", "");
        // Logout clears the signed-in user. Logging in again signs the same account back in and
        // sends a second loginBack.
        assertNull(HykbLogin.signedIn);
        script("login", "");
        assertEquals("kb-7001", HykbLogin.signedIn.getUserId());
        assertEquals(2, sentToScript("loginBack").size());
    }
}
