/*
 * Holds every view of the program details screen as a final field, plus the nullable bindable
 * V2HomeDetailsViewModel. A subclass passes the views to the constructor in field order, and the
 * constructor sets up ViewDataBinding with the root and local field count before storing them. The
 * fields fall into the header, the progress and completed-day texts, the week and day containers,
 * an after-four-weeks block, a scroll container and the continue card.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelneren.faceyoga.ui.screens.homedetails.V2HomeDetailsViewModel;

/**
 * Base for the program details screen (v2_fragment_home_details). Most names are those
 * HomeDetailsFragment reads: programBackgroundView is the header, weeksLinearLayout and
 * daysLinearLayout hold the week tabs and the day grid, startTrainingTextView the label of
 * continueCardView; closeView, overlayImageView, loaderImageView and continueCardView are the
 * clickable views.
 */
public abstract class AbstractHomeDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout aboutConstraintLayout;
    @NonNull
    public final LinearLayout after4WeeksLinearLayout;
    /**
     * after4WeeksItemsLinearLayout is a LinearLayout, so its rows go in as added child views;
     * refilling it without removing the old ones shows them twice.
     */
    @NonNull
    public final LinearLayout after4WeeksItemsLinearLayout;
    /**
     * closeView is a plain View, so it has no text of its own.
     */
    @NonNull
    public final View closeView;
    /**
     * The label sits on startTrainingTextView while the click belongs to continueCardView, so
     * changing the text leaves the card's listener untouched.
     */
    @NonNull
    public final TextView startTrainingTextView;
    @NonNull
    public final LinearLayout completeDaysLinearLayoutCont;
    @NonNull
    public final TextView completeDaysTextView;
    @NonNull
    public final TextView progressDayTextView;
    @NonNull
    public final TextView dayKeepGoingCompletedTextView;
    @NonNull
    public final TextView daySubCompletedTextView;
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final ImageView overlayImageView;
    @NonNull
    public final View gradientWhileView;
    /**
     * It is a ConstraintLayout despite its View name, so it is a container that can hold child
     * views.
     */
    @NonNull
    public final ConstraintLayout programBackgroundView;
    @NonNull
    public final ImageView iconProgramImageView;
    /**
     * A LottieAnimationView, so it plays an animation asset rather than showing a fixed drawable.
     */
    @NonNull
    public final LottieAnimationView progressAnimationView;
    @NonNull
    public final TextView programNameTextView;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final CardView continueCardView;
    @NonNull
    public final LinearLayout progressLinearLayout;
    @NonNull
    public final TextView programTimeTextView;
    @NonNull
    public final ImageView loaderImageView;
    /**
     * daysLinearLayout and weeksLinearLayout are plain LinearLayouts, not recycling lists, so code
     * fills them by adding child views. It must remove the old ones before refilling, or the tabs
     * and days appear twice.
     */
    @NonNull
    public final LinearLayout daysLinearLayout;
    @NonNull
    public final LinearLayout weeksLinearLayout;

    /**
     * Nullable and unset until assigned, so any code or binding expression reading it must allow
     * null.
     */
    @Bindable
    @Nullable
    public V2HomeDetailsViewModel viewModel;

    /**
     * Arguments follow the field order; many share the TextView, LinearLayout or ImageView type,
     * so swapping two compiles but binds the wrong view.
     */
    public AbstractHomeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout aboutConstraintLayout
            , LinearLayout after4WeeksLinearLayout
            , LinearLayout after4WeeksItemsLinearLayout
            , View closeView
            , TextView startTrainingTextView
            , LinearLayout completeDaysLinearLayoutCont
            , TextView completeDaysTextView
            , TextView progressDayTextView
            , TextView dayKeepGoingCompletedTextView
            , TextView daySubCompletedTextView
            , TextView descriptionTextView
            , ImageView overlayImageView
            , View gradientWhileView
            , ConstraintLayout programBackgroundView
            , ImageView iconProgramImageView
            , LottieAnimationView progressAnimationView
            , TextView programNameTextView
            , NestedScrollView nestedScrollView
            , CardView continueCardView
            , LinearLayout progressLinearLayout
            , TextView programTimeTextView
            , ImageView loaderImageView
            , LinearLayout daysLinearLayout
            , LinearLayout weeksLinearLayout
            ) {
        // _localFieldCount sizes ViewDataBinding's tracking of observed fields before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutConstraintLayout = aboutConstraintLayout;
        this.after4WeeksLinearLayout = after4WeeksLinearLayout;
        this.after4WeeksItemsLinearLayout = after4WeeksItemsLinearLayout;
        this.closeView = closeView;
        this.startTrainingTextView = startTrainingTextView;
        this.completeDaysLinearLayoutCont = completeDaysLinearLayoutCont;
        this.completeDaysTextView = completeDaysTextView;
        this.progressDayTextView = progressDayTextView;
        this.dayKeepGoingCompletedTextView = dayKeepGoingCompletedTextView;
        this.daySubCompletedTextView = daySubCompletedTextView;
        this.descriptionTextView = descriptionTextView;
        this.overlayImageView = overlayImageView;
        this.gradientWhileView = gradientWhileView;
        this.programBackgroundView = programBackgroundView;
        this.iconProgramImageView = iconProgramImageView;
        this.progressAnimationView = progressAnimationView;
        this.programNameTextView = programNameTextView;
        this.nestedScrollView = nestedScrollView;
        this.continueCardView = continueCardView;
        this.progressLinearLayout = progressLinearLayout;
        this.programTimeTextView = programTimeTextView;
        this.loaderImageView = loaderImageView;
        this.daysLinearLayout = daysLinearLayout;
        this.weeksLinearLayout = weeksLinearLayout;
    }
}
