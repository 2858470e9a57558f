// Stand-in for the Kb login SDK's login listener.
package com.m3839.sdk.login.listener;

import com.m3839.sdk.login.bean.HykbUser;

public interface HykbUserListener {
    void onSwitchUser(HykbUser user);

    void onLoginSucceed(HykbUser user);

    void onLoginFailed(int code, String message);
}
