/*
 * Debug dialog with two buttons that call the special adapter APIs through SsjjFNSpecial. Each
 * click first checks isSurportApi, then invokes the API with null args and a listener that shows a
 * Toast on mActivity, then dismisses the dialog. Because of that order, replies can arrive after
 * the dialog has closed.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.lanvelor.fnsdk.core.SsjjFNListener;
import com.lanvelor.fnsdk.core.SsjjFNParams;
import com.lanvelor.fnsdk.core.SsjjFNSpecial;

public class FNTestDialogJmLib extends Dialog implements View.OnClickListener {

	/**
	 * Added to the layout but given no children here.
	 */
	private LinearLayout mLlContainer;

	/* 帐号切换 */
	private Button mBtnSenselessAccountset;

	/* 获取静默帐号 */
	private Button mBtnGetSenselessAccount;

	private Activity mActivity;

	public FNTestDialogJmLib(Context context) {
		super(context);
		// The context must be an Activity or this cast throws ClassCastException. Both invoke and
		// the toasts use it.
		mActivity = (Activity) context;
		initDialog(context);
	}

	private void initDialog(Context context) {
		ScrollView mScrollView = new ScrollView(context);
		mScrollView.setBackgroundColor(Color.GRAY);
		LinearLayout mLLScroll = new LinearLayout(context);
		mLLScroll.setOrientation(LinearLayout.VERTICAL);
		// The scroll content is fixed at 200 by 200 dp, converted with dip2px.
		ViewGroup.LayoutParams lParam = new ViewGroup.LayoutParams(
				dip2px(200), dip2px(200));

		/* 放置上面几个Button */
		// 帐号切换
		LinearLayout.LayoutParams lpButton = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lpButton.gravity = Gravity.CENTER_HORIZONTAL;
		mBtnSenselessAccountset = new Button(context);
		mBtnSenselessAccountset.setText("帐号设置");
		mBtnSenselessAccountset.setOnClickListener(this);
		mLLScroll.addView(mBtnSenselessAccountset, lpButton);
		
		//获取帐号
		mBtnGetSenselessAccount = new Button(context);
		mBtnGetSenselessAccount.setText("获取静默帐号");
		mBtnGetSenselessAccount.setOnClickListener(this);
		mLLScroll.addView(mBtnGetSenselessAccount, lpButton);

		/* 放置各种东西的布局 */
		mLlContainer = new LinearLayout(context);
		mLlContainer.setOrientation(LinearLayout.VERTICAL);
		mLLScroll.addView(mLlContainer, lpButton);

		mScrollView.addView(mLLScroll, lParam);

		setContentView(mScrollView);
		setCancelable(true);
		setCanceledOnTouchOutside(true);
	}

	@Override
	public void onClick(View v) {
		if (mBtnSenselessAccountset == v) {
			// When the API is not supported, the method returns before dismiss(), so the dialog
			// stays open.
			if (!SsjjFNSpecial.getInstance().isSurportApi(
					FNSpecialAdapterJmLib.API_4399SenselessAccountSetFunc)) {
				
				//不支持该功能
				
				return;
			}
			
			SsjjFNSpecial.getInstance().invoke(mActivity, FNSpecialAdapterJmLib.API_4399SenselessAccountSetFunc, null//传参
					, new SsjjFNListener() {
						
						@Override
						public void onCallback(int code, String message, SsjjFNParams oArgs) {
							//设置帐号成功后的操作。此操作可忽略
							if(code == FNSpecialAdapterJmLib.CODE_SUCCESS_SENSELESS_BINDED){
								// Only code 5 carries the phone number under
								// PARAM_KEY_SENSELESS_GET_BINDINFO; other codes are ignored.
								String phone = (String) oArgs.getObj(FNSpecialAdapterJmLib.PARAM_KEY_SENSELESS_GET_BINDINFO);
								Toast.makeText(mActivity, "帐号成功手机： " + phone, Toast.LENGTH_SHORT).show();
							}
						}
					});
		}
		else if(mBtnGetSenselessAccount == v){
			if (!SsjjFNSpecial.getInstance().isSurportApi(
					FNSpecialAdapterJmLib.FUNC_getSenselessAccount)) {
				
				//不支持该功能
				
				return;
			}
			
			SsjjFNSpecial.getInstance().invoke(mActivity, FNSpecialAdapterJmLib.FUNC_getSenselessAccount, null//传参
					, new SsjjFNListener() {
						
						@Override
						public void onCallback(int code, String message, SsjjFNParams oArgs) {
							// A non-zero code or null params shows nothing.
							if(code != 0 || null == oArgs){
								return;
							}
							String uid = oArgs.get("uid");
							String username = oArgs.get("username");
							
							Toast.makeText(mActivity, "静默帐号：" + oArgs.toString(), Toast.LENGTH_SHORT).show();
						}
					});
		}
		// Reached only after an invoke call, so the dialog closes without waiting for the
		// callback.
		dismiss();
	}

	// 根据手机的分辨率从dp的单位转成为px(像素)
	private int dip2px(int dpValue) {
		final float scale = getContext().getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel. For example, 3 dp at density
		// 1.5 is 4.5 + 0.5 = 5 px, and 200 dp at density 2.75 is 550.5, which truncates to 550.
		return (int) (dpValue * scale + 0.5f);
	}
}
