/*
 * Binds the exercise-playback layout to its view model. The constructor looks up 21 views, passes
 * most of them to the base binding and builds eleven click listeners. A full invalidation sets
 * dirty bit 0x2, and the next executeBindings pass then attaches those listeners to eleven views.
 * A tap goes through handleClick, which reads the current view model at that moment and calls one
 * of its actions, or does nothing when none is set. Setting the view model only marks bit 0x1 and
 * requests a rebind; listeners are not reattached, because each click looks up the view model
 * anew.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.R;

/**
 * Acts as its own click handler, so all eleven listeners funnel into the one handleClick switch.
 */
public class EverydayBinding extends EverydayBindingBase implements app.callback.ClickListener.ClickHandler {

    /**
     * No included binding layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Maps view ids to their slots in the bindings array. Slots 12 to 20 are found by id,
        // while slots 0 to 11 are the views found by binding tags instead.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.progressVideoViewCustom, 12);
        viewsWithIds.put(R.id.bottomMenu, 13);
        viewsWithIds.put(R.id.playFrameLayout, 14);
        viewsWithIds.put(R.id.playPauseFrameLayout, 15);
        viewsWithIds.put(R.id.circularTrainingProgressView, 16);
        viewsWithIds.put(R.id.startBlockLinearLayout, 17);
        viewsWithIds.put(R.id.textView, 18);
        viewsWithIds.put(R.id.labelStartCameraTextView, 19);
        viewsWithIds.put(R.id.circularProgressView, 20);
    }

    /**
     * Each listener is built once in the constructor and kept for the life of the binding; the
     * number it is built with (1 to 11) selects its case in handleClick.
     */
    @Nullable
    public final android.view.View.OnClickListener toggleBackgroundSoundListener;
    @Nullable
    public final android.view.View.OnClickListener toggleSoundListener2;
    @Nullable
    public final android.view.View.OnClickListener finishTrainingListener;
    @Nullable
    public final android.view.View.OnClickListener pauseExerciseListener;
    @Nullable
    public final android.view.View.OnClickListener previousExerciseListener;
    @Nullable
    public final android.view.View.OnClickListener playExerciseListener;
    @Nullable
    public final android.view.View.OnClickListener toggleSoundListener;
    @Nullable
    public final android.view.View.OnClickListener toggleBackgroundSoundListener2;
    @Nullable
    public final android.view.View.OnClickListener finishTrainingListener2;
    @Nullable
    public final android.view.View.OnClickListener nextExerciseListener;
    @Nullable
    public final android.view.View.OnClickListener showPreviousInstructionListener;
    /**
     * Held here rather than in the base binding. It is filled from slot 9 and serves as a second
     * finish-training target.
     */
    @NonNull
    public final View bottomView;

    /**
     * Bit 0x1 marks a changed view model and bit 0x2 marks a full invalidation. The starting value
     * -1 has every bit set, but the constructor's invalidateAll replaces it with 0x2. Every read
     * and write happens under this object's lock.
     */
    public long dirtyFlags = -1;

    /**
     * Asks mapBindings for a 21-slot array, one slot per indexed view from 0 to 20, and then hands
     * it to the array constructor.
     */
    public EverydayBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts,
                viewsWithIds));
    }

    public EverydayBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // The slot order here must match the base constructor's parameter order. A cast throws
        // ClassCastException if the layout puts a different view type in that slot.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (com.pelneren.faceyoga.ui.views.ArcProgress) bindings[20]
                , (com.pelneren.faceyoga.ui.views.ArcProgress) bindings[16]
                , (android.view.View) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.ImageView) bindings[4]
                , (com.pelneren.faceyoga.ui.views.VideoViewCustom) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.TextView) bindings[18]
        );
        // Clears the tags on the tag-found views (slots 0 to 11) now that lookup is done.
        // bottomView, slot 9, is assigned in the middle of this run because the base binding does
        // not hold it.
        this.rootLayout.setTag(null);
        this.finishView.setTag(null);
        this.backgroundSoundImageView.setTag(null);
        this.backgroundSoundImageView2.setTag(null);
        this.bottomView = (android.view.View) bindings[9];
        this.bottomView.setTag(null);
        this.previousInstructionTextView.setTag(null);
        this.nextExerciseImageView.setTag(null);
        this.pauseImageView.setTag(null);
        this.playImageView.setTag(null);
        this.previousExerciseImageView.setTag(null);
        this.soundImageView.setTag(null);
        this.soundImageView2.setTag(null);
        // Tags the root with this binding so the library can later return the binding from that
        // view.
        setRootTag(root);
        // listeners
        toggleBackgroundSoundListener = new app.callback.ClickListener(this, 2);
        // The numbers do not follow field order. For example, toggleSoundListener carries 1 and
        // toggleSoundListener2 carries 10, and both end up calling toggleSound.
        toggleSoundListener2 = new app.callback.ClickListener(this, 10);
        finishTrainingListener = new app.callback.ClickListener(this, 8);
        pauseExerciseListener = new app.callback.ClickListener(this, 6);
        previousExerciseListener = new app.callback.ClickListener(this, 4);
        playExerciseListener = new app.callback.ClickListener(this, 5);
        toggleSoundListener = new app.callback.ClickListener(this, 1);
        toggleBackgroundSoundListener2 = new app.callback.ClickListener(this, 11);
        finishTrainingListener2 = new app.callback.ClickListener(this, 9);
        nextExerciseListener = new app.callback.ClickListener(this, 7);
        showPreviousInstructionListener = new app.callback.ClickListener(this, 3);
        // Sets bit 0x2 and requests a rebind, so the first executeBindings pass attaches every
        // listener.
        invalidateAll();
    }

    /**
     * Each case copies mViewModel into a local before the null check, so a later setViewModel
     * cannot change it between the check and the call. Some actions are reached from two views:
     * cases 1 and 10 toggle sound, 2 and 11 toggle background sound, and 8 and 9 finish training.
     * A number outside 1 to 11 matches no case and does nothing.
     */
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.toggleSound()
                com.pelneren.faceyoga.ui.screens.everyday.EverydayViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggleSound();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.toggleBackgroundSound()
                com.pelneren.faceyoga.ui.screens.everyday.EverydayViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggleBackgroundSound();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.showPreviousInstruction()
                com.pelneren.faceyoga.ui.screens.everyday.EverydayViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showPreviousInstruction();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.previousExercise()
                com.pelneren.faceyoga.ui.screens.everyday.EverydayViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.previousExercise();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.playExercise()
                com.pelneren.faceyoga.ui.screens.everyday.EverydayViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.playExercise();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.pauseExercise()
                com.pelneren.faceyoga.ui.screens.everyday.EverydayViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.pauseExercise();
                }
                break;
            }
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.nextExercise()
                com.pelneren.faceyoga.ui.screens.everyday.EverydayViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.nextExercise();
                }
                break;
            }
            // This case belongs to finishView's listener; case 9 belongs to bottomView's listener
            // and makes the same call.
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.finishTraining()
                com.pelneren.faceyoga.ui.screens.everyday.EverydayViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.finishTraining();
                }
                break;
            }
            case 9: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.finishTraining()
                com.pelneren.faceyoga.ui.screens.everyday.EverydayViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.finishTraining();
                }
                break;
            }
            case 10: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.toggleSound()
                com.pelneren.faceyoga.ui.screens.everyday.EverydayViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggleSound();
                }
                break;
            }
            case 11: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.toggleBackgroundSound()
                com.pelneren.faceyoga.ui.screens.everyday.EverydayViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggleBackgroundSound();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than ORing them, so a pending 0x1 is dropped. Nothing is
            // lost by that, because executeBindings does no work for 0x1 alone.
            dirtyFlags = 0x2L;
        }
        // Schedules executeBindings through the library instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, which lasts until executeBindings takes and
        // clears the bits.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passed a count of 0, so a field
        // change never triggers a rebind.
        return false;
    }

    /**
     * Accepts only variable id 4, casting it to the view model type; a wrong type throws
     * ClassCastException. Any other id returns false and changes nothing. A null view model is
     * accepted and makes every click a no-op.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.pelneren.faceyoga.ui.screens.everyday.EverydayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.pelneren.faceyoga.ui.screens.everyday.EverydayViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORs the bit in under the lock so that a pending 0x2 from invalidateAll is kept.
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 4 changed, then schedules a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshots the flags and clears them under the lock, so a bit set while the views are
        // being updated waits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners. Trace: the constructor sets 0x2, this block
        // runs and the flags drop to 0. A later setViewModel sets 0x1, and 0x1 & 0x2 is 0, so the
        // block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets the listener whose number matches its action in handleClick; for
            // example, soundImageView2 gets 10 and pauseImageView gets 6.
            this.finishView.setOnClickListener(this.finishTrainingListener);
            this.backgroundSoundImageView.setOnClickListener(this.toggleBackgroundSoundListener);
            this.backgroundSoundImageView2.setOnClickListener(this.toggleBackgroundSoundListener2);
            this.bottomView.setOnClickListener(this.finishTrainingListener2);
            this.previousInstructionTextView.setOnClickListener(this.showPreviousInstructionListener);
            this.nextExerciseImageView.setOnClickListener(this.nextExerciseListener);
            this.pauseImageView.setOnClickListener(this.pauseExerciseListener);
            this.playImageView.setOnClickListener(this.playExerciseListener);
            this.previousExerciseImageView.setOnClickListener(this.previousExerciseListener);
            this.soundImageView.setOnClickListener(this.toggleSoundListener);
            this.soundImageView2.setOnClickListener(this.toggleSoundListener2);
        }
    }
}
