// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry serves.
package com.google.android.gms.ads;

/** A request for an ad; it carries no targeting here. */
public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
