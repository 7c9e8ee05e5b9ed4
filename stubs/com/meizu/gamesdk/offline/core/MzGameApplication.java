package com.meizu.gamesdk.offline.core;

import android.app.Application;

/**
 * Stand-in for the Meizu offline game SDK's Application base class (the SDK is not rebuilt here).
 */
public class MzGameApplication extends Application {
}
