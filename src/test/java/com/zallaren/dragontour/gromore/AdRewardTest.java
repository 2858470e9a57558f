/*
 * Checks the reward-ad flow after a Kb login has started the ad SDK. adPreload requests an ad
 * using the configured ad id, with the role and server ids sent as gromoreExtra. adShow plays an
 * ad that is already loaded, or else requests one and plays it when it arrives. A failed load or a
 * failed SDK start leaves everything idle. TTAdNative.requested records every request, and
 * script() idles the main looper so the posted playback runs.
 */
package com.zallaren.dragontour.gromore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.m3839.sdk.login.HykbLogin;
import com.m3839.sdk.login.bean.HykbUser;
import com.zallaren.dragontour.AppActivity;
import com.zallaren.dragontour.AppRun;
import com.zallaren.dragontour.app.AppConst;

import org.junit.Test;

public class AdRewardTest extends AppRun {

    /** Launches on Kb and logs in, which starts the ad SDK. */
    private AppActivity loggedIn() {
        HykbLogin.account = new HykbUser("kb-7001");
        AppActivity activity = launch().get();
        script("login", "");
        return activity;
    }

    private AdSlot lastRequest() {
        // Throws IndexOutOfBoundsException if no request has been made yet.
        return TTAdNative.requested.get(TTAdNative.requested.size() - 1);
    }

    @Test
    public void preloadKeepsTheIdsAndRequestsWithThem() {
        loggedIn();
        script("adPreload", "{\"roleId\":7,\"serverId\":\"2\"}");
        assertEquals(AppConst.adId, lastRequest().codeId);
        // roleId sent as the number 7 comes back as the string "7" inside the extra JSON.
        assertEquals("{\"roleId\":\"7\",\"serverId\":\"2\"}", lastRequest().mediationAdSlot.extra.get("gromoreExtra"));

        script("adPreload", "{\"roleId\":\"8\"}");
        // This time serverId was not given, so the "2" from the previous preload is kept.
        assertEquals("{\"roleId\":\"8\",\"serverId\":\"2\"}", lastRequest().mediationAdSlot.extra.get("gromoreExtra"));
    }

    @Test
    public void showPlaysTheLoadedAdOrLoadsOneAndShowsItOnArrival() {
        AppActivity activity = loggedIn();
        script("adPreload", "{\"roleId\":\"7\",\"serverId\":\"2\"}");
        // The preload kept its loaded ad, so adShow must play that ad without making a new
        // request.
        TTRewardVideoAd loaded = AdRewardActivity.ins.mTTRewardVideoAd;
        script("adShow", "");
        assertSame(activity, loaded.shownOn);
        assertEquals(1, TTAdNative.requested.size());
        // The reward arrives carrying the request's extra, and it is logged with it.
        assertTrue(log().contains("rewardItem, 开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空，extra:{\"roleId\":\"7\",\"serverId\":\"2\"}"));
        // The ad is dropped once it has been shown, so it is never played twice.
        assertNull(AdRewardActivity.ins.mTTRewardVideoAd);

        // Nothing is loaded now, so adShow makes a second request and plays that ad once it loads.
        script("adShow", "");
        assertEquals(2, TTAdNative.requested.size());
        // 展示广告! is logged once per show, so two times in all.
        assertEquals(2, log().stream().filter("展示广告!"::equals).count());
        assertFalse(AdRewardActivity.ins.isShowAd);
        assertNull(AdRewardActivity.ins.mTTRewardVideoAd);
    }

    @Test
    public void failedLoadDropsTheShowSoTheNextAdWaits() {
        loggedIn();
        TTAdNative.failNextLoad(40001, "no fill");
        script("adShow", "");
        // A failed load clears the pending show request and leaves no ad behind.
        assertFalse(AdRewardActivity.ins.isShowAd);
        assertNull(AdRewardActivity.ins.mTTRewardVideoAd);

        script("adPreload", "{\"roleId\":\"7\"}");
        // The ad from the later preload must not play by itself, because the show request was
        // dropped.
        assertFalse(log().contains("展示广告!"));
    }

    @Test
    public void failedStartLeavesAdsUninitialised() {
        // This is set before login, so the SDK start that the login triggers fails.
        TTAdSdk.failNextStart(40000, "bad app id");
        loggedIn();
        // The context and the loader are only set when the start succeeds.
        assertNull(AdRewardActivity.ins.mContext);
        assertNull(AdRewardActivity.ins.adNativeLoader);
        assertTrue(log().contains("initMediationAdSdk fail：40000 s：bad app id"));
    }
}
