/*
 * Single entry point for the game: a lazily created singleton that builds one platform adapter for
 * the whole process. It forwards init, pay, logout, the user listener, support checks and invoke
 * calls to that adapter. init first hands the adapter to SsjjFNSpecial and only then initialises
 * the adapter itself.
 */
package com.lanvelor.fnsdk.core;

import android.app.Activity;

import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;
import com.lanvelor.fnsdk.platform.FNAdapterJmLib;
import com.lanvelor.fnsdk.platform.FNConfig;

public class SsjjFNSDK {

	private static SsjjFNSDK sInstance;

	private final SsjjFNAdapter mAdapter;

	private SsjjFNSDK() {
		// The adapter is built before FNConfig is read, so any platform values written into
		// FNConfig while the adapter is created reach SsjjFNLogManager and its order ids.
		mAdapter = FNAdapterJmLib.newPlatformAdapter();
		SsjjFNLogManager.fnPlatId = FNConfig.fn_platformId;
		SsjjFNLogManager.fnPlatTag = FNConfig.fn_platformTag;
	}

	public static synchronized SsjjFNSDK getInstance() {
		if (sInstance == null) {
			sInstance = new SsjjFNSDK();
		}
		return sInstance;
	}

	public void init(Activity activity, SsjjFNInitListener listener) {
		SsjjFNSpecial.getInstance().init(activity, mAdapter);
		mAdapter.init(activity, listener);
	}

	public void setUserListener(SsjjFNUserListener listener) {
		mAdapter.setUserListener(listener);
	}

	public void pay(Activity activity, SsjjFNProduct product, SsjjFNPayListener listener) {
		mAdapter.pay(activity, product, listener);
	}

	public void logout(Activity activity) {
		mAdapter.logout(activity);
	}

	public boolean isSurportFunc(String func) {
		return mAdapter.isSurportFunc(func);
	}

	public void invoke(Activity activity, String func, SsjjFNParams params, SsjjFNListener listener) {
		mAdapter.invoke(activity, func, params, listener);
	}
}
