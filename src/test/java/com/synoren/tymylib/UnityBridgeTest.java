/*
 * Checks that both ad calls answer Unity's _SDKCenter object with 3, in call order, and that
 * OpenYinsi returns false.
 */
package com.synoren.tymylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityBridgeTest {

    @Test
    public void unsupportedFunctionsAnswerUnity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        advertisement.CanShowAdvertisement(activity);
        advertisement.ShowAdvertisement(activity);

        // Log order follows call order: the availability reply comes first, then the finish reply.
        assertEquals("_SDKCenter.OnCanShowAdvertisement(3)", ShadowLog.getLogsForTag(UnityPlayer.TAG).get(0).msg);
        assertEquals("_SDKCenter.OnFinishAdvertisement(3)", ShadowLog.getLogsForTag(UnityPlayer.TAG).get(1).msg);
        assertFalse(yinsi.OpenYinsi(activity));
    }
}
