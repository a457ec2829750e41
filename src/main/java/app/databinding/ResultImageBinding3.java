/*
 * Concrete binding for a layout with a FrameLayout root holding one ImageView, with no variables.
 * mapBindings fills two slots. The ImageView goes to the ResultImageBinding constructor, and the
 * root goes to mboundView0, whose tag is cleared before the binding is registered on the root.
 * invalidateAll sets flag 1 and requests a rebind pass that only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.R;

public class ResultImageBinding3 extends ResultImageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Kept here because the ResultImageBinding constructor takes only the ImageView.
     */
    @NonNull
    public final FrameLayout mboundView0;
    public long mDirtyFlags;

    public ResultImageBinding3(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // Slot 1 comes from R.id.resultImageView in sViewsWithIds; slot 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, ResultImageBinding3.sIncludes, ResultImageBinding3.sViewsWithIds));
    }

    public ResultImageBinding3(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        // Every bit is set until invalidateAll writes 1.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.resultImageView, 1);
    }
}
