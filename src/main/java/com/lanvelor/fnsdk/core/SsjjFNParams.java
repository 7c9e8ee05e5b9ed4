/*
 * Holds callback data in two independent maps: a string key set with put is absent from getObj,
 * and the inherited clear, size and remove touch only the strings.
 */
package com.lanvelor.fnsdk.core;

import java.util.HashMap;

/**
 * 回调参数：字符串用 put/get，其他对象用 addObj/getObj
 */
public class SsjjFNParams extends HashMap<String, String> {

	private final HashMap<String, Object> mObjs = new HashMap<String, Object>();

	public void addObj(String key, Object obj) {
		mObjs.put(key, obj);
	}

	public Object getObj(String key) {
		return mObjs.get(key);
	}
}
