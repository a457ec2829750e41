// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry serves.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Loads native ads. There is no ad network: every load succeeds, on the main thread, with a plain
 * placeholder ad (a headline, a body and a call to action that say so, and blank media).
 */
public final class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;
    private final NativeAdOptions options;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
        this.options = builder.options;
    }

    /**
     * The request and the options are ignored: each call posts one success to the main thread and
     * never calls onAdFailedToLoad, whereas the SDK fetches an ad over the network and can fail.
     */
    public void loadAd(AdRequest request) {
        mainHandler.post(() -> {
            if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(new PlaceholderNativeAd(adUnitId));
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public static final class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;
        private NativeAdOptions options;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.options = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /** The placeholder: plain texts and media of no content, square. */
    private static final class PlaceholderNativeAd extends NativeAd {
        private final String adUnitId;
        /**
         * The aspect ratio is fixed at 1, so the media is square whatever NativeAdOptions asked
         * for.
         */
        private final MediaContent media = () -> 1f;
        private boolean destroyed;

        PlaceholderNativeAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public String getHeadline() {
            return "Advertisement";
        }

        @Override
        public String getBody() {
            return "Ad placeholder (no ad network in this build)";
        }

        @Override
        public String getCallToAction() {
            return "Open";
        }

        @Override
        public MediaContent getMediaContent() {
            return destroyed ? null : media;
        }

        @Override
        public void destroy() {
            destroyed = true;
        }

        @Override
        public String toString() {
            return "PlaceholderNativeAd{adUnitId=" + adUnitId + "}";
        }
    }
}
