// Stand-in for the Kb anti-addiction SDK (part of the sign-in service, not rebuilt here). The check
// passes for the user signed in to the Kb login stand-in and fails when nobody is signed in. It
// answers on the main thread.
package com.m3839.sdk.single;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.m3839.sdk.login.HykbLogin;

public class UnionFcmSDK {

    public static final int NOT_SIGNED_IN = -1;

    public static void init(Activity activity, UnionFcmParam param, UnionV2FcmListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only checks that someone is signed in here; the real anti-addiction check also
            // applies real-name and minors' play-time rules.
            if (HykbLogin.signedIn == null) {
                listener.onFailed(NOT_SIGNED_IN, "nobody is signed in");
            } else {
                listener.onSucceed(new UnionFcmUser(HykbLogin.signedIn.getUserId()));
            }
        });
    }
}
