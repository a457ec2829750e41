// Stand-in for the Tenjin attribution SDK (com.tenjin:android-sdk), which no registry serves; it only logs.
package com.tenjin.android;

import android.content.Context;
import android.util.Log;

public final class TenjinSDK {
    private static final String TAG = "TenjinSDK";

    public enum AppStoreType { googleplay, amazon, other }

    private TenjinSDK() {
    }

    public static TenjinSDK getInstance(Context context, String apiKey) {
        return new TenjinSDK();
    }

    /**
     * The body is empty, so the store is ignored, while the real SDK keeps it for attribution.
     */
    public void setAppStore(AppStoreType store) {
    }

    public void connect() {
        Log.d(TAG, "connect");
    }

    public void eventWithNameAndValue(String name, String value) {
        Log.d(TAG, name + " = " + value);
    }

    public void eventWithNameAndValue(String name, int value) {
        Log.d(TAG, name + " = " + value);
    }
}
