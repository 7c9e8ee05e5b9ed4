/*
 * Adapts init and payment to MzGameCenterPlatform. Construction copies the channel ids from
 * FNConfigMeizuDJ into FNConfig, and initThirdSDK registers the activity and reports success at
 * once. pay works in three stages: it requests an order id from SsjjFNLogManager, builds and signs
 * a payment Bundle from the product and that id, then starts MzGameCenterPlatform.singlePay on the
 * UI thread and maps its result code onto the SsjjFNPayListener.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.meizu.gamesdk.model.callback.MzPayListener;
import com.meizu.gamesdk.offline.core.MzGameCenterPlatform;
import com.meizu.gamesdk.utils.MD5Utils;
import com.lanvelor.fnsdk.core.LogUtil;
import com.lanvelor.fnsdk.core.SsjjFNException;
import com.lanvelor.fnsdk.core.SsjjFNLogManager;
import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.entity.SsjjFNTag;
import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNOrderListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;

import org.json.JSONException;
import org.json.JSONObject;

public class FNAdapterMeizuDJ extends FNAdapterJmLib{

	/**
	 * Overwrites the shared FNConfig statics, so code that reads FNConfig.fn_gameId and the other
	 * ids sees the Meizu values only after this adapter has been constructed.
	 */
	FNAdapterMeizuDJ(){
		FNConfig.fn_gameId = FNConfigMeizuDJ.fn_gameId;
		FNConfig.fn_platformId = FNConfigMeizuDJ.fn_platformId;
		FNConfig.fn_platformTag = FNConfigMeizuDJ.fn_platformTag;
	}
	
	@Override
	public boolean isSurportFunc(String func){
		// Only SsjjFNTag.FUNC_logout is offered to isIn as a supported name.
		return isIn(func, SsjjFNTag.FUNC_logout);
	}
	
	@Override
	protected String getClientId(){
		return FNConfigMeizuDJ.CLIENT_ID;
	}
	
	@Override
	protected String getClientKey(){
		return FNConfigMeizuDJ.CLIENT_KEY;
	}
	
	@Override
	protected void initThirdSDK(final Activity activity, final SsjjFNInitListener listener){
		// The listener gets onSucceed as soon as this call returns; nothing waits for a
		// platform-side result.
		MzGameCenterPlatform.onActivityCreate(activity);
		
		if(null != listener){
			listener.onSucceed();
		}
	}
	
	@Override
	public void pay(final Activity activity, SsjjFNProduct product, final SsjjFNPayListener listener){
		mActivity = activity;
		
		/* 获取額外信息 */
		String extraCallbackInfo = "c_"+ "_" +product.callbackInfo+
				"s_"+"_"+ product.serverId+
				"u_"+"_"+ product.uid;
		
		// Example: callbackInfo "abc", serverId "1" and uid "u9" give callback "c__abcs__1u__u9".
		// A JSONException from put is only printed, which leaves extra as {}.
		JSONObject extra = new JSONObject();
		try {
			extra.put("callback", extraCallbackInfo);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		/* 下FNSDK的單 */
		mFNSDKOrderId = SsjjFNLogManager.getInstance().getOrderId(product, extra.toString(), new SsjjFNOrderListener() {
			
			@Override
			public void onException(SsjjFNException e) {
				Log.d("fnsdk", "order fail: "+e.getMessage());
				activity.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						listener.onFailed("下单失败！\n"+e.getMessage());
					}
				});
			}
			
			@Override
			public void onCompleted(Bundle data) {
			}
		});
		
		
		
				
		/* 解析金额 */
		int amount = 0;
		// A null or empty price leaves amount at 0. A non-integer such as "6.00" throws
		// NumberFormatException, which reports onFailed and ends pay before any payment starts.
		try {
			if(product.price != null && !"".equals(product.price)){
				amount = Integer.parseInt(product.price);
			}
		}catch (NumberFormatException e) {
			LogUtil.e("金额格式不正确，price="+product.price);
			listener.onFailed("金额格式不正确，price="+product.price);
			return;
		}
				
		/* 配置支付 */
		final String orderid = mFNSDKOrderId.split("_")[0];
		final String cbinfo = orderid+"c_"+"_"+product.callbackInfo+
				"s_"+"_"+ product.serverId+
				"u_"+"_"+ product.uid;
		final String orderAppid = FNConfigMeizuDJ.appId;
		final int payType = 0;
		final String amountStr = String.valueOf(amount);
		final String productId = product.productId;
		final String subject = product.productName;
		final String productBody = product.productDesc;
		final long createTime = System.currentTimeMillis();
		
		//注释部分为参与sign运算的字段
		String stringToSign = ""
				+ "app_id="+orderAppid+"&"  							//app_id
				+ "cp_order_id="+orderid+"&"  							//cp_order_id
				+ "create_time="+createTime+"&"  						//create_time
				+ "pay_type="+payType+"&"  								//pay_type
				+ "product_body="+productBody+"&"  						//product_body
				+ "product_id="+productId+"&"  							//product_id
				+ "product_subject="+subject+"&" 	 					//product_subject
				+ "total_price="+amountStr+"&"  						//total_price
				+ "user_info="+cbinfo  									//user_info
				+ ":" + FNConfigMeizuDJ.appSecret;
		
		// The fields are listed in alphabetical key order as key=value joined by &, followed by
		// ':' and appSecret. The Bundle below sends these same values, including this createTime.
		final String md5Sign = MD5Utils.sign(stringToSign);

		
		final Bundle bundle = new Bundle();
		bundle.putString("orderAppid",orderAppid);
		bundle.putString("cpInfo",cbinfo);
		bundle.putString("amount",amountStr);
		bundle.putString("orderId",orderid);
		bundle.putString("productBody",productBody);
		bundle.putString("productId",productId);
		bundle.putString("productSubject",subject);
		bundle.putInt("payType",payType);
		bundle.putString("sign",md5Sign);
		bundle.putString("signType", "md5");
		bundle.putBoolean("dis_sms", true);
		bundle.putLong("createTime", createTime);
		
		bundle.putInt("payChannel", 0);
		
		// singlePay starts on the UI thread, and pay returns before any result arrives.
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				MzGameCenterPlatform.singlePay(activity, bundle, new MzPayListener() {

					@Override
					public void onPayResult(int code, Bundle userInfo, String msg) {
						String orderid = null;
						// orderid stays null when userInfo is null, and is then logged and
						// reported as null.
						if(userInfo != null) orderid = userInfo.getString("orderId");
						LogUtil.i("Pay resutl code="+code+", orderid: "+ orderid);
						// 0 calls onSucceed and 2 calls onCancel. 6 calls onFailed with the order
						// id and 5 calls onFailed. -1 is only logged and the listener is not
						// called. Any other code calls onFailed with the code and msg.
						if( code == 0 ) {// 支付成功
							if(null != listener){
								listener.onSucceed();
							}
						} else if( code == -1 ) {
							LogUtil.i("短信支付");
						} else if( code == 2 ){
							if(null != listener){
								listener.onCancel();
							}
						} else if( code == 6 ){
							if(null != listener){
								listener.onFailed("重复支付:"+orderid);
							}
						} else if( code == 5 ){
							if(null != listener){
								listener.onFailed("游戏验证失败");
							}
						} else {
							if(null != listener){
								listener.onFailed("支付失败:"+code+","+msg);
							}
						}
						LogUtil.i(msg+code);
						
					}

				});
			}
		});
	
	}
	
}
