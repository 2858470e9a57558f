/*
 * Checks that each policy screen loads its page from the app's assets into its WebView, shows its
 * title and the up arrow in the action bar, consumes every menu item, and finishes only for the up
 * item.
 */
package com.zallaren.dragontour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.talvoria.dragontour.R;
import com.zallaren.dragontour.app.PrivacyActivity;
import com.zallaren.dragontour.app.ProtocolActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

import java.io.IOException;

public class PolicyScreensTest extends AppRun {

    /**
     * Runs the shared checks for one screen. webView is the layout id of its WebView and page is
     * the asset file name.
     */
    private void assertScreen(Class<? extends AppCompatActivity> screen, int webView, String title, String page) throws IOException {
        AppCompatActivity activity = Robolectric.buildActivity(screen).setup().get();
        ActionBar actionBar = activity.getSupportActionBar();
        assertEquals(title, actionBar.getTitle());
        assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals("file:///android_asset/" + page, shadowOf((WebView) activity.findViewById(webView)).getLastLoadedUrl());
        // open throws IOException when the asset is not packaged, which fails the test. The URL
        // check alone would pass even without the file.
        activity.getAssets().open(page).close();

        // A RoboMenuItem with the default id is not home. It must be consumed without finishing
        // the screen.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem()));
        assertFalse(activity.isFinishing());
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyScreensShowThePolicyAndGoBack() throws IOException {
        assertScreen(PrivacyActivity.class, R.id.privacy, "隐私政策", "privacy_policy.html");
        // There are two PrivacyActivity classes, in different packages, and both must behave the
        // same way.
        assertScreen(com.talvoria.dragontour.app.PrivacyActivity.class, R.id.privacy, "隐私政策", "privacy_policy.html");
    }

    @Test
    public void protocolScreenShowsTheAgreementAndGoesBack() throws IOException {
        assertScreen(ProtocolActivity.class, R.id.protocol, "用户协议", "user_agreement.html");
    }
}
