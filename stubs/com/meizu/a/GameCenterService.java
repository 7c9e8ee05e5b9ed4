package com.meizu.a;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the game-center service on a Meizu phone: logs each request it receives.
 */
public class GameCenterService extends b.a {
    public static final String TAG = "GameCenterService";

    @Override
    public void i(Bundle data, Object callback) {
        Log.i(TAG, "i: " + data);
    }
}
