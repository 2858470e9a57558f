// Stand-in for the Kb login SDK (a sign-in service, not rebuilt here). It answers on the main
// thread, as the SDK does, through the listeners it is given. The user that signs in is the one a
// run puts in account; with none, login fails with NO_USER.
package com.m3839.sdk.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.m3839.sdk.login.bean.HykbUser;
import com.m3839.sdk.login.listener.HykbUserListener;
import com.m3839.sdk.login.listener.HykbV2InitListener;

public class HykbLogin {

    public static final int NO_USER = -1;
    /** The user that signs in at the next login, given by the run. */
    public static HykbUser account;
    /** The user signed in now, or null. */
    public static HykbUser signedIn;
    private static HykbUserListener userListener;

    public static void init(Activity activity, String gameId, int orientation, HykbV2InitListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onSucceed);
    }

    public static void setUserListener(HykbUserListener listener) {
        userListener = listener;
    }

    public static void login(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (account == null) {
                userListener.onLoginFailed(NO_USER, "no user to sign in");
            } else {
                signedIn = account;
                userListener.onLoginSucceed(account);
            }
        });
    }

    public static void logout(Activity activity) {
        signedIn = null;
    }
}
