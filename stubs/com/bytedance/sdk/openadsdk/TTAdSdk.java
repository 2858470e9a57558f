// Stand-in for the reward-ad SDK's entry point (an ad service, not rebuilt here). start answers at
// once: success, or the failure that a test asked for with failNextStart.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static String startFailure;
    private static int startFailureCode;

    /**
     * Does nothing in this stub, unlike the SDK, whose init sets itself up from the config.
     */
    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(Callback callback) {
        if (startFailure == null) {
            callback.success();
        } else {
            String message = startFailure;
            startFailure = null;
            callback.fail(startFailureCode, message);
        }
    }

    public static TTAdManager getAdManager() {
        return context -> new TTAdNative();
    }

    /** Makes the next start fail with this code and message. */
    public static void failNextStart(int code, String message) {
        startFailureCode = code;
        startFailure = message;
    }
}
