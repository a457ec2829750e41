// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry serves.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

/** Hears how a RewardedAd load ended. */
public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
