/*
 * Checks the Tap channel. On first start the launcher asks for consent. Agreeing stores
 * FIRST_START as false in NB_FIRST_START and sets up TapTap, while the return button closes the
 * app. The dialog's links open the agreement and privacy screens. The script's login and logout
 * events drive TapLogin, and a login is only answered once set-up has run.
 */
package com.zallaren.dragontour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.taptap.sdk.login.TapAccount;
import com.taptap.sdk.login.TapLogin;
import com.talvoria.dragontour.R;
import com.zallaren.dragontour.app.PrivacyActivity;
import com.zallaren.dragontour.app.ProtocolActivity;
import com.zallaren.dragontour.tap.TapActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

public class TapChannelTest extends AppRun {

    @Before
    public void onTap() {
        AppActivity.isTaptap = true;
    }

    private SharedPreferences firstStart() {
        // startApp returns the same Application each time, so these are the preferences the
        // activity wrote.
        return startApp().getSharedPreferences("NB_FIRST_START", Context.MODE_PRIVATE);
    }

    private AlertDialog consent() {
        // The last dialog shown in the test, which after these launches is the consent dialog.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void firstStartAsksConsentAndAgreeSetsUpTap() {
        launch();
        AlertDialog dialog = consent();
        assertTrue(dialog.isShowing());
        // Set-up waits for consent, so TapTap is not initialised while the dialog is showing.
        assertFalse(TapActivity.ins.isInit);
        dialog.findViewById(R.id.but_ok).performClick();
        assertFalse(dialog.isShowing());
        // The default of true makes a missing key read as a first start. Reading false proves that
        // agreeing stored the key.
        assertFalse(firstStart().getBoolean("FIRST_START", true));
        assertTrue(TapActivity.ins.isInit);

        // A fresh TapActivity with the stored consent still in place acts like a later start of
        // the app.
        TapActivity.ins = new TapActivity();
        launch();
        // Getting the same dialog back means the second launch showed none, and set-up ran at once
        // from the stored flag.
        assertSame(dialog, consent());
        assertTrue(TapActivity.ins.isInit);
    }

    @Test
    public void returnFinishesAndStoresNothing() {
        AppActivity activity = launch().get();
        consent().findViewById(R.id.but_return).performClick();
        assertTrue(activity.isFinishing());
        // This uses contains rather than getBoolean. The return button must leave the key absent,
        // so the next start asks for consent again.
        assertFalse(firstStart().contains("FIRST_START"));
        assertFalse(TapActivity.ins.isInit);
    }

    @Test
    public void linksOpenTheAgreementAndPrivacyScreensOverTheDialog() {
        AppActivity activity = launch().get();
        consent().findViewById(R.id.YongHu).performClick();
        assertEquals(ProtocolActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        consent().findViewById(R.id.YinSi).performClick();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening the links starts activities without dismissing the dialog.
        assertTrue(consent().isShowing());
    }

    @Test
    public void loginBeforeOrAfterSetupSendsLoginBackAndStartsAds() {
        TapLogin.account = new TapAccount("tap-501");
        launch();
        script("login", "");
        // A login before consent waits with no answer. Agreeing then runs set-up, which performs
        // the waiting login and sends tap-501's message.
        assertEquals(List.of(), sentToScript("loginBack"));
        consent().findViewById(R.id.but_ok).performClick();
        assertEquals(List.of("{\"key\":2001,\"value\":\"tap-501\",\"platform\":101}"), sentToScript("loginBack"));
        assertTrue(log().contains("updateUserId：tap-501"));
        assertTrue(log().contains("AdRewardActivity initAd！"));

        TapLogin.account = new TapAccount("tap-602");
        script("login", "");
        // After set-up, a new login is answered at once, as the second message at index 1.
        assertEquals("{\"key\":2001,\"value\":\"tap-602\",\"platform\":101}", sentToScript("loginBack").get(1));
    }

    @Test
    public void loginWithoutAnAccountSendsNothing() {
        launch();
        consent().findViewById(R.id.but_ok).performClick();
        // No TapLogin.account was set, so the login fails and the ads are never started.
        script("login", "");
        assertEquals(List.of(), sentToScript("loginBack"));
        assertFalse(log().contains("AdRewardActivity initAd！"));
    }

    @Test
    public void logoutSignsOutOfTapTap() {
        TapLogin.account = new TapAccount("tap-501");
        launch();
        consent().findViewById(R.id.but_ok).performClick();
        script("login", "");
        script("logout", "");
        // Logout clears TapLogin's signed-in user.
        assertNull(TapLogin.signedIn);
    }
}
