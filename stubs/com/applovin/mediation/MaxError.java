// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which no registry serves.
package com.applovin.mediation;

/** Why an ad failed. The stand-in's loads do not fail. */
public interface MaxError {
    int getCode();

    String getMessage();

    /** May be null. */
    MaxAdWaterfallInfo getWaterfall();
}
