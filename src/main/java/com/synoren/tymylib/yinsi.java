/*
 * Asks the SDK to open its showWebView page with webType "yinsi". Returns true once that call is
 * made, or false when the function is unsupported.
 */
package com.synoren.tymylib;

import android.app.Activity;
import android.util.Log;

import com.lanvelor.fnsdk.core.SsjjFNParams;
import com.lanvelor.fnsdk.core.SsjjFNSDK;

public class yinsi {
    public static boolean OpenYinsi(final Activity activity) {
       boolean isSupport = SsjjFNSDK.getInstance().isSurportFunc("showWebView");
        Log.e("OpenYinsi", isSupport + "");
       if(isSupport)
       {
           SsjjFNParams params = new SsjjFNParams();
           params.put("webType", "yinsi");
           // A null listener means the outcome of the page is never observed here.
           SsjjFNSDK.getInstance().invoke(activity, "showWebView", params, null);
           return true;
       }
        return false;
    }
}
