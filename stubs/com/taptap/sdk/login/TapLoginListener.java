// Stand-in for the TapTap login SDK's login listener.
package com.taptap.sdk.login;

public interface TapLoginListener {
    void onLoginSucceed(TapAccount account);

    void onLoginFailed(int code, String message);
}
