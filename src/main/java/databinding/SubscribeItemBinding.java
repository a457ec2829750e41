/*
 * Holds the seven views of a card paywall product row as public final fields, which subclasses
 * fill through the constructor. The constructor passes the binding component, root and local field
 * count to ViewDataBinding, then stores each view exactly as given, in parameter order, so the
 * fields can be read directly once construction ends.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a product row of the card paywall widget (raw_subscribe_select_id1), with the names
 * PayWallWidget reads.
 */
public abstract class SubscribeItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout subscribeItemView;
    @NonNull
    public final TextView subscribePeriodTextView;
    @NonNull
    public final FrameLayout subscribeHitFrameLayout;
    @NonNull
    public final TextView subscribeHitTextView;
    @NonNull
    public final TextView subscribePriceTextView;
    @NonNull
    public final TextView subscribePriceSubTextView;
    @NonNull
    public final View dividerSubscribeView;

    /**
     * Parameters must come in the same order as the subclass's slots 1 to 7. A swapped pair of
     * TextViews would still compile but would bind the wrong views.
     */
    public SubscribeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout subscribeItemView
            , TextView subscribePeriodTextView
            , FrameLayout subscribeHitFrameLayout
            , TextView subscribeHitTextView
            , TextView subscribePriceTextView
            , TextView subscribePriceSubTextView
            , View dividerSubscribeView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subscribeItemView = subscribeItemView;
        this.subscribePeriodTextView = subscribePeriodTextView;
        this.subscribeHitFrameLayout = subscribeHitFrameLayout;
        this.subscribeHitTextView = subscribeHitTextView;
        this.subscribePriceTextView = subscribePriceTextView;
        this.subscribePriceSubTextView = subscribePriceSubTextView;
        this.dividerSubscribeView = dividerSubscribeView;
    }
}
