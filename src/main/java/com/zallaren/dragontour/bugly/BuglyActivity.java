/*
 * Keeps the context passed to initBugly, which SdkApplication supplies at startup, and uses it in
 * getUniqueId to read the device's ANDROID_ID. Apart from that, initBugly and updateUserId only
 * log. getUniqueId throws if called before initBugly, because mContext is still null then.
 */
package com.zallaren.dragontour.bugly;

import android.content.Context;
import android.provider.Settings;

import com.zallaren.dragontour.app.AppLogger;

public class BuglyActivity {

    public static BuglyActivity ins = new BuglyActivity();
    Context mContext;

    final String appID = "YOUR_BUGLY_APP_ID";
    final String appKey = "YOUR_BUGLY_APP_KEY";

    public String getUniqueId() {
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void initBugly(Context context) {
        AppLogger.debug("初始化Bugly");
        mContext = context;
    }

    public void updateUserId(String userID) {
        AppLogger.debug("updateUserId：" +userID);
    }

}
