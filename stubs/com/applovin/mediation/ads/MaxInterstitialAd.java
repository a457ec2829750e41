// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which no registry serves.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

/** An interstitial. A load always succeeds, on the main thread, with a plain placeholder ad. */
public class MaxInterstitialAd {
    private final String adUnitId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean destroyed;

    public MaxInterstitialAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        PlaceholderAd ad = new PlaceholderAd(adUnitId, MaxAdFormat.INTERSTITIAL);
        mainHandler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    /** Stops all callbacks. */
    public void destroy() {
        destroyed = true;
        listener = null;
        revenueListener = null;
    }
}
