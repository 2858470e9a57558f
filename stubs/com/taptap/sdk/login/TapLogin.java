// Stand-in for the TapTap login SDK (a sign-in service, not rebuilt here), with only what
// TapActivity calls. The account that signs in is the one a run puts in account; with none, login
// fails with NO_ACCOUNT.
package com.taptap.sdk.login;

import android.app.Activity;
import android.content.Context;

public class TapLogin {

    public static final int NO_ACCOUNT = -1;
    /** The account that signs in at the next login, given by the run. */
    public static TapAccount account;
    /** The account signed in now, or null. */
    public static TapAccount signedIn;

    /** Nothing to set up without the TapTap service. */
    public static void init(Context context, String clientId) {
    }

    /**
     * Answers before login returns, with no TapTap authorization page; the TapTap SDK calls back
     * only after the user authorizes.
     */
    public static void login(Activity activity, TapLoginListener listener) {
        if (account == null) {
            listener.onLoginFailed(NO_ACCOUNT, "no account to sign in");
        } else {
            signedIn = account;
            listener.onLoginSucceed(account);
        }
    }

    public static void logout() {
        signedIn = null;
    }
}
