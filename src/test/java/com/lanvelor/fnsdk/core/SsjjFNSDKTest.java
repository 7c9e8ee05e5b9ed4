/*
 * Robolectric tests of the SDK singleton against MzGameCenterPlatform: each test collects listener
 * calls in results and compares the list's printed form. Payment results are steered with
 * setNextPayResult, and getLastPayRequest shows the Bundle that the adapter built.
 */
package com.lanvelor.fnsdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.entity.SsjjFNUser;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;
import com.lanvelor.fnsdk.platform.FNConfigMeizuDJ;
import com.meizu.gamesdk.offline.core.MzGameCenterPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SsjjFNSDKTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> results = new ArrayList<String>();

    private final SsjjFNPayListener payListener = new SsjjFNPayListener() {
        public void onSucceed() { results.add("succeed"); }
        public void onCancel() { results.add("cancel"); }
        public void onFailed(String msg) { results.add("failed:" + msg); }
    };

    private static SsjjFNProduct product(String price) {
        SsjjFNProduct product = new SsjjFNProduct();
        product.uid = "u1";
        product.serverId = "s1";
        product.productId = "p1";
        product.productName = "元宝";
        product.productDesc = "60元宝";
        product.price = price;
        product.callbackInfo = "cb";
        return product;
    }

    /**
     * setNextPayResult covers only one singlePay, after which the code falls back to 2, the cancel
     * code. The returned list is the shared one, so repeated calls append to it.
     */
    private List<String> payWithResult(int code) {
        MzGameCenterPlatform.setNextPayResult(code);
        SsjjFNSDK.getInstance().pay(activity, product("6"), payListener);
        return results;
    }

    @Test
    public void initSucceeds() {
        SsjjFNSDK.getInstance().init(activity, () -> results.add("init"));
        assertEquals("[init]", results.toString());
    }

    @Test
    public void payIsUnpaidByDefault() {
        SsjjFNSDK.getInstance().pay(activity, product("6"), payListener);
        assertEquals("[cancel]", results.toString());
    }

    @Test
    public void paySucceedsAndSignsTheRequest() throws Exception {
        assertEquals("[succeed]", payWithResult(0).toString());

        Bundle request = MzGameCenterPlatform.getLastPayRequest();
        String orderId = request.getString("orderId");
        assertTrue(request.getString("cpInfo").startsWith(orderId + "c__cbs__s1u__u1"));
        String signed = "app_id=" + FNConfigMeizuDJ.appId + "&cp_order_id=" + orderId
                + "&create_time=" + request.getLong("createTime") + "&pay_type=0&product_body=60元宝"
                + "&product_id=p1&product_subject=元宝&total_price=6&user_info=" + request.getString("cpInfo")
                + ":" + FNConfigMeizuDJ.appSecret;
        byte[] md5 = MessageDigest.getInstance("MD5").digest(signed.getBytes("UTF-8"));
        // %032x keeps leading zero digits, so it gives the same 32 lowercase hex characters as
        // MD5Utils.sign.
        assertEquals(String.format("%032x", new BigInteger(1, md5)), request.getString("sign"));
    }

    @Test
    public void payRefusesPriceThatIsNoNumber() {
        SsjjFNSDK.getInstance().pay(activity, product("6"), payListener);
        Bundle before = MzGameCenterPlatform.getLastPayRequest();

        SsjjFNSDK.getInstance().pay(activity, product("6.5"), payListener);

        assertEquals("[cancel, failed:金额格式不正确，price=6.5]", results.toString());
        assertSame(before, MzGameCenterPlatform.getLastPayRequest());
    }

    @Test
    public void payFailureCodesGiveTheirTexts() {
        payWithResult(6);
        String orderId = MzGameCenterPlatform.getLastPayRequest().getString("orderId");
        payWithResult(5);
        payWithResult(9);
        payWithResult(-1);
        assertEquals("[failed:重复支付:" + orderId + ", failed:游戏验证失败, failed:支付失败:9,替身支付结果]",
                results.toString());
    }

    @Test
    public void logoutIsSupportedAndTellsTheUserListener() {
        assertTrue(SsjjFNSDK.getInstance().isSurportFunc("logout"));
        assertFalse(SsjjFNSDK.getInstance().isSurportFunc("fnadv_showVideoAD"));
        SsjjFNSDK.getInstance().setUserListener(new SsjjFNUserListener() {
            public void onSwitchUser(SsjjFNUser user) { results.add("switch"); }
            public void onLogout() { results.add("logout"); }
        });

        SsjjFNSDK.getInstance().logout(activity);

        assertEquals("[logout]", results.toString());
    }
}
