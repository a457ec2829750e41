// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no registry serves.
package com.google.firebase.crashlytics;

import android.util.Log;

/** Reports nothing anywhere: a recorded exception is written to the log (tag "FirebaseCrashlytics"). */
public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal exception recorded", throwable);
    }
}
