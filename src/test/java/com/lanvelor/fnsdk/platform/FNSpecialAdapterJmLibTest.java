/*
 * Tests the special API "4399_getSenselessAccount" and the test dialog through SsjjFNSpecial, with
 * Welvaren.setNextAccount supplying the account the adapter receives.
 */
package com.lanvelor.fnsdk.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.lanvelor.fnsdk.core.SsjjFNSpecial;
import com.welvaren.net.Welvaren;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FNSpecialAdapterJmLibTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The account Bundle uses "suid", and the adapter is expected to hand it to the game as "uid".
     */
    private static void giveAccount() {
        Bundle account = new Bundle();
        account.putString("suid", "10086");
        account.putString("username", "player");
        Welvaren.getInstance().setNextAccount(account);
    }

    /**
     * Each entry reads "code uid/username", or "code null" when no data came back.
     */
    private List<String> getSenselessAccount() {
        final List<String> results = new ArrayList<String>();
        SsjjFNSpecial.getInstance().invoke(activity, "4399_getSenselessAccount", null,
                (code, msg, data) -> results.add(code + " " + (data == null ? null : data.get("uid") + "/" + data.get("username"))));
        return results;
    }

    @Test
    public void silentAccountComesBackOrIsCancelled() {
        assertTrue(SsjjFNSpecial.getInstance().isSurportApi("4399_getSenselessAccount"));
        giveAccount();
        assertEquals("[0 10086/player]", getSenselessAccount().toString());
        assertEquals("[2 null]", getSenselessAccount().toString());
    }

    @Test
    public void accountSetStaysUnsupported() {
        assertFalse(SsjjFNSpecial.getInstance().isSurportApi("4399SenselessAccountSetFunc"));
        final List<Integer> codes = new ArrayList<Integer>();
        SsjjFNSpecial.getInstance().invoke(activity, "4399SenselessAccountSetFunc", null, (code, msg, data) -> codes.add(code));
        assertTrue(codes.isEmpty());
    }

    @Test
    public void testDialogButtons() {
        FNTestDialogJmLib dialog = new FNTestDialogJmLib(activity);
        dialog.show();
        ViewGroup scroll = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup buttons = (ViewGroup) scroll.getChildAt(0);

        // The first button shows no toast and keeps the dialog open.
        buttons.getChildAt(0).performClick();
        assertTrue(dialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());

        giveAccount();
        // The second button fetches the account, closes the dialog and shows a toast with the
        // account's uid and username.
        buttons.getChildAt(1).performClick();
        assertFalse(dialog.isShowing());
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("静默帐号：") && toast.contains("uid=10086") && toast.contains("username=player"));
    }
}
