/*
 * Holds final references to eight views of a program card, one of them the card's CardView. A
 * subclass constructor supplies them all after it has located them. The class adds no binding
 * logic; dirty tracking and the pass come from ViewDataBinding and the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a program card of the older home screen (v2_my_program_item). The names are those
 * HomeFragment reads: backgroundView is the card body, itemContainer the card that takes the
 * click, actionButton the start/continue text.
 */
public abstract class ProgramCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout blockLinearLayout;
    @NonNull
    public final ConstraintLayout backgroundView;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TextView daysLeftTextView;
    @NonNull
    public final TextView freeTextView;
    @NonNull
    public final ImageView iconProgramImageView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final CardView itemContainer;

    /**
     * The parameter order is the contract a subclass follows, and nothing is null-checked. The
     * three TextViews in a row (actionButton, daysLeftTextView, freeTextView) can be swapped
     * without a compile error, so only order decides which view each field holds.
     */
    public ProgramCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout blockLinearLayout
            , ConstraintLayout backgroundView
            , TextView actionButton
            , TextView daysLeftTextView
            , TextView freeTextView
            , ImageView iconProgramImageView
            , TextView titleTextView
            , CardView itemContainer
            ) {
        // _localFieldCount goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.blockLinearLayout = blockLinearLayout;
        this.backgroundView = backgroundView;
        this.actionButton = actionButton;
        this.daysLeftTextView = daysLeftTextView;
        this.freeTextView = freeTextView;
        this.iconProgramImageView = iconProgramImageView;
        this.titleTextView = titleTextView;
        this.itemContainer = itemContainer;
    }
}
