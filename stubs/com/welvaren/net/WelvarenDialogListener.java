package com.welvaren.net;

import android.os.Bundle;

/**
 * Stand-in for the account SDK's dialog callback.
 */
public interface WelvarenDialogListener {
    void onComplete(Bundle values);

    void onWelvarenException(WelvarenException e);

    void onError(DialogError e);

    void onCancel();
}
