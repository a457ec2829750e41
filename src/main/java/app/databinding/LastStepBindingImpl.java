/*
 * Implements LastStepBinding, including a nested binding for an included layout whose state is
 * kept in step with this one. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to fetchersItemBinding. As a result, the include rebinds,
 * reports pending work and shares a lifecycle owner with its parent. Two ClickListeners, with ids
 * 1 and 2, route skip taps to finishStep and continue taps to showLastStep on the current view
 * model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.click.ClickListener;

public class LastStepBindingImpl extends LastStepBinding  implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // Sized 10 to match the bindings array. setIncludes records that the view in slot 1
        // (buttonsLinearLayout) contains the fetchers_item include, whose binding goes to slot 4.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(1
            , new String[] {"fetchers_item"}
            , new int[] {4}
            , new int[] {com.pelneren.faceyoga.R.layout.fetchers_item});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.pelneren.faceyoga.R.id.gradientProgressView, 5);
        viewIds.put(com.pelneren.faceyoga.R.id.titleTextView, 6);
        viewIds.put(com.pelneren.faceyoga.R.id.containerFrameLayout, 7);
        viewIds.put(com.pelneren.faceyoga.R.id.videoViewCustom, 8);
        viewIds.put(com.pelneren.faceyoga.R.id.subTextView, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final SingleTextBinding3 fetchersItemBinding;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener skipClickListener;
    @Nullable
    public final android.view.View.OnClickListener continueClickListener;

    public LastStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All ten slots are used: root 0, buttonsLinearLayout 1, skip 2, continue 3, the include
        // 4, and the viewIds entries 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
    }
    public LastStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.pelneren.faceyoga.ui.views.GradientProgressView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.pelneren.faceyoga.ui.views.VideoViewCustom) bindings[8]
            );
        this.skipTextView.setTag(null);
        this.buttonsLinearLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The include's slot holds its binding object rather than a view, hence the cast to
        // SingleTextBinding3.
        this.fetchersItemBinding = (SingleTextBinding3) bindings[4];
        // Registers the include as a child of this binding, so it takes part in this binding's
        // rebinds.
        setContainedBinding(this.fetchersItemBinding);
        this.continueTextView.setTag(null);
        setRootTag(root);
        // listeners
        skipClickListener = new ClickListener(this, 1);
        continueClickListener = new ClickListener(this, 2);
        // Must run after fetchersItemBinding is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit that executeBindings checks before it attaches the
                // listeners.
                mDirtyFlags = 0x2L;
        }
        fetchersItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the include still has work, even when its own flags
        // are 0.
        if (fetchersItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.pelneren.faceyoga.ui.start.onboard5.LastStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelneren.faceyoga.ui.start.onboard5.LastStepViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is raised, so a rebind caused by this call alone leaves the click listeners
            // as they were; the callbacks read the new model directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down gives the include the same lifecycle owner as its parent.
        fetchersItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: 0x2 from invalidateAll plus 0x1 from setViewModel gives 0x3, and 0x3 & 0x2
            // is nonzero, so both listeners are set. With 0x1 alone they are not set.
            this.skipTextView.setOnClickListener(skipClickListener);
            this.continueTextView.setOnClickListener(continueClickListener);
        }
        // Runs the include's pending bindings after this binding's own work.
        executeBindingsOn(fetchersItemBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The case numbers match the ids 1 and 2 given to skipClickListener and
        // continueClickListener.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelneren.faceyoga.ui.start.onboard5.LastStepViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.finishStep();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.pelneren.faceyoga.ui.start.onboard5.LastStepViewModel viewModel1 = this.viewModel;



                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.showLastStep();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
