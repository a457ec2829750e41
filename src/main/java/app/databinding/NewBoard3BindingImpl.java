/*
 * Implements NewBoard3Binding. Construction maps five slots, casts them into the base fields,
 * clears the marker tags on the root and nextTextView, creates one ClickListener and calls
 * invalidateAll. That call raises the 0x2 flag, so the next executeBindings attaches the listener
 * to nextTextView. Each tap then calls submit on whichever view model is current. setVariable
 * accepts only id 4, which goes to setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.click.ClickListener;

public class NewBoard3BindingImpl extends NewBoard3Binding  implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // These fill slots 2 to 4; slot 0 is the root and slot 1 is nextTextView, both found by
        // their tags.
        viewIds.put(com.pelneren.faceyoga.R.id.progressOnBoarding, 2);
        viewIds.put(com.pelneren.faceyoga.R.id.titleTextView, 3);
        viewIds.put(com.pelneren.faceyoga.R.id.ageLinearLayout, 4);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public NewBoard3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 is one more than the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    public NewBoard3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.pelneren.faceyoga.ui.views.ProgressOnBoarding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.nextTextView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setViewModel((com.pelneren.faceyoga.ui.start.newonboard3.NewBoard3ViewModel) variable);
        }
        else {
            // Any id other than 4 returns false and leaves the view model unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelneren.faceyoga.ui.start.newonboard3.NewBoard3ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Raises 0x1, which executeBindings does not test, so the listener set earlier stays
            // in place.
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset under the lock, so a request that arrives mid-pass sets
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {

            // With flags 0x3 (invalidateAll plus setViewModel), the test 0x3 & 0x2 passes. With
            // 0x1 alone it fails, and the listener is not set again.
            this.nextTextView.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelneren.faceyoga.ui.start.newonboard3.NewBoard3ViewModel viewModel = this.viewModel;



        // Checking a local copy keeps the null check and the submit call on the same object, even
        // if the field changes in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.submit();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
