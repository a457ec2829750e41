/*
 * Holds the views a native ad layout needs as final fields filled once by a subclass constructor:
 * headline, body, call-to-action text, media view and one extra view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;

public abstract class NativeAdBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView adBodyTextView;

    @NonNull
    public final TextView adCallToActionTextView;

    @NonNull
    public final TextView adHeadLineTextView;

    /**
     * The ads library view in which the ad's main image or video is shown.
     */
    @NonNull
    public final MediaView adMediaView;

    @NonNull
    public final View nativeAdViewView;

    /**
     * The parameter order decides which mapped view lands in which field, so subclasses must pass
     * the views in this order.
     */
    public NativeAdBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView adBodyTextView
            , TextView adCallToActionTextView
            , TextView adHeadLineTextView
            , MediaView adMediaView
            , View nativeAdViewView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adBodyTextView = adBodyTextView;
        this.adCallToActionTextView = adCallToActionTextView;
        this.adHeadLineTextView = adHeadLineTextView;
        this.adMediaView = adMediaView;
        this.nativeAdViewView = nativeAdViewView;
    }

}
