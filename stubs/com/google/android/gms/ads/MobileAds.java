// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry serves.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** Starts nothing: there is no ad network here. Ads load as plain placeholders (see AdLoader). */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
        Log.i("MobileAds", "stand-in initialized: ads load as plain placeholders");
    }
}
