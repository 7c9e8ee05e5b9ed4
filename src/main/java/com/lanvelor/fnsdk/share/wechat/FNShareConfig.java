/*
 * Mutable static settings for a WeChat share plugin: plugin id, tag, app key, app id and login
 * scope.
 */
package com.lanvelor.fnsdk.share.wechat;

public class FNShareConfig{
	public static String fn_pluginId = "8";
    public static String fn_pluginTag = "wechat";
    public static String wxAppKey = "YOUR_WECHAT_APP_ID";
    public static String wxAppId = "";
    public static String wxLoginScope = "snsapi_userinfo";
}
