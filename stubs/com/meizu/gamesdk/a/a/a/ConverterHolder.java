package com.meizu.gamesdk.a.a.a;

import android.os.IBinder;

/**
 * Stand-in part of the Meizu game SDK's service connector. Java source cannot nest a class named
 * like its outer class, so the connector's converter {@code a.a} is declared here and inherited by
 * {@link a}.
 */
public interface ConverterHolder {

    /** Turns the bound service's binder into its interface. */
    abstract class a<T> {
        protected abstract T convertToInterface(IBinder iBinder);
    }
}
