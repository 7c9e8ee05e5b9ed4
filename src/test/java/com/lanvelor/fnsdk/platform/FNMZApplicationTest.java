/*
 * Checks the manifest Application, FNMZApplication, which on start binds the game-center service
 * and sends it the game config. idleUntil runs the main looper until a condition holds, because
 * service connection callbacks and posted work run only when that looper is idled.
 */
package com.lanvelor.fnsdk.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.meizu.a.GameCenterService;
import com.meizu.gamesdk.offline.core.MzGameCenterPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class FNMZApplicationTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls every 5 ms for at most 10 s and fails with "timed out" if the condition never
        // holds.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private boolean loggedServiceException() {
        return ShadowLog.getLogsForTag("SetGameConfigController").stream()
                .anyMatch(log -> "service exception".equals(log.msg));
    }

    @Test
    public void startWithoutServiceLogsServiceException() throws Exception {
        assertTrue(app instanceof FNMZApplication);
        idleUntil(() -> loggedServiceException() && !shadowApp.getUnboundServiceConnections().isEmpty());
        assertTrue(shadowApp.getBoundServiceConnections().isEmpty());
    }

    @Test
    public void startSendsGameConfigToGameCenter() throws Exception {
        // Waits for the start attempt made at app creation to end before registering the service,
        // so only the second start can bind it.
        idleUntil(() -> !shadowApp.getUnboundServiceConnections().isEmpty());
        Intent intent = new Intent("com.meizu.account.auth.service").setPackage("com.meizu.gamecenter.service");
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName("com.meizu.gamecenter.service", "GameCenterService"), new GameCenterService());
        ShadowLog.clear();

        // Runs the start again by hand, now against GameCenterService, which logs each request
        // Bundle it receives.
        app.onCreate();

        // Done once the service has logged a request and the connection has been released again.
        idleUntil(() -> !ShadowLog.getLogsForTag(GameCenterService.TAG).isEmpty()
                && shadowApp.getBoundServiceConnections().isEmpty());
        String received = ShadowLog.getLogsForTag(GameCenterService.TAG).get(0).msg;
        assertTrue(received, received.contains("packageName=com.synoren.tymylib") && received.contains("type=3003"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void initRefusesEmptyAppId() {
        MzGameCenterPlatform.init(app, "", FNConfigMeizuDJ.appKey);
    }
}
