/*
 * Declares the view fields and the bindable view model for the daily exercise screen, shared by
 * its concrete binding implementation. The subclass looks up every view, passes them all to this
 * constructor in one fixed order, and then wires click listeners that call into the view model.
 * The fields are final, so the set of views is fixed once the binding is built. Only the view
 * model reference can change later, through the @Bindable field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.screens.everyday.EverydayViewModel;
import com.pelneren.faceyoga.ui.views.ArcProgress;
import com.pelneren.faceyoga.ui.views.GradientProgressView;
import com.pelneren.faceyoga.ui.views.VideoViewCustom;

/**
 * Abstract so that layout inflation can create the concrete subclass, which supplies
 * executeBindings and the click routing.
 */
public abstract class EverydayFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout bannerFrame;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final ConstraintLayout bottomNavFrame;
    @NonNull
    public final LinearLayout bottomNavLayout;
    @NonNull
    public final ArcProgress circularProgress;
    @NonNull
    public final View startView;
    @NonNull
    public final GradientProgressView gradientProgress;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final TextView labelStartCamera;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View leftButton;
    @NonNull
    public final View rightButton;
    @NonNull
    public final VideoViewCustom videoView;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final ImageView pauseButton;
    @NonNull
    public final ConstraintLayout startBlockLayout;
    @NonNull
    public final TextView mainText;
    /**
     * Written by setViewModel in the implementation. Click callbacks read this field at click
     * time, so replacing it redirects later clicks with no rebinding. A null value makes clicks do
     * nothing.
     */
    @Bindable
    public EverydayViewModel mViewModel;

    /**
     * The parameter order is positional. The subclass passes casts of its bindings array in
     * exactly this order, so adding, removing or reordering a parameter means changing the casts
     * there to match, or views end up in the wrong fields or throw ClassCastException.
     */
    public EverydayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, FrameLayout bannerFrame, ConstraintLayout bodyLayout,
        ConstraintLayout bottomNavFrame, LinearLayout bottomNavLayout,
        ArcProgress circularProgress, View startView, GradientProgressView gradientProgress,
        ImageView leftImage, ImageView rightImage, TextView labelStartCamera, TextView titleText,
        View leftButton, View rightButton, VideoViewCustom videoView, ImageView playButton,
        ImageView pauseButton, ConstraintLayout startBlockLayout, TextView mainText) {
        // The superclass has to be set up before any field is assigned, because ViewDataBinding
        // uses the root and the local field count to manage rebinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.bannerFrame = bannerFrame;
        this.bodyLayout = bodyLayout;
        this.bottomNavFrame = bottomNavFrame;
        this.bottomNavLayout = bottomNavLayout;
        this.circularProgress = circularProgress;
        this.startView = startView;
        this.gradientProgress = gradientProgress;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.labelStartCamera = labelStartCamera;
        this.titleText = titleText;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.videoView = videoView;
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.startBlockLayout = startBlockLayout;
        this.mainText = mainText;
    }
}
