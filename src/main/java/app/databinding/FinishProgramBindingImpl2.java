/*
 * Implements FinishProgramBinding and turns taps on nextTextView into a completeProgram call on
 * the current view model. Construction maps the layout into a ten-slot array, casts the slots into
 * the base fields, creates one ClickListener and ends with invalidateAll. executeBindings attaches
 * that listener whenever the 0x4 flag set by invalidateAll is pending. Setting a new
 * FinishProgramViewModel raises only 0x1, so it relies on the click callback reading
 * this.viewModel afresh. Variable ids 4 and 3 route to the two setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.click.ClickListener;

public class FinishProgramBindingImpl2 extends FinishProgramBinding  implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Slots 0 and 1 hold the root and nextTextView, which mapBindings finds by their layout
        // tags; the ids below fill slots 2 through 9.
        viewIds.put(com.pelneren.faceyoga.R.id.finishProgramPage0ConstraintLayout, 2);
        viewIds.put(com.pelneren.faceyoga.R.id.titlePage0TextView, 3);
        viewIds.put(com.pelneren.faceyoga.R.id.subTitlePage0TextView, 4);
        viewIds.put(com.pelneren.faceyoga.R.id.howWasView, 5);
        viewIds.put(com.pelneren.faceyoga.R.id.percentMaterialTextView, 6);
        viewIds.put(com.pelneren.faceyoga.R.id.cardView, 7);
        viewIds.put(com.pelneren.faceyoga.R.id.frameLayout, 8);
        viewIds.put(com.pelneren.faceyoga.R.id.closeView, 9);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public FinishProgramBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers the highest slot, 9, which is closeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
    }
    public FinishProgramBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (com.pelneren.faceyoga.ui.views.HowWasView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        // Cleared like the root's tag, because nextTextView was located by its tag rather than by
        // an id.
        this.nextTextView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setFinishProgramViewModel((com.pelneren.faceyoga.ui.screens.finishprogram.FinishProgramViewModel) variable);
        }
        else if (3 == variableId) {
            setSharedViewModel((com.pelneren.faceyoga.data.SharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSharedViewModel(@Nullable com.pelneren.faceyoga.data.SharedViewModel SharedViewModel) {
        this.sharedViewModel = SharedViewModel;
    }
    /**
     * Flags 0x1 rather than the 0x4 full-rebind bit, so a rebind caused by this call alone does
     * not reattach the click listener.
     */
    public void setFinishProgramViewModel(@Nullable com.pelneren.faceyoga.ui.screens.finishprogram.FinishProgramViewModel FinishProgramViewModel) {
        this.viewModel = FinishProgramViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock keeps any flags raised while the work below runs
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {

            // Example: after construction the flags are 0x4, and a later setFinishProgramViewModel
            // adds 0x1 to make 0x5. 0x5 & 0x4 is nonzero, so the listener is set. With only 0x1
            // pending, 0x1 & 0x4 is 0 and this step is skipped.
            this.nextTextView.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelneren.faceyoga.ui.screens.finishprogram.FinishProgramViewModel viewModel = this.viewModel;



        // The field is read once into a local, so the null check and the call see the same object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.completeProgram();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
