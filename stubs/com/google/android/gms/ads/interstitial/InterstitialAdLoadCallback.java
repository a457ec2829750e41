// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry serves.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Hears how a InterstitialAd load ended. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
