// Stand-in for the Kb anti-addiction SDK's listener.
package com.m3839.sdk.single;

public interface UnionV2FcmListener {
    void onSucceed(UnionFcmUser fcmUser);

    void onFailed(int resultCode, String message);
}
