// Stand-in for the Kb anti-addiction SDK's checked user.
package com.m3839.sdk.single;

public class UnionFcmUser {

    private final String userId;

    UnionFcmUser(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "UnionFcmUser{userId=" + userId + "}";
    }
}
