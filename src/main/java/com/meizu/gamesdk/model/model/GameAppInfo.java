/*
 * Pair of game app id and key that is rejected at construction if either is null or empty, and
 * compared by value in equals.
 */
package com.meizu.gamesdk.model.model;

import android.text.TextUtils;

public class GameAppInfo {
    private String mAppId;
    private String mAppKey;

    public GameAppInfo(String appId, String appKey) {
        mAppId = appId;
        mAppKey = appKey;
        // The fields are assigned before the check, but the thrown IllegalArgumentException means
        // no instance with an empty id or key is ever returned.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            throw new IllegalArgumentException("game appid/appkey cant be empty!");
        }
    }

    public String getAppId() {
        return mAppId;
    }

    public String getAppKey() {
        return mAppKey;
    }

    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof GameAppInfo) {
            GameAppInfo other = (GameAppInfo) o;
            if (stringEqual(mAppId, other.mAppId)
                    && stringEqual(mAppKey, other.mAppKey)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Null-safe comparison: two nulls are equal, null against non-null is not, and otherwise
     * String.equals decides.
     */
    private boolean stringEqual(String a, String b) {
        if (a == null) {
            if (b == null) {
                return true;
            } else {
                return false;
            }
        }
        return a.equals(b);
    }
}
