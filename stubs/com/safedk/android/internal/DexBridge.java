// Stand-in for SafeDK (com.safedk), whose runtime no registry serves; it only logs.
package com.safedk.android.internal;

import android.content.Context;
import android.util.Log;

/** Nothing to bridge: the call is logged. */
public final class DexBridge {
    private DexBridge() {
    }

    public static void appClassOnCreateBefore(Context application) {
        Log.d("SafeDK", "appClassOnCreateBefore " + (application == null ? null : application.getClass().getName()));
    }
}
