/*
 * Turns the inflated daily exercise layout into a live binding by finding its views, storing them,
 * and attaching click listeners that forward to EverydayViewModel. mapBindings fills an array of
 * 20 views, some found through binding tags and the rest through the id table. The constructor
 * hands them to the base class and then builds nine ClickListener objects, each tagged with a
 * source id. A dirty-flag long, guarded by synchronizing on the binding, records what needs
 * rebinding. executeBindings clears it and sets the listeners, and each click is dispatched by id
 * in _internalCallbackOnClick.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.ui.screens.everyday.EverydayViewModel;

/**
 * Implementing ClickHandler lets every ClickListener built here call back into
 * _internalCallbackOnClick with its own source id.
 */
public class EverydayFragmentBindingImpl extends EverydayFragmentBinding implements listenerAdapters.ClickListener.ClickHandler {

    /**
     * Null means the layout includes no other layouts, so mapBindings has no included bindings to
     * create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array for views that have an id but no binding
        // expression. These fill slots 10 to 19, and slots 0 to 9 are found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bodyConstraintLayout, 10);
        sViewsWithIds.put(R.id.progressVideoViewCustom, 11);
        sViewsWithIds.put(R.id.bottomNavigateLinearLayout, 12);
        sViewsWithIds.put(R.id.bannerFrameLayout, 13);
        sViewsWithIds.put(R.id.gradientProgressView, 14);
        sViewsWithIds.put(R.id.bottomNavigateFrameLayout, 15);
        sViewsWithIds.put(R.id.startBlockLinearLayout, 16);
        sViewsWithIds.put(R.id.textView, 17);
        sViewsWithIds.put(R.id.labelStartCameraTextView, 18);
        sViewsWithIds.put(R.id.circularProgressView, 19);
    }
    // views
    @NonNull
    public final android.view.View skipView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener onRightClick;
    @Nullable
    public final android.view.View.OnClickListener onDayClick;
    @Nullable
    public final android.view.View.OnClickListener onPreviousClick;
    @Nullable
    public final android.view.View.OnClickListener onPauseClick;
    @Nullable
    public final android.view.View.OnClickListener onStartClick;
    @Nullable
    public final android.view.View.OnClickListener onLeftClick;
    @Nullable
    public final android.view.View.OnClickListener onPlayClick;
    @Nullable
    public final android.view.View.OnClickListener onNextClick;
    @Nullable
    public final android.view.View.OnClickListener onSkipClick;

    public EverydayFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the size of the bindings array and has to cover the highest slot used, 19. A
        // layout change that adds a slot needs this number raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The index used in each cast must match the slot that mapBindings put the view in. A mismatch
     * shows up as a ClassCastException or as the wrong view in a field.
     */
    public EverydayFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (com.pelneren.faceyoga.ui.views.ArcProgress) bindings[19]
            , (android.view.View) bindings[6]
            , (com.pelneren.faceyoga.ui.views.GradientProgressView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (com.pelneren.faceyoga.ui.views.VideoViewCustom) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags are not
        // left on the views.
        this.rootLayout.setTag(null);
        this.startView.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        // This view has no field in the abstract base, so it is cast and stored here from slot 7.
        this.skipView = (android.view.View) bindings[7];
        this.skipView.setTag(null);
        this.titleText.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.playButton.setTag(null);
        this.pauseButton.setTag(null);
        // Puts this binding on the root view as its tag, so the binding can later be fetched from
        // that view.
        setRootTag(root);
        // listeners
        onSkipClick = new listenerAdapters.ClickListener(this, 5);
        onDayClick = new listenerAdapters.ClickListener(this, 3);
        onPreviousClick = new listenerAdapters.ClickListener(this, 2);
        onPauseClick = new listenerAdapters.ClickListener(this, 8);
        onStartClick = new listenerAdapters.ClickListener(this, 6);
        onLeftClick = new listenerAdapters.ClickListener(this, 4);
        onPlayClick = new listenerAdapters.ClickListener(this, 1);
        onNextClick = new listenerAdapters.ClickListener(this, 9);
        onRightClick = new listenerAdapters.ClickListener(this, 7);
        // Called last, so the first pass of executeBindings finds the listener bit set and
        // attaches all nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing resets the flags to just the listener bit. This
                // drops a pending view model bit, which is harmless because that bit triggers no
                // binding work here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock used by the writers means a flag set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts out true and is cleared only when the id is not the view model's, so the caller
        // learns whether the variable belongs to this layout.
        boolean variableSet = true;
        // 4 is the id of the view model variable
        if (4 == variableId) {
            setViewModel((com.pelneren.faceyoga.ui.screens.everyday.EverydayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first and then marks it dirty. A null argument is accepted and makes
     * later clicks do nothing.
     */
    public void setViewModel(@Nullable com.pelneren.faceyoga.ui.screens.everyday.EverydayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any listener bit that is already pending, so a view model change cannot
            // cancel the first listener binding.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable view model property under the same variable id that
        // setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the layout observes no fields, so no field change can require a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and clears them under the lock, so any flag set while binding is
        // running stays pending for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation (bit 0x2). When only the view model
        // changes (bit 0x1), nothing is rebound, because the callbacks read mViewModel when a
        // click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.startView.setOnClickListener(this.onStartClick);
            this.leftImage.setOnClickListener(this.onPreviousClick);
            this.rightImage.setOnClickListener(this.onNextClick);
            this.skipView.setOnClickListener(this.onRightClick);
            this.titleText.setOnClickListener(this.onDayClick);
            this.leftButton.setOnClickListener(this.onLeftClick);
            this.rightButton.setOnClickListener(this.onSkipClick);
            this.playButton.setOnClickListener(this.onPlayClick);
            this.pauseButton.setOnClickListener(this.onPauseClick);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // the view model is read into a local once per click
        switch (sourceId) {
            case 1: {
                EverydayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleSound();
                }
                break;
            }
            case 2: {
                EverydayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showPreviousInstruction();
                }
                break;
            }
            case 3: {
                EverydayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.nextExercise();
                }
                break;
            }
            case 4: {
                EverydayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.previousExercise();
                }
                break;
            }
            case 5: {
                EverydayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.finishTraining();
                }
                break;
            }
            case 6: {
                EverydayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.playExercise();
                }
                break;
            }
            case 7: {
                EverydayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.pauseExercise();
                }
                break;
            }
            case 8: {
                EverydayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleSound();
                }
                break;
            }
            case 9: {
                EverydayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showPreviousInstruction();
                }
                break;
            }
            // An unknown source id is ignored, so a listener built with an id that has no case
            // does nothing when clicked.
            default:
                break;
        }
    }
    // dirty flag: 0x1L view model changed, 0x2L listeners need binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
