/*
 * Bridges Unity to the SDK's video-ad functions and reports each outcome to the Unity object
 * _SDKCenter as a string code. Each method first asks whether the SDK supports the named function.
 * If it does, the method invokes it and maps the callback code to "1" for zero or "2" otherwise.
 * If it does not, the method sends "3" at once. Results reach Unity only through the
 * OnCanShowAdvertisement and OnFinishAdvertisement messages, never as return values.
 */
package com.synoren.tymylib;

import android.app.Activity;
import android.util.Log;

import com.lanvelor.fnsdk.core.SsjjFNListener;
import com.lanvelor.fnsdk.core.SsjjFNParams;
import com.lanvelor.fnsdk.core.SsjjFNSDK;
import com.unity3d.player.UnityPlayer;

public class advertisement {
    public static void CanShowAdvertisement(final Activity activity){
        boolean isSupport = SsjjFNSDK.getInstance().isSurportFunc("fnadv_hasLoadedVideo");
        if(isSupport) {
            SsjjFNSDK.getInstance().invoke(activity, "fnadv_hasLoadedVideo", null, new SsjjFNListener() {
                @Override
                public void onCallback(int code, String msg, SsjjFNParams data) {
                    // Only code 0 becomes "1"; any other code, such as -1, stays "2".
                    String isLoadFinish = "2";
                    if(code == 0){
                        isLoadFinish = "1";
                    }
                    Log.e("Advertisement",msg);
                    UnityPlayer.UnitySendMessage("_SDKCenter","OnCanShowAdvertisement",isLoadFinish);
                }
            });
        }
        else{
            UnityPlayer.UnitySendMessage("_SDKCenter","OnCanShowAdvertisement","3");
        }
    }

    public static void ShowAdvertisement(Activity activity){
        boolean isSupport = SsjjFNSDK.getInstance().isSurportFunc("fnadv_showVideoAD");
        if(isSupport) {
            SsjjFNSDK.getInstance().invoke(activity, "fnadv_showVideoAD", null, new SsjjFNListener() {
                @Override
                public void onCallback(int code, String msg, SsjjFNParams data) {
                    String isFinish = "2";
                    if(code == 0){
                        isFinish = "1";
                    }
                    // The result is sent from inside the SDK callback, so Unity hears of it only
                    // once the SDK calls back.
                    UnityPlayer.UnitySendMessage("_SDKCenter","OnFinishAdvertisement",isFinish);
                }
            });
        }
        else{
            UnityPlayer.UnitySendMessage("_SDKCenter","OnFinishAdvertisement","3");
        }
    }
}
