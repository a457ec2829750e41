// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which no registry serves.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;

/** The plain placeholder that every load of this stand-in yields. */
final class PlaceholderAd implements MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;

    PlaceholderAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }

    @Override
    public String getNetworkName() {
        return "placeholder";
    }

    @Override
    public double getRevenue() {
        return 0.0;
    }

    @Override
    public String toString() {
        return "PlaceholderAd{" + format.getLabel() + ", adUnitId=" + adUnitId + "}";
    }
}
