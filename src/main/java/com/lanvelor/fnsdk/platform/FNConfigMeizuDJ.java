/*
 * Mutable static settings for this channel. The adapter copies the fn_ values into FNConfig,
 * FNMZApplication passes appId and appKey to init, and pay signs with appId and appSecret.
 */
package com.lanvelor.fnsdk.platform;

public class FNConfigMeizuDJ {
	public static String fn_gameId = "YOUR_FN_GAME_ID";//（必填）游戏ID
	public static String fn_platformId = "328";// （必填）渠道号
	public static String fn_platformTag = "meizu_dj";// （必填）平台标识（需与融合SDK平台标识一致）
	
	public static String CLIENT_ID = "YOUR_CLIENT_ID";	// 平台分配的cilent_id(必填)
	public static String CLIENT_KEY = "YOUR_CLIENT_KEY";	// 平台分配的client_key(必填)
    public static String appId = "YOUR_APP_ID";		// 平台的App Id(必填)
	public static String appKey = "YOUR_APP_KEY";		// 平台的App key(必填)
	public static String appSecret = "YOUR_APP_SECRET";	//支付Secret（必填）
}
