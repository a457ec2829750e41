// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which no registry serves.
package com.applovin.mediation;

/** A loaded ad. The stand-in's ads are plain placeholders that earn nothing. */
public interface MaxAd {
    String getAdUnitId();

    MaxAdFormat getFormat();

    String getNetworkName();

    double getRevenue();
}
