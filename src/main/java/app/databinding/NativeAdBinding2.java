/*
 * Holds an ad card layout: three text views, a CardView, a MediaView from the Google Mobile Ads
 * library and a divider, each assigned once by the constructor. No bindable variable is declared,
 * so the views are filled directly by whoever holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;

public abstract class NativeAdBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView bodyTextView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final MediaView mediaView;
    /**
     * Typed as a plain View, so any kind of view can serve as the divider.
     */
    @NonNull
    public final View divider;

    public NativeAdBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTextView, TextView subtitleTextView, TextView bodyTextView, CardView cardView, MediaView mediaView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.bodyTextView = bodyTextView;
        this.cardView = cardView;
        this.mediaView = mediaView;
        this.divider = divider;
    }
}
