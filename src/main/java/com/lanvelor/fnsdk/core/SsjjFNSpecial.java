/*
 * Singleton front for the special APIs: it owns one FNSpecialAdapterJmLib and forwards support
 * checks and invoke calls to it. Its init is package-private and is reached only from
 * SsjjFNSDK.init, which passes in the main platform adapter.
 */
package com.lanvelor.fnsdk.core;

import android.app.Activity;

import com.lanvelor.fnsdk.platform.FNSpecialAdapterJmLib;

public class SsjjFNSpecial {

	private static SsjjFNSpecial sInstance;

	private final SsjjFNSpecialAdapter mAdapter = new FNSpecialAdapterJmLib();

	public static synchronized SsjjFNSpecial getInstance() {
		if (sInstance == null) {
			sInstance = new SsjjFNSpecial();
		}
		return sInstance;
	}

	void init(Activity activity, SsjjFNAdapter adapter) {
		mAdapter.init(activity, adapter);
	}

	public boolean isSurportApi(String apiName) {
		return mAdapter.isSurportApi(apiName);
	}

	public void invoke(Activity activity, String apiName, SsjjFNParams args, SsjjFNListener listener) {
		mAdapter.invoke(activity, apiName, args, listener);
	}
}
