/*
 * Application subclass that initializes MzGameCenterPlatform with the configured appId and appKey
 * after the superclass setup.
 */
package com.lanvelor.fnsdk.platform;

import com.meizu.gamesdk.offline.core.MzGameApplication;
import com.meizu.gamesdk.offline.core.MzGameCenterPlatform;

public class FNMZApplication extends MzGameApplication{
	@Override
	public void onCreate() {
		super.onCreate();
		
		MzGameCenterPlatform.init(this, FNConfigMeizuDJ.appId, FNConfigMeizuDJ.appKey);
	}
}
