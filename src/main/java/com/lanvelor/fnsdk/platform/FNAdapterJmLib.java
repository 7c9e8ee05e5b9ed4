/*
 * Common base for the platform adapters: it keeps the activity, uid, token and user listener, and
 * it starts Welvaren with the subclass's client id and key before handing over to the subclass's
 * own SDK. newPlatformAdapter picks the concrete adapter that SsjjFNSDK uses.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;

import com.lanvelor.fnsdk.core.LogUtil;
import com.lanvelor.fnsdk.core.SsjjFNAdapter;
import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;
import com.welvaren.net.Welvaren;

public abstract class FNAdapterJmLib extends SsjjFNAdapter {

	protected Activity mActivity;

	protected String mFNSDKOrderId;

	private SsjjFNUserListener mUserListener;

	private String mUid;

	private String mToken;

	/* 当前渠道的适配器 */
	public static SsjjFNAdapter newPlatformAdapter() {
		return new FNAdapterMeizuDJ();
	}

	protected abstract String getClientId();

	protected abstract String getClientKey();

	protected abstract void initThirdSDK(Activity activity, SsjjFNInitListener listener);

	@Override
	public void init(Activity activity, SsjjFNInitListener listener) {
		// mActivity is stored before either SDK starts, so subclass code run from initThirdSDK can
		// already use it. The base never calls the init listener, so reporting success is left to
		// initThirdSDK.
		mActivity = activity;
		Welvaren.getInstance().init(activity, getClientId(), getClientKey());
		initThirdSDK(activity, listener);
	}

	@Override
	public void setUserListener(SsjjFNUserListener listener) {
		mUserListener = listener;
	}

	public SsjjFNUserListener getUserListener() {
		return mUserListener;
	}

	public void setUid(String uid) {
		mUid = uid;
	}

	public void setToken(String token) {
		mToken = token;
	}

	@Override
	public void logout(Activity activity) {
		LogUtil.i("注销帐号 uid=" + mUid);
		// Clears uid and token first. When no user listener is set, the logout reaches the game
		// only as a log line.
		mUid = null;
		mToken = null;
		if (mUserListener != null) {
			mUserListener.onLogout();
		}
	}
}
