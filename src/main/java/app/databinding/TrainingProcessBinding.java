/*
 * Holds twenty-eight views of a training screen plus two public view model fields, as an abstract
 * base that a subclass fills in through its constructor. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding. It then stores each view argument in
 * the final field of the same name. The two view model fields are marked @Bindable, are not final
 * and start null.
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

import com.pelneren.faceyoga.data.SharedViewModel;
import com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessViewModel;
import com.pelneren.faceyoga.ui.views.ArcProgress;
import com.pelneren.faceyoga.ui.views.GradientProgressView;
import com.pelneren.faceyoga.ui.views.VideoViewCustom;

public abstract class TrainingProcessBinding extends ViewDataBinding {
  /**
   * Public and not final, so any holder of the binding can replace it; it stays null until
   * assigned.
   */
  @Bindable
  public TrainingProcessViewModel trainingProcessViewModel;

  @Bindable
  public SharedViewModel sharedViewModel;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ArcProgress customProgressBar;

  @NonNull
  public final FrameLayout customProgressBarFrame;

  /**
   * dotFirst, dotFourth, dotThird, v1 and v2 are all plain Views, so only their argument position
   * tells them apart.
   */
  @NonNull
  public final View dotFirst;

  @NonNull
  public final View dotFourth;

  @NonNull
  public final View dotThird;

  /**
   * goalProgressView and workoutWaitTimeLeftProgressView are both GradientProgressView, so
   * swapping them in the constructor call compiles but stores each in the other's field.
   */
  @NonNull
  public final GradientProgressView goalProgressView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  /**
   * TextViews make up eight of the arguments, text1 and text2 among them, so their order in the
   * constructor call is all that pairs each one with its field.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final View v1;

  @NonNull
  public final ConstraintLayout videoCardVew;

  @NonNull
  public final TextView videoTargetLabelTextView;

  @NonNull
  public final TextView videoTargetTextView;

  @NonNull
  public final TextView videoTextView;

  @NonNull
  public final View v2;

  /**
   * progressVideoViewCustom and customProgressBar are the only arguments of their types,
   * VideoViewCustom and ArcProgress, so a misplaced one fails to compile.
   */
  @NonNull
  public final VideoViewCustom progressVideoViewCustom;

  @NonNull
  public final TextView secondsTextView;

  @NonNull
  public final TextView videoWorkoutTitleTextView;

  @NonNull
  public final ImageView soundImageView;

  @NonNull
  public final ImageView workoutVideoImageView;

  @NonNull
  public final ConstraintLayout workoutWaitLayout;

  @NonNull
  public final TextView workoutWaitTextView;

  @NonNull
  public final GradientProgressView workoutWaitTimeLeftProgressView;

  /**
   * Besides the eight TextViews and five plain Views, the parameters include four ImageViews, four
   * ConstraintLayouts and two FrameLayouts, and each same-typed group is matched to its fields by
   * position alone.
   */
  public TrainingProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ConstraintLayout topLayout, ConstraintLayout bottomLayout,
      LinearLayout buttonsLayout, ArcProgress customProgressBar, FrameLayout customProgressBarFrame,
      View dotFirst, View dotFourth, View dotThird, GradientProgressView goalProgressView,
      ImageView imageFirst, ImageView imageSecond, TextView text1, TextView text2, View v1,
      ConstraintLayout videoCardVew, TextView videoTargetLabelTextView, TextView videoTargetTextView,
      TextView videoTextView, View v2, VideoViewCustom progressVideoViewCustom,
      TextView secondsTextView,
      TextView videoWorkoutTitleTextView, ImageView soundImageView,
      ImageView workoutVideoImageView, ConstraintLayout workoutWaitLayout,
      TextView workoutWaitTextView, GradientProgressView workoutWaitTimeLeftProgressView) {
    // Nothing here checks for null, so the @NonNull promise on each field holds only if every view
    // argument passed in is non-null.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.buttonsLayout = buttonsLayout;
    this.customProgressBar = customProgressBar;
    this.customProgressBarFrame = customProgressBarFrame;
    this.dotFirst = dotFirst;
    this.dotFourth = dotFourth;
    this.dotThird = dotThird;
    this.goalProgressView = goalProgressView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.text1 = text1;
    this.text2 = text2;
    this.v1 = v1;
    this.videoCardVew = videoCardVew;
    this.videoTargetLabelTextView = videoTargetLabelTextView;
    this.videoTargetTextView = videoTargetTextView;
    this.videoTextView = videoTextView;
    this.v2 = v2;
    this.progressVideoViewCustom = progressVideoViewCustom;
    this.secondsTextView = secondsTextView;
    this.videoWorkoutTitleTextView = videoWorkoutTitleTextView;
    this.soundImageView = soundImageView;
    this.workoutVideoImageView = workoutVideoImageView;
    this.workoutWaitLayout = workoutWaitLayout;
    this.workoutWaitTextView = workoutWaitTextView;
    this.workoutWaitTimeLeftProgressView = workoutWaitTimeLeftProgressView;
  }
}
