// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which no registry serves.
package com.applovin.mediation;

/** Hears each paid impression. Placeholders earn nothing, so the stand-in never calls it. */
public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
