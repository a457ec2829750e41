// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which no registry serves.
package com.applovin.mediation;

import java.util.List;

/** The networks a load went through. */
public interface MaxAdWaterfallInfo {
    List<?> getNetworkResponses();
}
