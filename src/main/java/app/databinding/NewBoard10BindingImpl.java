/*
 * Binds the FAQ screen so that a tap on continue calls onContinue on the current view model.
 * setVariable stores the model under id 4. The first binding pass attaches one ClickListener to
 * the continue view, and its onClick reads the model field at tap time, so a model set after
 * binding still receives the tap and a tap with no model set does nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import click.ClickListener;

import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.ui.start.newonboard10.NewBoard10ViewModel;

/**
 * Binds the onboarding FAQ screen (fragment_new_onboard10): continue calls the view model.
 */
public class NewBoard10BindingImpl extends NewBoard10BindingBase implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.continueTextView, 1);
    }

    public NewBoard10BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public NewBoard10BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists when the first pass attaches it; the
        // 1 is the source id handed back to onClick, which does not read it.
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Only id 4 is accepted; any other id returns false and leaves the model unchanged.
        // Setting the model marks nothing dirty, because the click reads the field directly.
        if (4 == variableId) {
            this.viewModel = (NewBoard10ViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so an invalidateAll that arrives during
        // this pass sets them again and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached on a full rebind; the click reads the view model at click time.
        if ((dirtyFlags & 0x1L) != 0) {
            this.continueTextView.setOnClickListener(mCallback);
        }
    }

    /**
     * Assigned once in the constructor, so every full rebind reattaches the same listener.
     */
    @Nullable
    public final View.OnClickListener mCallback;

    @Override
    public final void onClick(int sourceId, View view) {
        // Copying the field into a local keeps the null check and the call on the same object even
        // if setVariable runs in between.
        NewBoard10ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onContinue();
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
