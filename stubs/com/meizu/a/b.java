package com.meizu.a;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the Meizu game-center service interface. Only an in-process binder is turned into
 * the interface; the cross-process proxy is not rebuilt.
 */
public interface b extends IInterface {

    void i(Bundle data, Object callback) throws RemoteException;

    abstract class a extends Binder implements b {
        static final String DESCRIPTOR = "com.meizu.a.b";

        public a() {
            attachInterface(this, DESCRIPTOR);
        }

        public static b asInterface(IBinder binder) {
            return binder == null ? null : (b) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
