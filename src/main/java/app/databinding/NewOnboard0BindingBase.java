/*
 * Holds the views of the onboarding face part screen and its bindable NewOnboard0ViewModel, which
 * a concrete binding fills through the constructor. Each argument is stored as received, so the
 * order of same-typed arguments decides which field gets which view: start and nextTextView are
 * both TextViews, as are subTitleTextView and titleTextView, and headLayer and pointImageView are
 * both ImageViews. The view model is left unset by the constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.start.newonboard0.NewOnboard0ViewModel;
import com.pelneren.faceyoga.ui.views.PointLineView;
import com.pelneren.faceyoga.ui.views.ProgressOnBoarding;

/**
 * Base for the face part screen of the onboarding (fragment_new_onboard0). The names are those
 * NewOnboard0Fragment reads: start is the continue button, bodyLayer and headLayer hold the face
 * picture, dataLine joins the chosen part to its label; nextTextView is the skip button.
 */
public abstract class NewOnboard0BindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout categoryLinearLayout;
    @NonNull
    public final TextView start;
    @NonNull
    public final TextView nextTextView;
    /**
     * A FrameLayout, so bodyLayer can hold child views, while headLayer beside it is a single
     * ImageView.
     */
    @NonNull
    public final FrameLayout bodyLayer;
    @NonNull
    public final ImageView headLayer;
    @NonNull
    public final ImageView pointImageView;
    @NonNull
    public final PointLineView dataLine;
    @NonNull
    public final ProgressOnBoarding progressOnBoarding;
    @NonNull
    public final TextView subTitleTextView;
    @NonNull
    public final TextView titleTextView;

    /**
     * Nullable and bindable; the constructor never sets it, so readers must allow for null.
     */
    @Bindable
    @Nullable
    public NewOnboard0ViewModel mViewModel;

    public NewOnboard0BindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , LinearLayout categoryLinearLayout
            , TextView start
            , TextView nextTextView
            , FrameLayout bodyLayer
            , ImageView headLayer
            , ImageView pointImageView
            , PointLineView dataLine
            , ProgressOnBoarding progressOnBoarding
            , TextView subTitleTextView
            , TextView titleTextView
            ) {
        // The local field count goes to ViewDataBinding, which sizes its table of observed fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.categoryLinearLayout = categoryLinearLayout;
        this.start = start;
        this.nextTextView = nextTextView;
        this.bodyLayer = bodyLayer;
        this.headLayer = headLayer;
        this.pointImageView = pointImageView;
        this.dataLine = dataLine;
        this.progressOnBoarding = progressOnBoarding;
        this.subTitleTextView = subTitleTextView;
        this.titleTextView = titleTextView;
    }
}
