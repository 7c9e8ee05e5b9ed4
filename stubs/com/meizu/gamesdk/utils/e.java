package com.meizu.gamesdk.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Meizu game SDK's main-thread helper.
 */
public class e {
    public static void b(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
