// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry serves.
package com.google.android.gms.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * A full-screen ad. There is no ad network: every load succeeds, on the main thread, with a plain
 * placeholder ad.
 */
public abstract class RewardedAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        MAIN.post(() -> callback.onAdLoaded(new Placeholder(adUnitId)));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    private static final class Placeholder extends RewardedAd {
        Placeholder(String adUnitId) {
            super(adUnitId);
        }

        @Override
        public String toString() {
            return "PlaceholderRewardedAd{adUnitId=" + getAdUnitId() + "}";
        }
    }
}
