package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine's player: logs each message sent to a Unity object.
 */
public class UnityPlayer {
    public static final String TAG = "UnityPlayer";

    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Only logs; Unity calls the method.
        Log.i(TAG, gameObject + "." + method + "(" + message + ")");
    }
}
