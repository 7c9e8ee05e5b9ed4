/*
 * Defines what each platform adapter must supply (init, pay, logout, a user listener and a support
 * check), which SsjjFNSDK forwards the game's calls to.
 */
package com.lanvelor.fnsdk.core;

import android.app.Activity;

import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;

/**
 * 渠道适配器基类
 */
public abstract class SsjjFNAdapter {

	public abstract void init(Activity activity, SsjjFNInitListener listener);

	public abstract void pay(Activity activity, SsjjFNProduct product, SsjjFNPayListener listener);

	public abstract void logout(Activity activity);

	public abstract void setUserListener(SsjjFNUserListener listener);

	public abstract boolean isSurportFunc(String func);

	/**
	 * Default for functions an adapter does not handle: it only logs an error, and the listener is
	 * never called.
	 */
	public void invoke(Activity activity, String func, SsjjFNParams params, SsjjFNListener listener) {
		LogUtil.e("不支持该功能：" + func);
	}

	/**
	 * Linear match with equals. For example, isIn("logout", "pay", "logout") is true, and no items
	 * gives false. A null target never matches, but a null item throws.
	 */
	protected static boolean isIn(String target, String... items) {
		for (String item : items) {
			if (item.equals(target)) {
				return true;
			}
		}
		return false;
	}
}
