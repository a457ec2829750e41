// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which no registry serves.
package com.applovin.sdk;

/** What initialization found; the stand-in has nothing to report. */
public final class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }

    @Override
    public String toString() {
        return "AppLovinSdkConfiguration{stand-in: no ad network}";
    }
}
