// Stand-in for the reward-ad SDK's ad loader. A load answers at once with an ad made from the
// request, or with the error that a test asked for with failNextLoad. requested keeps every
// request in order.
package com.bytedance.sdk.openadsdk;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public static final List<AdSlot> requested = new ArrayList<>();
    private static String loadFailure;
    private static int loadFailureCode;

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        requested.add(adSlot);
        if (loadFailure != null) {
            String message = loadFailure;
            loadFailure = null;
            listener.onError(loadFailureCode, message);
            return;
        }
        TTRewardVideoAd ad = new TTRewardVideoAd(adSlot);
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached();
        listener.onRewardVideoCached(ad);
    }

    /** Makes the next load fail with this code and message. */
    public static void failNextLoad(int code, String message) {
        loadFailureCode = code;
        loadFailure = message;
    }
}
