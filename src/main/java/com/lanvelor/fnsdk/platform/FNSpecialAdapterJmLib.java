/*
 * Exposes extra account functions through the SsjjFNSpecialAdapter hooks. invoke dispatches by API
 * name: the get-account name calls Welvaren.authorize and reports the outcome through
 * SsjjFNListener codes, and the account-set name returns without action. Both
 * showSenselessAccountSetFunc variants open a Welvaren account-setting dialog on the UI thread.
 * When the user switches account, they build an SsjjFNUser with parseToUser, store its uid and
 * token on the FNAdapterJmLib captured in init, and notify that adapter's user listener.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.lanvelor.fnsdk.core.LogUtil;
import com.lanvelor.fnsdk.core.SsjjFNAdapter;
import com.lanvelor.fnsdk.core.SsjjFNListener;
import com.lanvelor.fnsdk.core.SsjjFNLogManager;
import com.lanvelor.fnsdk.core.SsjjFNParams;
import com.lanvelor.fnsdk.core.SsjjFNSpecialAdapter;
import com.lanvelor.fnsdk.core.entity.SsjjFNUser;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;
import com.welvaren.net.DialogError;
import com.welvaren.net.Welvaren;
import com.welvaren.net.WelvarenDialogListener;
import com.welvaren.net.WelvarenException;

import org.json.JSONObject;

/**
 * 静默版帐号设置与获取功能
 */
public class FNSpecialAdapterJmLib extends SsjjFNSpecialAdapter {

	static final String API_4399SenselessAccountSetFunc = "4399SenselessAccountSetFunc";

	static final String FUNC_getSenselessAccount = "4399_getSenselessAccount";

	/**
	 * Callback code for a completed phone binding; FNTestDialogJmLib compares against it.
	 */
	static final int CODE_SUCCESS_SENSELESS_BINDED = 5;

	static final String PARAM_KEY_SENSELESS_GET_BINDINFO = "4399_param_get_bindinfo";
	
	/**
	 * Set only by init and null until then, so the show methods must run after init.
	 */
	private FNAdapterJmLib mAdapter;

	@Override
	public void init(Activity activity, SsjjFNAdapter adapter) {
		super.init(activity, adapter);
		// The cast throws ClassCastException if the adapter is not an FNAdapterJmLib.
		mAdapter = (FNAdapterJmLib) adapter;
	}

	@Override
	public boolean isSurportApi(String apiName) {
		return isIn(apiName, FUNC_getSenselessAccount);
	}

	@Override
	public void invoke(Activity activity, String apiName, SsjjFNParams args, SsjjFNListener listener) {
		// This name is matched ignoring case, unlike the get-account name below. A name that
		// matches neither is ignored.
		if(API_4399SenselessAccountSetFunc.equalsIgnoreCase(apiName)){
			return;
		}
		if(FUNC_getSenselessAccount.equals(apiName)){
			getSenselessAccount(activity, args, listener);
		}
	}

	private void showSenselessAccountSetFunc(final Activity activity, final SsjjFNListener listener) {
		// The user listener is read once, here. A listener set on the adapter after this call is
		// not the one notified.
		final SsjjFNUserListener fnUserListener = mAdapter.getUserListener();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				LogUtil.i("调用新版静默版帐号设置接口");
				WelvarenDialogListener switchUserListener = new WelvarenDialogListener() {
					
					@Override
					public void onWelvarenException(WelvarenException e) {
						e.printStackTrace();
					}
					
					@Override
					public void onError(DialogError e) {
						e.printStackTrace();
					}
					
					@Override
					public void onComplete(Bundle values) {
						LogUtil.i("switchUserListener onComplete, userListener == null ? " + (fnUserListener == null));
						if(fnUserListener != null){
							SsjjFNUser user = parseToUser(values);
							// The uid and token are stored before onSwitchUser, so the adapter
							// already holds them when the listener runs.
							mAdapter.setUid(user.uid);
							mAdapter.setToken(values.getString("access_token"));
							fnUserListener.onSwitchUser(user);
						}
					}
					
					@Override
					public void onCancel() {
					}
				};
				
				WelvarenDialogListener bindListener = new WelvarenDialogListener() {
					
					@Override
					public void onWelvarenException(WelvarenException e) {
						e.printStackTrace();
					}
					
					@Override
					public void onError(DialogError e) {
						e.printStackTrace();
					}
					
					@Override
					public void onComplete(Bundle values) {
						LogUtil.i("showSenselessAccountSetFunc onComplete");
						if(listener != null){
							String action = values.getString("action");
							// Only an action of exactly "bindSuccess" is forwarded, as code 5 with
							// the phone number under PARAM_KEY_SENSELESS_GET_BINDINFO. Other
							// actions, errors and cancel produce no callback.
							if(!TextUtils.isEmpty(action) && "bindSuccess".equals(action)){
								SsjjFNParams args = new SsjjFNParams();
								String phoneNumber = values.getString("phoneNumber"); 
								args.addObj(PARAM_KEY_SENSELESS_GET_BINDINFO, phoneNumber);
								listener.onCallback(CODE_SUCCESS_SENSELESS_BINDED, "帐号成功手机： " + phoneNumber, args);
							}
						}
					}
					
					@Override
					public void onCancel() {
					}
				};

				// The switch-user and bind listeners are both handed to invokeMethod, with null
				// args.
				Welvaren.getInstance().invokeMethod(activity, "showAccountSetNew", null, switchUserListener, bindListener);
			}
		});
	}
	
	private void showSenselessAccountSetFunc(final Activity activity) {
		final SsjjFNUserListener fnUserListener = mAdapter.getUserListener();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				LogUtil.i("调用静默版帐号设置接口");
				WelvarenDialogListener switchUserListener = new WelvarenDialogListener() {

					@Override
					public void onWelvarenException(WelvarenException e) {
						e.printStackTrace();
					}

					@Override
					public void onError(DialogError e) {
						e.printStackTrace();
					}

					@Override
					public void onComplete(Bundle values) {
						LogUtil.i("switchUserListener onComplete, userListener == null ? " + (fnUserListener == null));
						if (fnUserListener != null) {
							SsjjFNUser user = parseToUser(values);
							mAdapter.setUid(user.uid);
							mAdapter.setToken(values.getString("access_token"));
							fnUserListener.onSwitchUser(user);
						}
					}

					@Override
					public void onCancel() {
					}
				};
				
				// This variant passes only the switch-user listener, so no bind result can be
				// reported.
				Welvaren.getInstance().showAccountSet(activity, switchUserListener);
			}
		});
	}
	

	private SsjjFNUser parseToUser(Bundle values){
		String username = values.getString("username");
		String timestamp = values.getString("timestamp");
		String sign = values.getString("signStr");
		String usrid = values.getString("suid");
		String serverId = values.getString("targetServerId");
		String verifyToken = values.getString("verifyToken");

		// A key absent from values gives null, and JSONObject.put with a null value stores
		// nothing, so missing fields are left out of ext. Any exception is printed and the partial
		// object is still used.
		JSONObject jobj = new JSONObject();
		try {
			jobj.put("suid", usrid);
			jobj.put("username", username);
			jobj.put("timestamp", timestamp);
			jobj.put("signStr", sign);
			jobj.put("targetServerId", serverId);
			jobj.put("verifyToken", verifyToken);
			jobj.put("fnpid", FNConfig.fn_platformId);
			jobj.put("fngid", FNConfig.fn_gameId);
			jobj.put("fnpidraw", SsjjFNLogManager.fnPlatId);
			jobj.put("fntagraw", SsjjFNLogManager.fnPlatTag);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		SsjjFNUser user = new SsjjFNUser();
		user.uid = usrid;
		user.name = username;
		user.ext = jobj.toString();
		
		return user;
	}

	/*
	 * 获取静默帐号
	 */
	private void getSenselessAccount(Activity activity, SsjjFNParams args, final SsjjFNListener listener){
		// Every authorize outcome is delivered through the listener, so a null listener is
		// rejected up front.
		if(null == listener){
			LogUtil.e("SsjjFNListener is null!");
			return;
		}
		// Code 0 means success, with uid and username in a fresh SsjjFNParams. Code 1 covers an
		// exception or error and carries its message. Code 2 means cancel, with an empty message
		// and null params.
		WelvarenDialogListener authorizeListener = new WelvarenDialogListener() {
			
			@Override
			public void onWelvarenException(WelvarenException e) {
				listener.onCallback(1, "获取帐号异常: " + e.getMessage(), null);
			}
			
			@Override
			public void onError(DialogError e) {
				listener.onCallback(1, "获取帐号失败: " + e.getMessage(), null);
			}
			
			@Override
			public void onComplete(Bundle values) {
				String userId = values.getString("suid");
				String username = values.getString("username");
				SsjjFNParams args = new SsjjFNParams();
				args.put("uid", userId);
				args.put("username", username);
				listener.onCallback(0, "success", args);
			}
			
			@Override
			public void onCancel() {
				listener.onCallback(2, "", null);
			}
		};
		Welvaren.getInstance().authorize(activity, authorizeListener);
	}
}
