/*
 * Loads and shows rewarded video ads through the ad SDK's native loader, with one shared instance
 * in ins. initAd, called once the SDK has started, stores the context and creates the loader.
 * setId takes role and server ids from the script's JSON and preloads an ad. showAd plays the held
 * ad, or if none is held it sets isShowAd and loads one so the load callback can play it. The held
 * ad is cleared when it closes, completes or errors, so each show after that needs a new load. The
 * role and server ids travel with each request as an extra JSON string and come back in the reward
 * bundle.
 */
package com.zallaren.dragontour.gromore;

import android.content.Context;
import android.os.Bundle;

import com.zallaren.dragontour.AppActivity;
import com.zallaren.dragontour.app.AppConst;
import com.zallaren.dragontour.app.AppLogger;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class AdRewardActivity {

    public static AdRewardActivity ins = new AdRewardActivity();
    /**
     * showAd casts this to AppActivity, so initAd must receive the activity, not the application
     * context.
     */
    Context mContext;
    TTAdNative adNativeLoader;
    /**
     * The most recently loaded or cached ad; null means nothing is ready to show.
     */
    TTRewardVideoAd mTTRewardVideoAd;
    /**
     * Marks a show request made while no ad was loaded. It is cleared when an ad is actually
     * shown or when the load fails.
     */
    public boolean isShowAd = false;

    /**
     * Empty until setId supplies them, then kept until setId receives new values.
     */
    public String roleId = "";
    public String servId = "";

    private void loadAd() {
        if (adNativeLoader == null) {
            adNativeLoader = TTAdSdk.getAdManager().createAdNative(mContext);
            AppLogger.debug("理论上并不会出现这个情况！");
        }
        // For setId('{"roleId":"7","serverId":"2"}') the extra sent is
        // {"roleId":"7","serverId":"2"}; before any setId both values are empty strings.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roleId", roleId);
        jsonObject.addProperty("serverId", servId);

        AppLogger.debug("loadAd：" + jsonObject.toString());
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConst.adId)                            //广告位id
                .setOrientation(TTAdConstant.VERTICAL)               //期望视频的播放方向：竖屏
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("gromoreExtra", jsonObject.toString())  //extra配置，带上角色ID和服务器ID
                        .build())
                .build();


        //加载广告
        adNativeLoader.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                //请求广告失败
                AppLogger.debug("loadRewardVideoAd onError：" + code + " s：" + message);
                // Clearing the flag means a failed load forgets the pending show, so the script
                // must request it again.
                isShowAd = false;
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                //广告加载成功，若之前请求过展示则立即展示
                mTTRewardVideoAd = rewardVideoAd;

                // Plays immediately only when showAd was called while no ad was held.
                if (isShowAd){
                    showAd();
                }
            }

            /**
             * 视频广告的素材加载完毕
             */
            @Override
            public void onRewardVideoCached() {

            }

            /**
             * 视频广告完全加载完毕
             */
            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
                // The cached callback replaces the held ad with its fully loaded copy.
                mTTRewardVideoAd = rewardVideoAd;

            }
        });
    }

    //初始化
    public void initAd(Context context){
        mContext = context;
        // Creating the loader here, before any load, lets loadAd skip its fallback branch.
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(mContext);

        AppLogger.debug("AdRewardActivity initAd！");
    }

    public void setId(String data){
        // Keys that are absent leave the previous roleId or servId in place.
        JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);

        if (jsonObject.has("roleId")){
            // getAsString also accepts a JSON number, so "roleId":7 is stored as "7".
            roleId = jsonObject.get("roleId").getAsString();
        }
        if (jsonObject.has("serverId")){
            servId =  jsonObject.get("serverId").getAsString();
        }

        // Every setId call starts a new load, and its result replaces any ad already held.
        loadAd();
    }

    //展示广告
    public void showAd(){
        // Several calls made before a load finishes each start their own load.
        if (mTTRewardVideoAd == null){
            isShowAd = true;
            loadAd();
        }else {
            // Cleared before showing so that a later load callback does not replay an ad on its
            // own.
            isShowAd = false;
            AppLogger.debug("展示广告!");
            //设置广告的交互监听回调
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
                    // Dropping the reference after close, completion or error forces the next
                    // showAd to load a fresh ad.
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

                /**
                 * 激励视频广告达到了给奖条件。
                 * @param isRewardValid 是否有效。
                 * @param rewardAmount 奖励的实际数量
                 * @param rewardName 奖励名称
                 * @param code  校验结果码
                 * @param msg  奖励的错误信息
                 */
                @Override
                public void onRewardVerify(boolean isRewardValid, int rewardAmount, String rewardName, int code, String msg) {
                    AppLogger.debug("showAd setRewardAdInteractionListener onRewardVerify：" + isRewardValid + " i：" + rewardAmount + " s：" + rewardName+ " i1：" + code + " s1：" + msg);
                }

                /**
                 * 激励视频广告完成了跳过操作。
                 */
                @Override
                public void onSkippedVideo() {
                    AppLogger.debug("showAd setRewardAdInteractionListener onSkippedVideo");
                }

                /**
                 * bundle表示APP服务器回调和客户端回调参数信息
                 * key：isGroMoreServerSideVerify  value:boolean 判断是否是通过服务端发送奖励
                 * key：reason;                    value:Integer 服务端返回的reason
                 * key：errorCode;                 value:Integer 服务端验证异常时的错误码
                 * key：errorMsg;                  value:String  服务端验证异常时的错误信息
                 * key：gromoreExtra;              value:String  开发者通过AdSlot传入的extra信息
                 * key：transId;                   value:String  gromore服务端验证产生的transId
                 */
                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardAmount, Bundle bundle) {
                    // Only server-side verified rewards are inspected, and the body only logs the
                    // returned fields.
                    if (bundle.getBoolean("isGroMoreServerSideVerify")) {
                        Integer reason = bundle.getInt("reason");
                        if (reason != null) {
                            AppLogger.debug("onRewardArrived，开发者服务器回传的reason，开发者不传时为空");
                        }
                        // bundle.get returns null for an absent key, so this branch logs only when
                        // the server reported an error code.
                        Integer errorCode = (Integer) bundle.get("errorCode");
                        if (errorCode != null) {
                            String errorMsg = (String) bundle.get("errorMsg");
                            AppLogger.debug("onRewardArrived, gromore服务端验证异常时的错误信息，未发生异常时为0或20000：" + "errorCode:" + errorCode + ", errMsg: " + errorMsg);
                        }
                        String extra = (String) bundle.get("gromoreExtra");
                        AppLogger.debug("rewardItem, 开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空，extra:" + extra);
                        String transId = (String) bundle.get("transId");
                        AppLogger.debug("rewardItem, gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid: " + transId);
                    }
                }
            });
            // Throws ClassCastException unless mContext is the AppActivity passed to initAd.
            mTTRewardVideoAd.showRewardVideoAd((AppActivity) mContext);
        }
    }

}
