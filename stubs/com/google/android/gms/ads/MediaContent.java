// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry serves.
package com.google.android.gms.ads;

/** The media (image or video) of a native ad. */
public interface MediaContent {
    /** Width divided by height; 0 when unknown. */
    float getAspectRatio();
}
