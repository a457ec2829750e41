// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry serves.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

/** A loaded native ad: its texts and media, shown through a NativeAdView. */
public abstract class NativeAd {
    public abstract String getHeadline();

    /** May be null. */
    public abstract String getBody();

    /** May be null. */
    public abstract String getCallToAction();

    /** May be null. */
    public abstract MediaContent getMediaContent();

    public abstract void destroy();

    /** Receives each native ad an AdLoader loads. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
