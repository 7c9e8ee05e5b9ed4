/*
 * Process-wide lazy singleton that makes order ids on the device from a random UUID and the tag
 * SsjjFNSDK copies into fnPlatTag.
 */
package com.lanvelor.fnsdk.core;

import android.os.Bundle;

import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.listener.SsjjFNOrderListener;

import java.util.UUID;

public class SsjjFNLogManager {

	/* 渠道号与平台标识，渠道适配器创建后填入 */
	public static String fnPlatId = "";
	public static String fnPlatTag = "";

	private static SsjjFNLogManager sInstance;

	public static synchronized SsjjFNLogManager getInstance() {
		if (sInstance == null) {
			sInstance = new SsjjFNLogManager();
		}
		return sInstance;
	}

	/**
	 * 在本地生成新的订单号，格式为 "订单号_平台标识"
	 */
	public String getOrderId(SsjjFNProduct product, String extra, SsjjFNOrderListener listener) {
		// The order part is the 32 hex digits of a random UUID with the dashes removed, followed
		// by "_" and the tag.
		String orderId = UUID.randomUUID().toString().replace("-", "") + "_" + fnPlatTag;
		LogUtil.i("下单: " + orderId + ", productId=" + product.productId + ", extra=" + extra);
		Bundle data = new Bundle();
		data.putString("orderId", orderId);
		// The listener gets the same id synchronously, before it is returned. product must not be
		// null, because its productId is logged.
		listener.onCompleted(data);
		return orderId;
	}
}
