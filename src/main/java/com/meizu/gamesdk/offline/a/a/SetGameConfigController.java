/*
 * Holds a context and a service connector. setGameConfig starts a SetGameConfigTask, which reads
 * both package-private fields from within the same package.
 */
package com.meizu.gamesdk.offline.a.a;

import android.content.Context;
import android.os.IBinder;

import com.meizu.a.b;

public final class SetGameConfigController {
    static final String TAG = "SetGameConfigController";

    Context mContext;
    com.meizu.gamesdk.a.a.a.a<b> mServiceConnector;

    public SetGameConfigController(Context context) {
        mContext = context;
        // convertToInterface hands the raw IBinder to b.a.asInterface to get a typed b.
        com.meizu.gamesdk.a.a.a.a.a<b> converter = new com.meizu.gamesdk.a.a.a.a.a<b>() {

            @Override
            protected b convertToInterface(IBinder iBinder) {
                return b.a.asInterface(iBinder);
            }
        };
        // The two service strings and this app's package name are passed to the connector as
        // given.
        mServiceConnector = new com.meizu.gamesdk.a.a.a.a<b>(context, converter,
                "com.meizu.account.auth.service", "com.meizu.gamecenter.service",
                context.getApplicationContext().getPackageName());
    }

    public final void setGameConfig() {
        SetGameConfigTask task = new SetGameConfigTask(this);
        // Each call creates a new task, because an AsyncTask instance can be executed only once.
        task.execute();
    }
}
