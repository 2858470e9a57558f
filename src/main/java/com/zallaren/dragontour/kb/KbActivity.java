/*
 * Drives the login SDK and the UnionFcmSDK check that follows it, then starts the ad SDK. onCreate
 * initializes HykbLogin and registers the user listener. login runs only when initialization has
 * succeeded and setLoad has been called, in either order, through the isInit and isLoad flags. A
 * successful login sends the user id to the game script, passes it to BuglyActivity and calls
 * authorize, whose success with a non-null user starts the ad SDK. Every SDK call casts the stored
 * context to AppActivity.
 */
package com.zallaren.dragontour.kb;

import android.content.Context;

import com.zallaren.dragontour.AppActivity;
import com.zallaren.dragontour.app.AppLogger;
import com.zallaren.dragontour.SdkApplication;
import com.zallaren.dragontour.bugly.BuglyActivity;
import com.zallaren.dragontour.gromore.GroMoreActivity;
import com.google.gson.JsonObject;
import com.m3839.sdk.login.HykbLogin;
import com.m3839.sdk.login.bean.HykbUser;
import com.m3839.sdk.login.listener.HykbUserListener;
import com.m3839.sdk.login.listener.HykbV2InitListener;
import com.m3839.sdk.single.UnionFcmParam;
import com.m3839.sdk.single.UnionFcmSDK;
import com.m3839.sdk.single.UnionFcmUser;
import com.m3839.sdk.single.UnionV2FcmListener;

public class KbActivity {
    public static KbActivity ins = new KbActivity();
    Context mContext;
    /**
     * Two-flag handshake: whichever happens second, init success or setLoad, triggers the login.
     */
    public boolean isInit = false, isLoad = false;
    public final String gameId = "YOUR_HYKB_GAME_ID";

    public void authorize() {
        UnionFcmSDK.init((AppActivity) mContext,
                new UnionFcmParam.Builder()
                        .setGameId(gameId)
                        .setOrientation(1)  // Screen orientation
                        .build(),
                new UnionV2FcmListener() {
                    @Override
                    public void onSucceed(UnionFcmUser fcmUser) {
                        // A null user is treated as no result, so the ad SDK is not started.
                        if (fcmUser != null) {
                            AppLogger.debug("onSucceed：" + fcmUser.toString());
                            GroMoreActivity.ins.initSdk(mContext);
                        }
                    }

                    @Override
                    public void onFailed(int resultCode, String message) {
                        AppLogger.debug("onFailed code = " + resultCode + ",message = " + message);
                    }
                });
    }

    public void login() {
        HykbLogin.login((AppActivity) mContext);
    }

    public void onCreate(Context context) {
        mContext = context;
        HykbLogin.init((AppActivity) mContext, gameId, 1, new HykbV2InitListener() {
            @Override
            public void onSucceed() {
                AppLogger.debug("初始化成功");
                isInit = true;
                // If setLoad has already run, log in now; otherwise setLoad will do it.
                if (isLoad) login();
            }

            @Override
            public void onFailed(int code, String e) {
                AppLogger.debug("onInitClick onInitError code:" + code + ",message:" + e);
            }
        });

        HykbLogin.setUserListener(new HykbUserListener() {

            @Override
            public void onSwitchUser(HykbUser user) {
                AppLogger.debug("切换账号成功 user = " + user.toString());
            }

            @Override
            public void onLoginSucceed(HykbUser user) {
                AppLogger.debug("登录成功 user = " + user.toString());
                JsonObject jsonParm = new JsonObject();
                jsonParm.addProperty("key", 1001);
                jsonParm.addProperty("value", user.getUserId());
                jsonParm.addProperty("platform", 102);
                // Sent on the loginBack channel as {"key":1001,"value":<user id>,"platform":102},
                // using the two-argument form of onSendJavaScript, unlike the ad error path.
                SdkApplication.ins.onSendJavaScript("loginBack", jsonParm.toString());
                BuglyActivity.ins.updateUserId(user.getUserId());
                // Runs each time this callback fires, so UnionFcmSDK.init and the ad SDK init can
                // run more than once.
                authorize();//授权验证
            }

            @Override
            public void onLoginFailed(int code, String message) {
                AppLogger.debug("onLoginClick onLoginFailed ,code:" + code + "，message:" + message);
                // Code 2005 is logged as success, but unlike onLoginSucceed it sends nothing to
                // the game and skips authorize().
                if (code == 2005) {
                    AppLogger.debug("登录成功，message：" + message);
                } else {
                    AppLogger.debug("登录失败原因：code：" + code + "，message：" + message);
                }
            }
        });
    }

    public void setLoad() {
        isLoad = true;
        // If init has not succeeded yet, the init callback performs the login later.
        if (isInit) login();
    }

    public void logout() {
        HykbLogin.logout((AppActivity) mContext);
    }
}
