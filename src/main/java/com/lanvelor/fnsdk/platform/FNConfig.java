/*
 * Global mutable strings for the current platform; SsjjFNSDK reads the platform id and tag from
 * here.
 */
package com.lanvelor.fnsdk.platform;

/**
 * 当前渠道的配置，由渠道适配器在创建时填入
 */
public class FNConfig {
	public static String fn_gameId = "";
	public static String fn_platformId = "";
	public static String fn_platformTag = "";
}
