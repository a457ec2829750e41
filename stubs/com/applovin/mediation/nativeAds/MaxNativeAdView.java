// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which no registry serves.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A FrameLayout made from a binder: it inflates the binder's layout into itself and finds the asset
 * views by the binder's ids. A loaded ad (always a plain placeholder here) fills them with
 * placeholder texts and a blank media area; without the layout it shows one placeholder text.
 */
public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;
    private final boolean inflated;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        boolean ok = false;
        if (binder.layoutResourceId != 0) {
            try {
                LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
                ok = true;
            } catch (Resources.NotFoundException e) {
                removeAllViews();
            }
        }
        this.inflated = ok;
    }

    /** Fills the asset views with the placeholder ad. */
    void showPlaceholder() {
        if (!inflated) {
            if (getChildCount() == 0) {
                TextView text = new TextView(getContext());
                text.setText("Advertisement");
                text.setGravity(Gravity.CENTER);
                addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            return;
        }
        setText(binder.titleTextViewId, "Advertisement");
        setText(binder.advertiserTextViewId, "Ad placeholder");
        setText(binder.callToActionButtonId, "Open");
        View media = find(binder.mediaContentViewGroupId);
        if (media instanceof ViewGroup && ((ViewGroup) media).getChildCount() == 0) {
            View blank = new View(getContext());
            blank.setBackgroundColor(Color.LTGRAY);
            ((ViewGroup) media).addView(blank, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private View find(int id) {
        return id == View.NO_ID || id == 0 ? null : findViewById(id);
    }

    private void setText(int id, String text) {
        View view = find(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
