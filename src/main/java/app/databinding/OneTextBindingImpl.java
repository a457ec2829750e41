/*
 * Concrete binding for the single-TextView layout. It has no variables or expressions, so its
 * dirty flag only tracks whether a rebind pass is pending. Construction maps the one view, clears
 * its tag, registers the binding on the root and calls invalidateAll. That sets flag 1 and
 * requests a pass, which resets the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OneTextBindingImpl extends OneTextBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public OneTextBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // With sViewsWithIds null, the one slot can only be the root TextView, whose tag the next
        // constructor clears.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, OneTextBindingImpl.sIncludes, OneTextBindingImpl.sViewsWithIds));
    }

    public OneTextBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        // Every bit is set until invalidateAll replaces the value with 1.
        this.mDirtyFlags = -1L;
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view state is written. Clearing the flag is the whole pass, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
        sViewsWithIds = null;
    }
}
