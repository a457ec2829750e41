/*
 * Holds the paywall body's background image, the container for its widgets and the loading
 * indicator as public final fields. Subclasses pass the mapped views to the constructor, which
 * forwards the binding setup to ViewDataBinding and stores each view unchanged.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Base for the paywall body (fragment_premium_subscription_view): the background image, the
 * widgets' container and the loading indicator, as PremiumSubscriptionView reads them.
 */
public abstract class ViewPremiumSubscriptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bg;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AVLoadingIndicatorView aviPremiumSubscriptionSdk;

    /**
     * Views arrive in the order bg, container, indicator, and each must be non-null to match the
     * fields' annotations.
     */
    public ViewPremiumSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView bg
            , LinearLayout container
            , AVLoadingIndicatorView aviPremiumSubscriptionSdk
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.container = container;
        this.aviPremiumSubscriptionSdk = aviPremiumSubscriptionSdk;
    }
}
