/*
 * Binds the training screen layout to a training view model so that taps on ten views call the
 * model's playback and navigation actions. The constructor maps 28 view slots, creates one
 * ClickListener per action number, and calls invalidateAll, which sets bit 0x4 so the next
 * executeBindings attaches every listener to its view. Clicks come back through handleClick, which
 * reads the current model at click time, so swapping models needs no new listeners. Every method
 * here that reads or changes mDirtyFlags does so inside synchronized(this).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.ClickListener;

import com.pelneren.faceyoga.R;

public class TrainingProcessBinding2 extends TrainingProcessBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists only slots 11 to 27; slots 0 to 10 of the 28 passed to mapBindings are filled from
        // views outside this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomNavigateLinearLayout, 11);
        sViewsWithIds.put(R.id.bannerFrameLayout, 12);
        sViewsWithIds.put(R.id.gradientProgressView, 13);
        sViewsWithIds.put(R.id.bottomNavigateFrameLayout, 14);
        sViewsWithIds.put(R.id.nameTextView, 15);
        sViewsWithIds.put(R.id.closeFrameLayout, 16);
        sViewsWithIds.put(R.id.prevConstraintLayout, 17);
        sViewsWithIds.put(R.id.fakePrevView, 18);
        sViewsWithIds.put(R.id.prevTitleTextView, 19);
        sViewsWithIds.put(R.id.prevNameTextView, 20);
        sViewsWithIds.put(R.id.whileProgressView, 21);
        sViewsWithIds.put(R.id.progressVideoViewCustom, 22);
        sViewsWithIds.put(R.id.secondsTextView, 23);
        sViewsWithIds.put(R.id.startBlockLinearLayout, 24);
        sViewsWithIds.put(R.id.textView, 25);
        sViewsWithIds.put(R.id.labelStartCameraTextView, 26);
        sViewsWithIds.put(R.id.circularProgressView, 27);
    }

    /**
     * Each callback is a ClickListener built with this binding as its handler and the number that
     * handleClick switches on, so mCallback6 carries 6.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    /**
     * Bit 0x4 means listeners must be attached and bit 0x2 records a new training model; starting
     * at -1 sets every bit, so a rebind is pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public TrainingProcessBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public TrainingProcessBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[12]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[11]
                , (com.pelneren.faceyoga.ui.views.ArcProgress) bindings[27]
                , (android.widget.FrameLayout) bindings[16]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[18]
                , (com.pelneren.faceyoga.ui.views.GradientProgressView) bindings[13]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[3]
                , (ConstraintLayout) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[4]
                , (com.pelneren.faceyoga.ui.views.VideoViewCustom) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (ConstraintLayout) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (com.pelneren.faceyoga.ui.views.GradientProgressView) bindings[21]
        );
        // Clears the tags of the root and the ten clickable views once mapBindings has read them.
        this.topLayout.setTag(null);
        this.dotFirst.setTag(null);
        this.dotFourth.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.v1.setTag(null);
        this.videoTargetLabelTextView.setTag(null);
        this.v2.setTag(null);
        this.videoWorkoutTitleTextView.setTag(null);
        this.soundImageView.setTag(null);
        this.workoutVideoImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListener(this, 6);
        mCallback4 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        mCallback9 = new ClickListener(this, 9);
        mCallback7 = new ClickListener(this, 7);
        mCallback5 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback2 = new ClickListener(this, 2);
        mCallback10 = new ClickListener(this, 10);
        mCallback8 = new ClickListener(this, 8);
        // Sets bit 0x4 and schedules a pass that attaches the ten listeners; it comes after the
        // callbacks are created because that pass reads them.
        invalidateAll();
    }

    /**
     * Dispatches a click by the number its ClickListener was given. For example, a tap on v2 runs
     * mCallback4, so sourceId is 4 and previousExercise is called. Numbers 1 and 9 both toggle
     * sound, 2 and 10 both toggle voice, and 5 and 8 both close. Any other number does nothing.
     */
    @Override
    public final void handleClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // trainingProcessViewModel
        com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessViewModel trainingViewModel = this.trainingProcessViewModel;
        // trainingProcessViewModel != null
        boolean trainingViewModelNotNull = false;



        switch (sourceId) {
            case 1: {

                // A model that is still null, or was set back to null, turns the click into a
                // no-op instead of throwing.
                trainingViewModelNotNull = (trainingViewModel) != (null);
                if (trainingViewModelNotNull) {

                    trainingViewModel.toggleSound();
                }
                break;
            }
            case 2: {

                trainingViewModelNotNull = (trainingViewModel) != (null);
                if (trainingViewModelNotNull) {

                    trainingViewModel.toggleVoice();
                }
                break;
            }
            case 3: {

                trainingViewModelNotNull = (trainingViewModel) != (null);
                if (trainingViewModelNotNull) {

                    trainingViewModel.nextExercise();
                }
                break;
            }
            case 4: {

                trainingViewModelNotNull = (trainingViewModel) != (null);
                if (trainingViewModelNotNull) {

                    trainingViewModel.previousExercise();
                }
                break;
            }
            case 5: {

                trainingViewModelNotNull = (trainingViewModel) != (null);
                if (trainingViewModelNotNull) {

                    trainingViewModel.onClose();
                }
                break;
            }
            case 6: {

                trainingViewModelNotNull = (trainingViewModel) != (null);
                if (trainingViewModelNotNull) {

                    trainingViewModel.stop();
                }
                break;
            }
            case 7: {

                trainingViewModelNotNull = (trainingViewModel) != (null);
                if (trainingViewModelNotNull) {

                    trainingViewModel.showCompletedExercise();
                }
                break;
            }
            case 8: {

                trainingViewModelNotNull = (trainingViewModel) != (null);
                if (trainingViewModelNotNull) {

                    trainingViewModel.onClose();
                }
                break;
            }
            case 9: {

                trainingViewModelNotNull = (trainingViewModel) != (null);
                if (trainingViewModelNotNull) {

                    trainingViewModel.toggleSound();
                }
                break;
            }
            case 10: {

                trainingViewModelNotNull = (trainingViewModel) != (null);
                if (trainingViewModelNotNull) {

                    trainingViewModel.toggleVoice();
                }
                break;
            }
        }
    }

    /**
     * Only stores the model: unlike setTrainingViewModel it sets no dirty bit, sends no property
     * change and requests no rebind, and nothing in this binding reads the field.
     */
    public void setSharedViewModel(@Nullable com.pelneren.faceyoga.data.SharedViewModel SharedViewModel) {
        this.sharedViewModel = SharedViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a bit set by another thread after this
        // point schedules a new pass instead of being lost, and the view work runs outside the
        // lock.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 attaches listeners, so a pass caused only by setTrainingViewModel (bit 0x2)
        // changes no views; the listeners already reach whichever model is current.
        if ((dirtyFlags & 0x4L) != 0) {

            // Pairs each view with its action. dotFirst and dotFourth close, and imageFirst and
            // imageSecond toggle voice. v1 goes to the next exercise and v2 to the previous one.
            // videoTargetLabelTextView stops, and videoWorkoutTitleTextView shows the completed
            // exercise. soundImageView and workoutVideoImageView toggle sound.
            this.dotFirst.setOnClickListener(mCallback5);
            this.dotFourth.setOnClickListener(mCallback8);
            this.imageFirst.setOnClickListener(mCallback2);
            this.imageSecond.setOnClickListener(mCallback10);
            this.v1.setOnClickListener(mCallback3);
            this.videoTargetLabelTextView.setOnClickListener(mCallback6);
            this.v2.setOnClickListener(mCallback4);
            this.videoWorkoutTitleTextView.setOnClickListener(mCallback7);
            this.soundImageView.setOnClickListener(mCallback1);
            this.workoutVideoImageView.setOnClickListener(mCallback9);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x4 alone, which is enough because 0x4 is the only
            // bit executeBindings acts on.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Sets bit 0x2, announces the change under variable id 4, which is the same id setVariable
     * uses for this model, and asks for a rebind. The new model takes effect at the next click
     * whether or not that rebind has run.
     */
    public void setTrainingViewModel(@Nullable com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessViewModel TrainingViewModel) {
        this.trainingProcessViewModel = TrainingViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the shared model and id 4 the training model; any other id returns false and
        // nothing is stored.
        if (3 == variableId) {
            setSharedViewModel((com.pelneren.faceyoga.data.SharedViewModel) variable);
        } else if (4 == variableId) {
            setTrainingViewModel((com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no change notice marks this binding dirty.
        return false;
    }

}
