// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which no registry serves.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * Loads native ads into a MaxNativeAdView. A load always succeeds, on the main thread: the view shows
 * a plain placeholder ad and the listener hears onNativeAdLoaded.
 */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean destroyed;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd(MaxNativeAdView view) {
        MaxAd ad = new PlaceholderNativeAd(adUnitId);
        mainHandler.post(() -> {
            if (destroyed) {
                return;
            }
            if (view != null) {
                view.showPlaceholder();
            }
            if (listener != null) {
                listener.onNativeAdLoaded(view, ad);
            }
        });
    }

    /** Frees one loaded ad; a placeholder holds nothing. */
    public void destroy(MaxAd ad) {
    }

    /** Stops all callbacks. */
    public void destroy() {
        destroyed = true;
        listener = null;
        revenueListener = null;
    }

    private static final class PlaceholderNativeAd implements MaxAd {
        private final String adUnitId;

        PlaceholderNativeAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public String getAdUnitId() {
            return adUnitId;
        }

        @Override
        public MaxAdFormat getFormat() {
            return MaxAdFormat.NATIVE;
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
            return "PlaceholderAd{NATIVE, adUnitId=" + adUnitId + "}";
        }
    }
}
