/*
 * Concrete binding for the four-view layout, with no variables. mapBindings collects the views,
 * and the constructor casts them into the base-class fields, clears the root's tag and registers
 * the binding on it. invalidateAll sets flag 1 and requests a rebind. executeBindings only resets
 * the flag, so binding never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.R;

public class PercentBindingImpl extends PercentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public PercentBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // Slots 1 to 3 come from sViewsWithIds. Slot 0 is the root FrameLayout, whose tag is
        // cleared next.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, PercentBindingImpl.sIncludes, PercentBindingImpl.sViewsWithIds));
    }

    public PercentBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots in the base constructor's parameter order: 0 rootLayout, 1 bodyLayout, 3
        // percentSymbolTextView, 2 percentValueTextView.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // Every bit is set until invalidateAll writes 1.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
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
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flag instead of OR-ing into it; with only one bit in use, the
            // result is the same.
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
        (sViewsWithIds = new SparseIntArray()).put(R.id.bodyLinearLayout, 1);
        PercentBindingImpl.sViewsWithIds.put(R.id.percentValueTextView, 2);
        PercentBindingImpl.sViewsWithIds.put(R.id.percentSymbolTextView, 3);
    }
}
