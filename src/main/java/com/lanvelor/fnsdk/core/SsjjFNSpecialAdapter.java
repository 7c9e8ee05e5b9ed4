/*
 * Base for special-API adapters: subclasses answer isSurportApi and invoke, init does nothing
 * unless overridden, and isIn reuses SsjjFNAdapter's matcher.
 */
package com.lanvelor.fnsdk.core;

import android.app.Activity;

/**
 * 特殊接口适配器基类
 */
public abstract class SsjjFNSpecialAdapter {

	public void init(Activity activity, SsjjFNAdapter adapter) {
	}

	public abstract boolean isSurportApi(String apiName);

	public abstract void invoke(Activity activity, String apiName, SsjjFNParams args, SsjjFNListener listener);

	protected boolean isIn(String target, String... items) {
		return SsjjFNAdapter.isIn(target, items);
	}
}
