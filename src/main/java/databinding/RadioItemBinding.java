/*
 * Holds the views of one product row for subclasses: the card, a frame, the radio button, the
 * price text, the trial text and a separate click view. Each view is @NonNull and fixed at
 * construction. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and stores the views in the given order.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a product row of the radio paywall widget (raw_subscribe_select_id4), with the names
 * PayWallWidget reads.
 */
public abstract class RadioItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView radioCardView;
    @NonNull
    public final FrameLayout radioFrameLayout;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final TextView radioPriceTextView;
    @NonNull
    public final TextView raw4TextTrialRadioButtonTextView;
    @NonNull
    public final View radioClickView;

    /**
     * The argument order is card, frame, radio button, price, trial text, click view.
     * radioClickView is typed as a plain View, so any view class can fill it, while the two
     * TextViews can be swapped without a compile error.
     */
    public RadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView radioCardView
            , FrameLayout radioFrameLayout
            , RadioButton radioButton
            , TextView radioPriceTextView
            , TextView raw4TextTrialRadioButtonTextView
            , View radioClickView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioCardView = radioCardView;
        this.radioFrameLayout = radioFrameLayout;
        this.radioButton = radioButton;
        this.radioPriceTextView = radioPriceTextView;
        this.raw4TextTrialRadioButtonTextView = raw4TextTrialRadioButtonTextView;
        this.radioClickView = radioClickView;
    }
}
