// Stand-in for the Kb login SDK's user: the id the run gave.
package com.m3839.sdk.login.bean;

public class HykbUser {

    private final String userId;

    public HykbUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "HykbUser{userId=" + userId + "}";
    }
}
