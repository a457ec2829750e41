/*
 * Holds every view of the everyday session's video screen plus a view model variable, so a
 * fragment and a concrete binding share one typed set of references. The concrete subclass finds
 * the views and passes them in the constructor's parameter order, and each one is stored exactly
 * as received, so the argument order must match field for field. Several fields share a type, such
 * as the two ArcProgress views and the many ImageViews, so a swapped argument still compiles but
 * wires the wrong view. mViewModel is bindable, nullable and left unset by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.screens.everyday.EverydayViewModel;
import com.pelneren.faceyoga.ui.views.ArcProgress;
import com.pelneren.faceyoga.ui.views.VideoViewCustom;

/**
 * Base for the everyday session in video mode (everyday_video_fragment). progressView is the
 * exercise timer arc and titleTextView the exercise name, as EverydayVideoFragment reads them; the
 * click targets keep the names the binding wires.
 */
public abstract class EverydayBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout bottomMenu;
    /**
     * A second ArcProgress besides progressView; because the two share a type, the order of their
     * constructor arguments alone decides which field gets which view.
     */
    @NonNull
    public final ArcProgress circularProgressView;
    @NonNull
    public final ArcProgress progressView;
    /**
     * Typed as a plain View, so only View methods such as click listeners and visibility apply to
     * it.
     */
    @NonNull
    public final View finishView;
    @NonNull
    public final ImageView backgroundSoundImageView;
    /**
     * Paired with backgroundSoundImageView and, like soundImageView2 below, distinguished from its
     * partner only by argument position.
     */
    @NonNull
    public final ImageView backgroundSoundImageView2;
    @NonNull
    public final TextView labelStartCameraTextView;
    @NonNull
    public final TextView previousInstructionTextView;
    @NonNull
    public final ImageView nextExerciseImageView;
    @NonNull
    public final ImageView pauseImageView;
    @NonNull
    public final FrameLayout playFrameLayout;
    @NonNull
    public final ImageView playImageView;
    @NonNull
    public final FrameLayout playPauseFrameLayout;
    @NonNull
    public final ImageView previousExerciseImageView;
    /**
     * The only VideoViewCustom on the screen, so it is the one field of that type a subclass can
     * pass.
     */
    @NonNull
    public final VideoViewCustom progressVideoViewCustom;
    @NonNull
    public final ImageView soundImageView;
    @NonNull
    public final ImageView soundImageView2;
    /**
     * Despite its name this is a ConstraintLayout, and code must treat it as one.
     */
    @NonNull
    public final ConstraintLayout startBlockLinearLayout;
    @NonNull
    public final TextView titleTextView;

    /**
     * Left null by the constructor; any code reading it must handle null.
     */
    @Bindable
    @Nullable
    public EverydayViewModel mViewModel;

    public EverydayBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , ConstraintLayout bottomMenu
            , ArcProgress circularProgressView
            , ArcProgress progressView
            , View finishView
            , ImageView backgroundSoundImageView
            , ImageView backgroundSoundImageView2
            , TextView labelStartCameraTextView
            , TextView previousInstructionTextView
            , ImageView nextExerciseImageView
            , ImageView pauseImageView
            , FrameLayout playFrameLayout
            , ImageView playImageView
            , FrameLayout playPauseFrameLayout
            , ImageView previousExerciseImageView
            , VideoViewCustom progressVideoViewCustom
            , ImageView soundImageView
            , ImageView soundImageView2
            , ConstraintLayout startBlockLinearLayout
            , TextView titleTextView
            ) {
        // The local field count goes to ViewDataBinding, which sizes its table of observed fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.bottomMenu = bottomMenu;
        this.circularProgressView = circularProgressView;
        this.progressView = progressView;
        this.finishView = finishView;
        this.backgroundSoundImageView = backgroundSoundImageView;
        this.backgroundSoundImageView2 = backgroundSoundImageView2;
        this.labelStartCameraTextView = labelStartCameraTextView;
        this.previousInstructionTextView = previousInstructionTextView;
        this.nextExerciseImageView = nextExerciseImageView;
        this.pauseImageView = pauseImageView;
        this.playFrameLayout = playFrameLayout;
        this.playImageView = playImageView;
        this.playPauseFrameLayout = playPauseFrameLayout;
        this.previousExerciseImageView = previousExerciseImageView;
        this.progressVideoViewCustom = progressVideoViewCustom;
        this.soundImageView = soundImageView;
        this.soundImageView2 = soundImageView2;
        this.startBlockLinearLayout = startBlockLinearLayout;
        this.titleTextView = titleTextView;
    }
}
