/*
 * Holds the views of the older home screen as final fields, plus an included plan title binding
 * and a nullable bindable V2HomeViewModel. A subclass passes the views to the constructor in field
 * order, and the constructor sets up ViewDataBinding first, then stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelneren.faceyoga.ui.screens.home.V2HomeViewModel;

/**
 * Base for the older home screen (v2_fragment_home). Most names are those HomeFragment reads:
 * categoryTextView shows the chosen category and opens the picker, programsLinearLayout holds the
 * program cards, progressAnimationView plays the day-completed animation; titlePlanBinding is the
 * included plan title.
 */
public abstract class BaseV2HomeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView dateTextView;
    @NonNull
    public final TextView dayCompletedTextView;
    @NonNull
    public final TextView dayKeepGoingCompletedTextView;
    @NonNull
    public final TextView daySubCompletedTextView;
    @NonNull
    public final TextView errorTextView;
    /**
     * exerciesCollectionRecyclerView recycles its rows through an adapter, whereas
     * programsLinearLayout below is filled by adding child views and must be cleared before
     * refilling, or cards appear twice.
     */
    @NonNull
    public final RecyclerView exerciesCollectionRecyclerView;
    @NonNull
    public final ImageView hideShowImageView;
    /**
     * hideShowView is a plain View with no image of its own, unlike hideShowImageView.
     */
    @NonNull
    public final View hideShowView;
    /**
     * A LottieAnimationView, so it plays an animation asset rather than a fixed drawable.
     */
    @NonNull
    public final LottieAnimationView progressAnimationView;
    @NonNull
    public final NestedScrollView nestedScrollView4;
    @NonNull
    public final LinearLayout programsLinearLayout;
    @NonNull
    public final LinearLayout progressLinearLayout;
    @NonNull
    public final FrameLayout selectedCategoryFrameLayout;
    @NonNull
    public final TextView categoryTextView;
    @NonNull
    public final TextView titleCategoryTextView;
    @Nullable
    public final OneTextBinding titlePlanBinding;

    /**
     * Nullable and unset until assigned, so code reading it must allow null.
     */
    @Bindable
    @Nullable
    public V2HomeViewModel viewModel;

    /**
     * Arguments follow the field order; many share the TextView or LinearLayout type, so swapping
     * two compiles but binds the wrong view.
     */
    public BaseV2HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout contentLayout
            , TextView dateTextView
            , TextView dayCompletedTextView
            , TextView dayKeepGoingCompletedTextView
            , TextView daySubCompletedTextView
            , TextView errorTextView
            , RecyclerView exerciesCollectionRecyclerView
            , ImageView hideShowImageView
            , View hideShowView
            , LottieAnimationView progressAnimationView
            , NestedScrollView nestedScrollView4
            , LinearLayout programsLinearLayout
            , LinearLayout progressLinearLayout
            , FrameLayout selectedCategoryFrameLayout
            , TextView categoryTextView
            , TextView titleCategoryTextView
            , OneTextBinding titlePlanBinding
            ) {
        // _localFieldCount sizes ViewDataBinding's tracking of observed fields before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.dateTextView = dateTextView;
        this.dayCompletedTextView = dayCompletedTextView;
        this.dayKeepGoingCompletedTextView = dayKeepGoingCompletedTextView;
        this.daySubCompletedTextView = daySubCompletedTextView;
        this.errorTextView = errorTextView;
        this.exerciesCollectionRecyclerView = exerciesCollectionRecyclerView;
        this.hideShowImageView = hideShowImageView;
        this.hideShowView = hideShowView;
        this.progressAnimationView = progressAnimationView;
        this.nestedScrollView4 = nestedScrollView4;
        this.programsLinearLayout = programsLinearLayout;
        this.progressLinearLayout = progressLinearLayout;
        this.selectedCategoryFrameLayout = selectedCategoryFrameLayout;
        this.categoryTextView = categoryTextView;
        this.titleCategoryTextView = titleCategoryTextView;
        this.titlePlanBinding = titlePlanBinding;
    }
}
