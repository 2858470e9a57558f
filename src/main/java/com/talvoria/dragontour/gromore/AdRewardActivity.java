/*
 * Loads and shows rewarded video ads through one shared instance. initAd must run first to store
 * the context and create the loader. setId then records the role and server ids and starts a load,
 * tagging the request with those ids as extra data. showAd plays the held ad, or, if none is held,
 * sets isShowAd and loads one so that the load callback shows it on arrival. The held ad is
 * cleared on close, completion or video error, so the next showAd triggers a fresh load, and load
 * errors go to the game script under key 1103.
 */
package com.talvoria.dragontour.gromore;

import android.content.Context;
import android.os.Bundle;

import com.talvoria.dragontour.AppActivity;
import com.talvoria.dragontour.AppLogger;
import com.talvoria.dragontour.SdkApplication;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class AdRewardActivity {
    TTRewardVideoAd mTTRewardVideoAd;
    TTAdNative adNativeLoader;
    public final String adId = "YOUR_AD_SLOT_ID";
    Context mContext;
    /**
     * Shared instance that other classes call, so the held ad and the flags persist between ads.
     */
    public static AdRewardActivity ins = new AdRewardActivity();
    /**
     * Set when showAd finds no ad ready, so the next successful load shows the ad at once; cleared
     * once an ad is shown.
     */
    public boolean isShowAd = false;
    public String roleId = "", servId = "";

    private void loadAd() {
        // The loader is normally created by initAd; this branch runs only when loadAd is reached
        // first, and it uses whatever mContext holds at that point.
        if (adNativeLoader == null) {
            // 创建TTAdNative对象，用于调用广告请求接口
            adNativeLoader = TTAdSdk.getAdManager().createAdNative(mContext);
            AppLogger.debug("理论上并不会出现这个情况！");
        }
        // 配置广告请求参数AdSlot
        //穿透参数
        JsonObject mImpressLog = new JsonObject();
        // Empty strings are sent when setId never supplied these ids.
        mImpressLog.addProperty("roleId", roleId);//角色Id
        mImpressLog.addProperty("serverId", servId);//角色服Id
        AppLogger.debug("loadAd：" + mImpressLog.toString());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setOrientation(TTAdConstant.VERTICAL) //设置期望视频播放的方向，1 为竖屏
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("gromoreExtra", mImpressLog.toString()) //额外参数透传
                        .build())
                .build();


        // 请求广告，调用激励视频广告异步请求接口
        adNativeLoader.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AppLogger.debug("loadRewardVideoAd onError：" + code + " s：" + message);
                // 加载失败时把错误码通知给游戏端
                JsonObject jsonParm = new JsonObject();
                jsonParm.addProperty("key", 1103);
                jsonParm.addProperty("value", code);
                // A load failure with code 40001 would send {"key":1103,"value":40001} to the game
                // script.
                SdkApplication.ins.onSendJavaScript(jsonParm.toString());
            }


            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // 素材缓存成功
                mTTRewardVideoAd = ad;
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The ad is stored as soon as it loads; the cached callback may later replace it
                // with the cached ad.
                mTTRewardVideoAd = ad;
                if (isShowAd) {
                    showAd(); //加载完成立即展示广告
                }
            }

        });
    }

    public void initAd(Context context) {
        mContext = context;
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(mContext);
        AppLogger.debug("AdRewardActivity initAd！");
    }

    public void setId(String value) {
        // Expects a JSON object string, and either key may be absent, in which case the previous
        // value is kept.
        JsonObject jsonParm = new Gson().fromJson(value, JsonObject.class);
        if (jsonParm.has("roleId")) {
            roleId = jsonParm.get("roleId").getAsString();
        }
        if (jsonParm.has("serverId")) {
            servId = jsonParm.get("serverId").getAsString();
        }
        // Every call starts a new load, even when an ad is already held.
        loadAd();
    }

    public void showAd() {
        // With no ad ready, the call defers: it sets the flag and returns, and onRewardVideoAdLoad
        // calls showAd again once an ad arrives.
        if (mTTRewardVideoAd == null) {
            isShowAd = true;
            loadAd();
            return;
        } else isShowAd = false;

        AppLogger.debug("展示广告!");
        mTTRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                AppLogger.debug("showAd setRewardAdInteractionListener onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
                AppLogger.debug("showAd setRewardAdInteractionListener onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                AppLogger.debug("showAd setRewardAdInteractionListener onAdClose");
                // Clearing the reference makes the next showAd load a new ad instead of reusing
                // this one.
                mTTRewardVideoAd = null;
            }

            @Override
            public void onVideoComplete() {
                AppLogger.debug("showAd setRewardAdInteractionListener onVideoComplete");
                mTTRewardVideoAd = null;
            }


            @Override
            public void onVideoError() {
                AppLogger.debug("showAd setRewardAdInteractionListener onVideoError");
                mTTRewardVideoAd = null;
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                AppLogger.debug("showAd setRewardAdInteractionListener onRewardVerify：" + rewardVerify
                        + " i：" + rewardAmount
                        + " s：" + rewardName
                        + " i1：" + errorCode
                        + " s1：" + errorMsg);
            }

            @Override
            public void onSkippedVideo() {
                AppLogger.debug("showAd setRewardAdInteractionListener onSkippedVideo");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // Logs verification details only for server-side verified rewards; the other
                // arguments are not used.
                if (extraInfo.getBoolean("isGroMoreServerSideVerify")) {
                    // GroMore服务端验证回传的信息
                    if (Integer.valueOf(extraInfo.getInt("reason")) != null) {
                        AppLogger.debug("onRewardArrived，开发者服务器回传的reason，开发者不传时为空");
                    }
                    // Read as an object, so a missing key gives null and skips the error log.
                    Integer errorCode = (Integer) extraInfo.get("errorCode");
                    if (errorCode != null) {
                        String errorMsg = (String) extraInfo.get("errorMsg");
                        AppLogger.debug("onRewardArrived, gromore服务端验证异常时的错误信息，未发生异常时为0或20000：errorCode:" + errorCode + ", errMsg: " + errorMsg);
                    }

                    AppLogger.debug("rewardItem, 开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空，extra:" + extraInfo.get("gromoreExtra"));
                    AppLogger.debug("rewardItem, gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid: " + extraInfo.get("transId"));
                }
            }
        });
        // mContext must be the AppActivity passed to initAd, because the cast fails for any other
        // Context type.
        mTTRewardVideoAd.showRewardVideoAd((AppActivity) mContext);
    }
}
