/*
 * Holds the views of the onboarding concern summary layout as final fields, plus a nullable
 * bindable NewBoard2ViewModel. A subclass passes each view to the constructor, which sets up
 * ViewDataBinding first and then stores the views in field order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.start.newonboard2.NewBoard2ViewModel;
import com.pelneren.faceyoga.ui.views.ProgressOnBoarding;

/**
 * Base for the concern summary screen of the onboarding (fragment_new_onboard2). NewBoard2Fragment
 * reads numberTextView (the concern's value line, id titleBodyValueTextView) and
 * descriptionTextView (its text, id titleBodySub1TextView); the other fields carry the layout's id
 * names.
 */
public abstract class AbstractBoardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView continueTextView;
    @NonNull
    public final ImageView gerlsImageView;
    @NonNull
    public final ConstraintLayout infoConstraintLayout;
    @NonNull
    public final ProgressOnBoarding progressOnBoarding;
    @NonNull
    public final TextView titleBodySub0TextView;
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final TextView titleBodyTextView;
    @NonNull
    public final TextView numberTextView;
    @NonNull
    public final TextView titleTextView;

    @Bindable
    @Nullable
    public NewBoard2ViewModel viewModel;

    /**
     * The view arguments follow the field order; eight of them are TextViews or ConstraintLayouts,
     * so swapping two of the same type compiles but binds the wrong view.
     */
    public AbstractBoardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , TextView continueTextView
            , ImageView gerlsImageView
            , ConstraintLayout infoConstraintLayout
            , ProgressOnBoarding progressOnBoarding
            , TextView titleBodySub0TextView
            , TextView descriptionTextView
            , TextView titleBodyTextView
            , TextView numberTextView
            , TextView titleTextView
            ) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
        // fields from it before any view field below is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.continueTextView = continueTextView;
        this.gerlsImageView = gerlsImageView;
        this.infoConstraintLayout = infoConstraintLayout;
        this.progressOnBoarding = progressOnBoarding;
        this.titleBodySub0TextView = titleBodySub0TextView;
        this.descriptionTextView = descriptionTextView;
        this.titleBodyTextView = titleBodyTextView;
        this.numberTextView = numberTextView;
        this.titleTextView = titleTextView;
    }
}
