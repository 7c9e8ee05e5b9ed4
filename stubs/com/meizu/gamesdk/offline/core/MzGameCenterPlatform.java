package com.meizu.gamesdk.offline.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.meizu.gamesdk.model.callback.MzPayListener;
import com.meizu.gamesdk.model.model.GameAppInfo;
import com.meizu.gamesdk.offline.a.a.SetGameConfigController;

/**
 * Stand-in for the Meizu offline game SDK's entry point (billing and sign-in are not rebuilt here).
 * init runs the SDK's own game-config request; singlePay answers unpaid (the cancel code) unless a
 * test's own call set the code for the next payment.
 */
public class MzGameCenterPlatform {
    static final String TAG = "MzGameCenterPlatform";

    public static final int PAY_RESULT_CANCEL = 2;

    private static int sNextPayResult = PAY_RESULT_CANCEL;
    private static Bundle sLastPayRequest;

    public static void init(Context context, String appId, String appKey) {
        GameAppInfo gameAppInfo = new GameAppInfo(appId, appKey);
        Log.i(TAG, "init appId=" + gameAppInfo.getAppId());
        new SetGameConfigController(context).setGameConfig();
    }

    public static void onActivityCreate(Activity activity) {
        Log.i(TAG, "onActivityCreate " + activity);
    }

    public static void singlePay(Activity activity, Bundle payInfo, MzPayListener listener) {
        sLastPayRequest = payInfo;
        int code = sNextPayResult;
        sNextPayResult = PAY_RESULT_CANCEL;
        Bundle userInfo = new Bundle();
        userInfo.putString("orderId", payInfo.getString("orderId"));
        listener.onPayResult(code, userInfo, "替身支付结果");
    }

    /** For a test: the result code of the next singlePay. */
    public static void setNextPayResult(int code) {
        sNextPayResult = code;
    }

    /** For a test: the Bundle of the last singlePay request. */
    public static Bundle getLastPayRequest() {
        return sLastPayRequest;
    }
}
