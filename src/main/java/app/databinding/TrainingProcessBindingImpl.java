/*
 * Binds the screen that runs a training session. mapBindings resolves 23 views, and the
 * constructor casts them into the base class fields plus this class's own overlayView, then
 * creates twelve click listeners, each carrying a numeric id. The first executeBindings pass,
 * triggered by invalidateAll setting bit 0x4, attaches those listeners to twelve views. A click
 * returns through _internalCallbackHandleClick, which maps the id to one call on the current
 * training process view model, so the model can be replaced without reattaching listeners.
 * mDirtyFlags, guarded by the instance lock, holds pending work.
 */
package app.databinding;

import android.view.View;

import com.pelneren.faceyoga.R;

import callback.ClickListener;

public class TrainingProcessBindingImpl extends FragmentTrainingProcessVideoBinding implements ClickListener.ClickHandler {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 13 to 22 are found by resource id; slots 0 to 12 are not listed here and are
        // located through their tags.
        sViewsWithIds.put(R.id.progressVideoViewCustom, 13);
        sViewsWithIds.put(R.id.bottomMenu, 14);
        sViewsWithIds.put(R.id.playFrameLayout, 15);
        sViewsWithIds.put(R.id.playPauseFrameLayout, 16);
        sViewsWithIds.put(R.id.circularTrainingProgressView, 17);
        sViewsWithIds.put(R.id.secondsTextView, 18);
        sViewsWithIds.put(R.id.startBlockLinearLayout, 19);
        sViewsWithIds.put(R.id.textView, 20);
        sViewsWithIds.put(R.id.labelStartCameraTextView, 21);
        sViewsWithIds.put(R.id.circularProgressView, 22);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then overwrites it with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final android.view.View overlayView;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * A field's numeric suffix differs from the id its listener reports (mCallback7 reports 2, for
     * example), so follow the constructor's pairings, not the names.
     */
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback7;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback11;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback9;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback5;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback10;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback6;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback8;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback12;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback4;

    public TrainingProcessBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 23 slots, indexed 0 to 22, one per resolved view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public TrainingProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.pelneren.faceyoga.ui.views.ArcProgress) bindings[22]
            , (com.pelneren.faceyoga.ui.views.ArcProgress) bindings[17]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (com.pelneren.faceyoga.ui.views.VideoViewCustom) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.rootLayout.setTag(null);
        this.finishView.setTag(null);
        this.repeatView.setTag(null);
        this.iconBackgroundSoundImageView.setTag(null);
        this.toggleView.setTag(null);
        // overlayView belongs to this class rather than the base, so it is taken from slot 10 here
        // instead of through the super call.
        this.overlayView = (android.view.View) bindings[10];
        this.overlayView.setTag(null);
        this.stopView.setTag(null);
        this.replayView.setTag(null);
        this.nextView.setTag(null);
        this.skipView.setTag(null);
        this.backView.setTag(null);
        this.soundImageView.setTag(null);
        this.soundImageViewBlock.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 4);
        mCallback7 = new ClickListener(this, 2);
        mCallback11 = new ClickListener(this, 12);
        mCallback9 = new ClickListener(this, 10);
        mCallback5 = new ClickListener(this, 7);
        mCallback3 = new ClickListener(this, 5);
        mCallback2 = new ClickListener(this, 3);
        mCallback10 = new ClickListener(this, 11);
        mCallback6 = new ClickListener(this, 1);
        mCallback8 = new ClickListener(this, 9);
        mCallback12 = new ClickListener(this, 8);
        mCallback4 = new ClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x2 from a view model change is replaced
                // by the full listener pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the shared view model and 4 the training process view model. Any other
        // id returns false, and a value of the wrong type throws ClassCastException.
        if (3 == variableId) {
            setSharedViewModel((com.pelneren.faceyoga.data.SharedViewModel) variable);
        }
        else if (4 == variableId) {
            setTrainingProcessViewModel((com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit, sends no notification, requests no rebind, and
     * no code here reads it.
     */
    public void setSharedViewModel(@androidx.annotation.Nullable com.pelneren.faceyoga.data.SharedViewModel SharedViewModel) {
        this.sharedViewModel = SharedViewModel;
    }
    public void setTrainingProcessViewModel(@androidx.annotation.Nullable com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessViewModel TrainingProcessViewModel) {
        this.trainingProcessViewModel = TrainingProcessViewModel;
        synchronized(this) {
            // Bit 0x2 triggers a pass that attaches nothing, because executeBindings tests only
            // 0x4. Clicks still reach the new model because the handler reads the field at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so bits set while the views are being
            // updated survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                    // Listeners are attached only on the 0x4 pass that follows invalidateAll;
                    // which action a view triggers depends on its listener's id, not on the view's
                    // name.
                    this.finishView.setOnClickListener(mCallback12);
                    this.repeatView.setOnClickListener(mCallback8);
                    this.iconBackgroundSoundImageView.setOnClickListener(mCallback7);
                    this.toggleView.setOnClickListener(mCallback11);
                    this.overlayView.setOnClickListener(mCallback9);
                    this.stopView.setOnClickListener(mCallback2);
                    this.replayView.setOnClickListener(mCallback5);
                    this.nextView.setOnClickListener(mCallback4);
                    this.skipView.setOnClickListener(mCallback3);
                    this.backView.setOnClickListener(mCallback1);
                    this.soundImageView.setOnClickListener(mCallback6);
                    this.soundImageViewBlock.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackHandleClick(int sourceId , android.view.View callbackArg_0) {
        boolean dataViewJavaLangObjectNull = false;
        // A local snapshot of the field, so the null check and the call in each case use the same
        // object even if the model is replaced meanwhile. While the model is null, every click is
        // ignored.
        com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessViewModel trainingProcessViewModel = this.trainingProcessViewModel;



        // Several ids share an action: 8, 9 and 10 all call onClose, 2 and 12 call toggleVoice,
        // and 1 and 11 call toggleSound.
        switch(sourceId) {
            // Reached by clicks on backView, whose listener mCallback1 carries id 4.
            case 4: {
                dataViewJavaLangObjectNull = (trainingProcessViewModel) != (null);
                if (dataViewJavaLangObjectNull) {

                    trainingProcessViewModel.resume();
                }
                break;
            }
            // Reached by clicks on iconBackgroundSoundImageView, whose listener mCallback7 carries
            // id 2.
            case 2: {
                dataViewJavaLangObjectNull = (trainingProcessViewModel) != (null);
                if (dataViewJavaLangObjectNull) {

                    trainingProcessViewModel.toggleVoice();
                }
                break;
            }
            // Reached by clicks on toggleView, whose listener mCallback11 carries id 12.
            case 12: {
                dataViewJavaLangObjectNull = (trainingProcessViewModel) != (null);
                if (dataViewJavaLangObjectNull) {

                    trainingProcessViewModel.toggleVoice();
                }
                break;
            }
            // Reached by clicks on overlayView, whose listener mCallback9 carries id 10.
            case 10: {
                dataViewJavaLangObjectNull = (trainingProcessViewModel) != (null);
                if (dataViewJavaLangObjectNull) {

                    trainingProcessViewModel.onClose();
                }
                break;
            }
            // Reached by clicks on replayView, whose listener mCallback5 carries id 7.
            case 7: {
                dataViewJavaLangObjectNull = (trainingProcessViewModel) != (null);
                if (dataViewJavaLangObjectNull) {

                    trainingProcessViewModel.nextExercise();
                }
                break;
            }
            // Reached by clicks on skipView, whose listener mCallback3 carries id 5.
            case 5: {
                dataViewJavaLangObjectNull = (trainingProcessViewModel) != (null);
                if (dataViewJavaLangObjectNull) {

                    trainingProcessViewModel.pause();
                }
                break;
            }
            // Reached by clicks on stopView, whose listener mCallback2 carries id 3.
            case 3: {
                dataViewJavaLangObjectNull = (trainingProcessViewModel) != (null);
                if (dataViewJavaLangObjectNull) {

                    trainingProcessViewModel.stop();
                }
                break;
            }
            // Reached by clicks on soundImageViewBlock, whose listener mCallback10 carries id 11.
            case 11: {
                dataViewJavaLangObjectNull = (trainingProcessViewModel) != (null);
                if (dataViewJavaLangObjectNull) {

                    trainingProcessViewModel.toggleSound();
                }
                break;
            }
            // Reached by clicks on repeatView, whose listener mCallback8 carries id 9.
            case 9: {
                dataViewJavaLangObjectNull = (trainingProcessViewModel) != (null);
                if (dataViewJavaLangObjectNull) {

                    trainingProcessViewModel.onClose();
                }
                break;
            }
            // Reached by clicks on nextView, whose listener mCallback4 carries id 6.
            case 6: {
                dataViewJavaLangObjectNull = (trainingProcessViewModel) != (null);
                if (dataViewJavaLangObjectNull) {

                    trainingProcessViewModel.previousExercise();
                }
                break;
            }
            // Reached by clicks on finishView, whose listener mCallback12 carries id 8.
            case 8: {
                dataViewJavaLangObjectNull = (trainingProcessViewModel) != (null);
                if (dataViewJavaLangObjectNull) {

                    trainingProcessViewModel.onClose();
                }
                break;
            }
            // Reached by clicks on soundImageView, whose listener mCallback6 carries id 1.
            case 1: {
                dataViewJavaLangObjectNull = (trainingProcessViewModel) != (null);
                if (dataViewJavaLangObjectNull) {

                    trainingProcessViewModel.toggleSound();
                }
                break;
            }
        }
    }
}
