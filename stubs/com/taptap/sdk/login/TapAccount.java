// Stand-in for the TapTap login SDK's account: the id the run gave.
package com.taptap.sdk.login;

public class TapAccount {

    private final String userId;

    public TapAccount(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "TapAccount{userId=" + userId + "}";
    }
}
