/*
 * Initializes the mediated ad SDK and, once it has started, prepares the rewarded ad singleton.
 * initSdk stores the context and runs init and then start. Only the start success callback calls
 * AdRewardActivity.ins.initAd, so ads are not set up until that callback fires. The config turns
 * on mediation and debug mode, and its custom controller allows every device permission it lists
 * as well as personalized ads.
 */
package com.talvoria.dragontour.gromore;

import android.content.Context;

import com.talvoria.dragontour.AppLogger;
import com.zallaren.dragontour.gromore.AdRewardActivity;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public class GroMoreActivity {
    Context mContext;
    /**
     * Shared instance; mContext is kept so the asynchronous start callback can pass it to the ad
     * class.
     */
    public static GroMoreActivity ins = new GroMoreActivity();

    private TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .appName("魔龙之旅") // 应用名称
                .useMediation(true)     //聚合管理功能的开关，true为开启
                .debug(true) // 开启debug模式
                .themeStatus(0) // 0 为亮色模式， 1为深色
                .supportMultiProcess(false)// 不支持多进程
                .customController(getTTCustomController())// 配置隐私相关信息与配置
                .build();
    }

    // 初始化SDK，成功后初始化激励视频广告
    private void initMediationAdSdk(Context context) {
        // buildConfig runs here, so each init call builds a fresh config and custom controller.
        TTAdSdk.init(context, buildConfig(context));
        //启动 SDK 服务，初始化SDK后调用
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                AppLogger.debug("initMediationAdSdk success");
                AdRewardActivity.ins.initAd(mContext);
            }

            @Override
            public void fail(int code, String msg) {
                // A failed start is only logged; initAd is not called and no retry is made.
                AppLogger.debug("initMediationAdSdk fail：" + code + " s：" + msg);
            }
        });
    }

    // 配置隐私相关信息与配置
    private TTCustomController getTTCustomController() {
        // Each method returns a fixed answer, so these permissions cannot change at runtime.
        return new TTCustomController() {
            // 允许穿山甲sdk使用地理位置
            @Override
            public boolean isCanUseLocation() {
                return true;
            }

            // 允许穿山甲sdk使用手机状态
            @Override
            public boolean isCanUsePhoneState() {
                return true;
            }

            // 允许穿山甲sdk使用WIFI状态
            @Override
            public boolean isCanUseWifiState() {
                return true;
            }

            // 允许穿山甲sdk使用写外部存储
            @Override
            public boolean isCanUseWriteExternal() {
                return true;
            }

            // 允许穿山甲sdk使用AndroidID
            @Override
            public boolean isCanUseAndroidId() {
                return true;
            }

            // 聚合sdk使用的隐私配置
            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                return new MediationPrivacyConfig() {

                    // 不限制个性化广告
                    @Override
                    public boolean isLimitPersonalAds() {
                        return false;
                    }

                    // 同意sdk进行个性化算法推荐
                    @Override
                    public boolean isProgrammaticRecommend() {
                        return true;
                    }


                };
            }

        };
    }

    public void initSdk(Context context) {
        mContext = context;
        initMediationAdSdk(mContext);
    }
}
