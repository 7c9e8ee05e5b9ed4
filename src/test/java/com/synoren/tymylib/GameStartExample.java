/*
 * Drives the SDK in the order a game would (app start, init, user listener, two payments, logout,
 * silent account, test dialog, Unity bridge calls) and ends with the game-config log of the app
 * start. Unlike the tests, it checks nothing, so a changed result shows only in the printed lines.
 */
package com.synoren.tymylib;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.lanvelor.fnsdk.core.SsjjFNSDK;
import com.lanvelor.fnsdk.core.SsjjFNSpecial;
import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.entity.SsjjFNUser;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;
import com.lanvelor.fnsdk.platform.FNTestDialogJmLib;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start example, not a test: does the host's part (Android starts the application from the
 * manifest, a plain Activity stands for the game's, and the calls the game and Unity make) and
 * prints each result. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStartExample {

    private static void print(String line) {
        System.out.println("[example] " + line);
    }

    @Test
    public void start() {
        // Robolectric builds the Application named in the manifest before the test runs, so this
        // line shows which class the app start went through.
        print("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        SsjjFNSDK sdk = SsjjFNSDK.getInstance();
        // init runs first, so the adapter has stored the activity and started Welvaren before any
        // payment.
        sdk.init(activity, () -> print("init: onSucceed"));
        sdk.setUserListener(new SsjjFNUserListener() {
            public void onSwitchUser(SsjjFNUser user) { print("user: onSwitchUser " + user.uid); }
            public void onLogout() { print("user: onLogout"); }
        });

        // "6" reaches singlePay, which answers cancel by default. "six" is not a number and, like
        // "6.5" in SsjjFNSDKTest, is expected to fail before any payment request.
        for (String price : new String[] {"6", "six"}) {
            SsjjFNProduct product = new SsjjFNProduct();
            product.uid = "10001";
            product.serverId = "1";
            product.productId = "gem60";
            product.productName = "60元宝";
            product.productDesc = "60元宝";
            product.price = price;
            product.callbackInfo = "role1";
            sdk.pay(activity, product, new SsjjFNPayListener() {
                public void onSucceed() { print("pay " + price + ": onSucceed"); }
                public void onCancel() { print("pay " + price + ": onCancel"); }
                public void onFailed(String msg) { print("pay " + price + ": onFailed " + msg); }
            });
        }

        // Prints true for logout; the logout call then reaches the user listener set above.
        print("isSurportFunc(logout): " + sdk.isSurportFunc("logout"));
        sdk.logout(activity);

        // No account was prepared with setNextAccount here, so the answer is expected to be code 2
        // with null data.
        SsjjFNSpecial.getInstance().invoke(activity, "4399_getSenselessAccount", null,
                (code, msg, data) -> print("getSenselessAccount: code=" + code + " msg=" + msg + " data=" + data));

        FNTestDialogJmLib dialog = new FNTestDialogJmLib(activity);
        dialog.show();
        ViewGroup scroll = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup buttons = (ViewGroup) scroll.getChildAt(0);
        // The first button leaves the dialog showing; the second closes it and sets the latest
        // toast.
        buttons.getChildAt(0).performClick();
        print("dialog after 帐号设置: showing=" + dialog.isShowing());
        buttons.getChildAt(1).performClick();
        print("dialog after 获取静默帐号: showing=" + dialog.isShowing() + ", toast=" + ShadowToast.getTextOfLatestToast());

        // These calls answer Unity through UnityPlayer, which only logs here, so the replies are
        // read back from its log tag.
        advertisement.CanShowAdvertisement(activity);
        advertisement.ShowAdvertisement(activity);
        print("OpenYinsi: " + yinsi.OpenYinsi(activity));
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
            print("Unity: " + item.msg);
        }

        // Idles the main looper for up to 5 s until the game-config request from the app start has
        // logged something; if nothing arrives, nothing is printed.
        long end = System.currentTimeMillis() + 5000;
        while (ShadowLog.getLogsForTag("SetGameConfigController").isEmpty() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SetGameConfigController")) {
            print("app start game config: " + item.msg);
        }
    }
}
