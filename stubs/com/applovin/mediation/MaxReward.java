// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which no registry serves.
package com.applovin.mediation;

/** What a rewarded ad grants. */
public interface MaxReward {
}
