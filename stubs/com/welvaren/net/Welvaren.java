package com.welvaren.net;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the account SDK (a sign-in service, not rebuilt here). Nobody signs in: authorize
 * cancels, unless a test's own call gave it the account for the next authorize; the account
 * dialogs are closed at once.
 */
public class Welvaren {
    static final String TAG = "Welvaren";

    private static Welvaren sInstance;

    private Bundle mNextAccount;

    public static synchronized Welvaren getInstance() {
        if (sInstance == null) {
            sInstance = new Welvaren();
        }
        return sInstance;
    }

    public void init(Context context, String clientId, String clientKey) {
        Log.i(TAG, "init clientId=" + clientId);
    }

    /** For a test: the account (suid, username, ...) that the next authorize signs in. */
    public void setNextAccount(Bundle account) {
        mNextAccount = account;
    }

    public void authorize(Activity activity, WelvarenDialogListener listener) {
        Bundle account = mNextAccount;
        mNextAccount = null;
        if (account == null) {
            listener.onCancel();
        } else {
            listener.onComplete(account);
        }
    }

    public void showAccountSet(Activity activity, WelvarenDialogListener listener) {
        listener.onCancel();
    }

    public void invokeMethod(Activity activity, String method, Bundle params,
                             WelvarenDialogListener userListener, WelvarenDialogListener listener) {
        Log.i(TAG, "invokeMethod " + method);
        listener.onCancel();
    }
}
