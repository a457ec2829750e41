/*
 * Holds the views of the first onboarding screen as final fields, plus a nullable bindable
 * FirstViewModel; the constructor sets up ViewDataBinding, then stores each view a subclass passes
 * in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.start.onboardfirstscreen.FirstViewModel;

/**
 * Base for the first onboarding screen (fragment_first); actionTextView is the continue button,
 * the other fields carry the layout's id names.
 */
public abstract class AbstractOnboardFirstScreenBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView pedBottomTextView;
    @NonNull
    public final TextView actionTextView;
    @NonNull
    public final FrameLayout subFrameLayout;
    @NonNull
    public final TextView subTextView;
    @NonNull
    public final TextView titleTextView;

    /**
     * Nullable and unset until assigned, so code reading it must allow null.
     */
    @Bindable
    @Nullable
    public FirstViewModel viewModel;

    /**
     * Arguments follow the field order; four of the six views are TextViews, so swapping two
     * compiles but binds the wrong view.
     */
    public AbstractOnboardFirstScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , TextView pedBottomTextView
            , TextView actionTextView
            , FrameLayout subFrameLayout
            , TextView subTextView
            , TextView titleTextView
            ) {
        // _localFieldCount sizes ViewDataBinding's tracking of observed fields before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.pedBottomTextView = pedBottomTextView;
        this.actionTextView = actionTextView;
        this.subFrameLayout = subFrameLayout;
        this.subTextView = subTextView;
        this.titleTextView = titleTextView;
    }
}
