/*
 * Logs the player into TapTap. On success it sends the account to the game script as loginBack
 * JSON, tags crash reports with the user id and starts the ad SDK. Two flags make login wait until
 * both sides are ready: onCreate stores the context, initialises the SDK and sets isInit, and
 * setLoad sets isLoad. A failed login is only logged, so the script gets no answer and no ads
 * start.
 */
package com.zallaren.dragontour.tap;

import android.content.Context;

import com.zallaren.dragontour.AppActivity;
import com.zallaren.dragontour.app.AppLogger;
import com.zallaren.dragontour.SdkApplication;
import com.zallaren.dragontour.bugly.BuglyActivity;
import com.zallaren.dragontour.gromore.GroMoreActivity;
import com.google.gson.JsonObject;
import com.taptap.sdk.login.TapAccount;
import com.taptap.sdk.login.TapLogin;
import com.taptap.sdk.login.TapLoginListener;

/**
 * One shared instance, the Tap channel's KbActivity. Login needs both the TapTap SDK set-up
 * (isInit), which AppActivity starts once the user has agreed in the consent dialog, and the
 * game's setLoad call (isLoad). Whichever comes second triggers login().
 */
public class TapActivity {
    /**
     * This field is not final, so the tests can put in a fresh instance whose flags start false.
     */
    public static TapActivity ins = new TapActivity();
    Context mContext;
    public boolean isInit = false, isLoad = false;
    public final String clientId = "YOUR_TAPTAP_CLIENT_ID";

    public void login() {
        // The cast throws ClassCastException if onCreate was given any other Context. If login is
        // called before onCreate, mContext is still null.
        TapLogin.login((AppActivity) mContext, new TapLoginListener() {
            @Override
            public void onLoginSucceed(TapAccount account) {
                AppLogger.debug("Tap登录成功 account = " + account);
                JsonObject jsonParm = new JsonObject();
                // The game receives key 2001 with the user id and platform 101.
                jsonParm.addProperty("key", 2001);
                // For the account tap-501 the script receives
                // {"key":2001,"value":"tap-501","platform":101}, which is what TapChannelTest
                // expects.
                jsonParm.addProperty("value", account.getUserId());
                jsonParm.addProperty("platform", 101);
                SdkApplication.ins.onSendJavaScript("loginBack", jsonParm.toString());
                BuglyActivity.ins.updateUserId(account.getUserId());
                // Ads are only started after a successful login, using the same activity context.
                GroMoreActivity.ins.initSdk(mContext);
            }

            @Override
            public void onLoginFailed(int code, String message) {
                AppLogger.debug("Tap登录失败原因：code：" + code + "，message：" + message);
            }
        });
    }

    /**
     * The context must be an AppActivity, since login casts it.
     */
    public void onCreate(Context context) {
        mContext = context;
        // Calling onCreate a second time initialises again and, with isLoad already true, logs in
        // again.
        TapLogin.init(mContext, clientId);
        isInit = true;
        // setLoad already ran, so log in now.
        if (isLoad) login();
    }

    /**
     * Logs in now if the set-up has run. Otherwise onCreate does it.
     */
    public void setLoad() {
        // isLoad is never reset, so once init has run, every call here logs in again.
        isLoad = true;
        if (isInit) login();
    }

    public void logout() {
        // Neither flag is cleared here, so a later setLoad logs in again straight away.
        TapLogin.logout();
    }
}
