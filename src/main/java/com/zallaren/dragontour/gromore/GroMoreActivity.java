/*
 * Initializes the mediation ad SDK and, once it has started, hands the stored context to
 * AdRewardActivity.initAd so that reward ads can load. initSdk stores the context, runs init with
 * a config built from AppConst, then calls start. Success is the only path into AdRewardActivity;
 * failure only logs. The custom controller answers the SDK's privacy questions with fixed values:
 * every listed capability is allowed and personalized ads are not limited.
 */
package com.zallaren.dragontour.gromore;

import android.content.Context;

import com.zallaren.dragontour.app.AppConst;
import com.zallaren.dragontour.app.AppLogger;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public class GroMoreActivity {

    public static GroMoreActivity ins = new GroMoreActivity();
    Context mContext;

    private TTAdConfig buildConfig(Context context) {
        // appId and appName are read from AppConst when the config is built, so they must be set
        // before initSdk runs.
        return new TTAdConfig.Builder()
                .appId(AppConst.appId) // 穿山甲平台应用id
                .appName(AppConst.appName) // 应用名
                .useMediation(true) //开启聚合功能
                .debug(false)  //关闭debug日志
                .themeStatus(0)  //主题模式
                .supportMultiProcess(false)
                .customController(getTTCustomController())
                .build();
    }

    private TTCustomController getTTCustomController() {
        // Each answer is a constant, so the SDK gets the same result on every call, whatever the
        // device state.
        return new TTCustomController() {

            /**
             * Whether the SDK may read the phone state
             */
            @Override
            public boolean isCanUsePhoneState() {
                return true;
            }

            /**
             * Whether the SDK may read the wifi state
             */
            @Override
            public boolean isCanUseWifiState() {
                return true;
            }

            /**
             * Whether the SDK may write external storage
             */
            @Override
            public boolean isCanUseWriteExternal() {
                return true;
            }

            /**
             * Whether the SDK may use the location
             */
            @Override
            public boolean isCanUseLocation() {
                return true;
            }

            /**
             * Whether the SDK may use the Android ID
             */
            @Override
            public boolean isCanUseAndroidId() {
                return true;
            }


            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        // false means personalized ads are not restricted.
                        return false;
                    }
                    @Override
                    public boolean isProgrammaticRecommend() {
                        // true allows programmatic recommendation.
                        return true;
                    }
                };
            }

        };
    }

    private void initMediationAdSdk(Context context) {
        // 初始化聚合SDK
        TTAdSdk.init(context, buildConfig(context));
        //先调用init，再调用start
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                AppLogger.debug("initMediationAdSdk success");
                // Uses the field rather than the method parameter; initSdk sets both to the same
                // object before init runs, and AdRewardActivity later casts it to AppActivity.
                AdRewardActivity.ins.initAd(mContext);
            }

            @Override
            public void fail(int code, String msg) {
                AppLogger.debug("initMediationAdSdk fail：" + code + " s：" + msg);
            }
        });
    }

    /**
     * Must receive the AppActivity, because this context ends up in the cast in
     * AdRewardActivity.showAd.
     */
    public void initSdk(Context context){
        mContext = context;
        initMediationAdSdk(context);
    }


}
