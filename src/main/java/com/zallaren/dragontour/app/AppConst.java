/*
 * Holds app-wide settings as mutable static fields, read by the ad SDK configuration and the
 * reward ad request.
 */
package com.zallaren.dragontour.app;

public class AppConst {

    //应用ID
    public static  String appId = "YOUR_PANGLE_APP_ID";
    //应用名称
    public static String appName = "魔龙之旅";
    //广告ID
    public static String adId = "YOUR_AD_CODE_ID";

    //角色ID
    public static String roleid = "";

}
