// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which no registry serves.
package com.applovin.mediation;

/** Hears about a full-screen or banner ad's life. */
public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
