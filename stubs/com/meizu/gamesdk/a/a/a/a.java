package com.meizu.gamesdk.a.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

/**
 * Stand-in for the Meizu game SDK's service connector: binds the service for an action and
 * package, waits a short time for it, and hands out its interface.
 */
public class a<T> implements ConverterHolder, ServiceConnection {
    static final String TAG = "ServiceConnector";

    static final long CONNECT_TIMEOUT_MS = 2000;

    private final Context mContext;
    private final a<T> mConverter;
    private final Intent mIntent;
    private final String mCallerPackage;
    private boolean mBound;
    private boolean mConnected;
    private T mService;

    public a(Context context, a<T> converter, String action, String servicePackage, String callerPackage) {
        mContext = context;
        mConverter = converter;
        mIntent = new Intent(action).setPackage(servicePackage);
        mCallerPackage = callerPackage;
    }

    /** Binds the service if needed and waits for it; null when it does not answer in time. */
    public synchronized T a() {
        if (!mBound) {
            Log.i(TAG, "bind " + mIntent + " for " + mCallerPackage);
            mBound = mContext.bindService(mIntent, this, Context.BIND_AUTO_CREATE);
        }
        long end = System.currentTimeMillis() + CONNECT_TIMEOUT_MS;
        long left = CONNECT_TIMEOUT_MS;
        while (mBound && !mConnected && left > 0) {
            try {
                wait(left);
                left = end - System.currentTimeMillis();
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return mService;
    }

    /** Unbinds what {@link #a()} bound. */
    public synchronized void b() {
        if (mBound) {
            mContext.unbindService(this);
            mBound = false;
        }
        mConnected = false;
        mService = null;
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder service) {
        mService = mConverter.convertToInterface(service);
        mConnected = true;
        notifyAll();
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
        mService = null;
        mConnected = false;
    }
}
