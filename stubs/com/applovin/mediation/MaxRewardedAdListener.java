// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which no registry serves.
package com.applovin.mediation;

/** Hears about a rewarded ad's life. */
public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);

    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);
}
