/*
 * Holds the views of the training screen in video mode together with two bindable variables, the
 * screen's TrainingProcessViewModel and a SharedViewModel. A concrete subclass passes the views in
 * parameter order and the constructor stores each one unchanged. A swapped argument of the same
 * type, such as the two ArcProgress views, the two FrameLayouts or the many ImageViews, compiles
 * but wires the wrong view. Both variables are nullable and left unset by the constructor.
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

import com.pelneren.faceyoga.data.SharedViewModel;
import com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessViewModel;
import com.pelneren.faceyoga.ui.views.ArcProgress;
import com.pelneren.faceyoga.ui.views.VideoViewCustom;

/**
 * Base for a training in video mode (training_process_video_fragment). Most names are those
 * TrainingProcessVideoFragment reads: percentView is the exercise timer arc, frameLayout3 the play
 * and pause frame, exerciseNameTextView the exercise name; the other click targets keep the names
 * the binding wires.
 */
public abstract class FragmentTrainingProcessVideoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout bottomMenu;
    /**
     * A second ArcProgress besides percentView; only argument position tells the two apart.
     */
    @NonNull
    public final ArcProgress circularProgressView;
    @NonNull
    public final ArcProgress percentView;
    /**
     * finishView and repeatView are plain Views, so only View methods such as click listeners and
     * visibility apply to them.
     */
    @NonNull
    public final View finishView;
    @NonNull
    public final View repeatView;
    @NonNull
    public final ImageView iconBackgroundSoundImageView;
    @NonNull
    public final ImageView toggleView;
    @NonNull
    public final TextView labelStartCameraTextView;
    /**
     * A TextView, unlike the image controls around it, so code that swaps its icon cannot treat it
     * as an ImageView.
     */
    @NonNull
    public final TextView stopView;
    @NonNull
    public final ImageView replayView;
    @NonNull
    public final ImageView nextView;
    @NonNull
    public final FrameLayout playFrameLayout;
    @NonNull
    public final ImageView skipView;
    /**
     * The play and pause frame; it has the same type as playFrameLayout, so the order of these two
     * constructor arguments decides which is which.
     */
    @NonNull
    public final FrameLayout frameLayout3;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final VideoViewCustom progressVideoViewCustom;
    @NonNull
    public final TextView secondsTextView;
    @NonNull
    public final ImageView soundImageView;
    /**
     * Paired with soundImageView and distinguished from it only by argument position.
     */
    @NonNull
    public final ImageView soundImageViewBlock;
    @NonNull
    public final ConstraintLayout startBlockLinearLayout;
    @NonNull
    public final TextView exerciseNameTextView;

    /**
     * Both variables start null and are set from outside, so code reading either one must check
     * for null first.
     */
    @Bindable
    @Nullable
    public TrainingProcessViewModel trainingProcessViewModel;

    @Bindable
    @Nullable
    public SharedViewModel sharedViewModel;

    public FragmentTrainingProcessVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , ConstraintLayout bottomMenu
            , ArcProgress circularProgressView
            , ArcProgress percentView
            , View finishView
            , View repeatView
            , ImageView iconBackgroundSoundImageView
            , ImageView toggleView
            , TextView labelStartCameraTextView
            , TextView stopView
            , ImageView replayView
            , ImageView nextView
            , FrameLayout playFrameLayout
            , ImageView skipView
            , FrameLayout frameLayout3
            , ImageView backView
            , VideoViewCustom progressVideoViewCustom
            , TextView secondsTextView
            , ImageView soundImageView
            , ImageView soundImageViewBlock
            , ConstraintLayout startBlockLinearLayout
            , TextView exerciseNameTextView
            ) {
        // The local field count goes to ViewDataBinding, which sizes its table of observed fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.bottomMenu = bottomMenu;
        this.circularProgressView = circularProgressView;
        this.percentView = percentView;
        this.finishView = finishView;
        this.repeatView = repeatView;
        this.iconBackgroundSoundImageView = iconBackgroundSoundImageView;
        this.toggleView = toggleView;
        this.labelStartCameraTextView = labelStartCameraTextView;
        this.stopView = stopView;
        this.replayView = replayView;
        this.nextView = nextView;
        this.playFrameLayout = playFrameLayout;
        this.skipView = skipView;
        this.frameLayout3 = frameLayout3;
        this.backView = backView;
        this.progressVideoViewCustom = progressVideoViewCustom;
        this.secondsTextView = secondsTextView;
        this.soundImageView = soundImageView;
        this.soundImageViewBlock = soundImageViewBlock;
        this.startBlockLinearLayout = startBlockLinearLayout;
        this.exerciseNameTextView = exerciseNameTextView;
    }
}
