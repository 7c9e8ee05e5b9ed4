/*
 * Makes one service call off the main thread. doInBackground gets a b from the controller's
 * connector and sends it, through i, a Bundle holding the package name and type 3003.
 * onPostExecute then calls the connector's b() on the main thread, whatever happened.
 */
package com.meizu.gamesdk.offline.a.a;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.meizu.a.b;
import com.meizu.gamesdk.utils.e;

final class SetGameConfigTask extends AsyncTask<Void, Void, Void> {
    final SetGameConfigController controller;

    SetGameConfigTask(SetGameConfigController controller) {
        this.controller = controller;
    }

    @Override
    protected final Void doInBackground(Void[] params) {
        return runSetConfig();
    }

    private Void runSetConfig() {
        b service = controller.mServiceConnector.a();
        // A null service skips the call and only passes a logging Runnable to e.b.
        if (service != null) {
            try {
                Bundle initData = new Bundle();
                initData.putString("packageName", controller.mContext.getPackageName());
                // game config request type
                initData.putInt("type", 3003);

                service.i(initData, null);
                return null;
            } catch (RemoteException ex) {
                Log.w(SetGameConfigController.TAG, ex);
                e.b(new Runnable() {
                    @Override
                    public final void run() {
                        Log.e(SetGameConfigController.TAG, "service exception");
                    }
                });
                return null;
            }
        } else {
            e.b(new Runnable() {
                @Override
                public final void run() {
                    Log.e(SetGameConfigController.TAG, "service exception");
                }
            });
            return null;
        }
    }

    @Override
    protected final void onPostExecute(Void aVoid) {
        // Runs on the main thread after every run, including the null-service and exception paths.
        controller.mServiceConnector.b();
    }
}
