// Stand-in for the reward-ad SDK's reward video. Showing it plays a watched-through video on the
// main thread: shown, completed, the reward with the request's gromoreExtra marked as verified by
// the server, then closed. shownOn is the activity it was last shown on.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean isRewardValid, int rewardAmount, String rewardName, int code, String msg);

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardAmount, Bundle bundle);
    }

    public final AdSlot adSlot;
    public Activity shownOn;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        shownOn = activity;
        // This stub never raises onVideoError, onSkippedVideo or onAdVideoBarClick, which the SDK
        // raises when the video fails, is skipped or is clicked.
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdShow();
            listener.onVideoComplete();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isGroMoreServerSideVerify", true);
            bundle.putString("gromoreExtra", (String) adSlot.mediationAdSlot.extra.get("gromoreExtra"));
            listener.onRewardArrived(true, 0, bundle);
            listener.onAdClose();
        });
    }
}
