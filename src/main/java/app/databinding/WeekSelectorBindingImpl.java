/*
 * Concrete binding for the three-view layout, without variables. mapBindings fills three slots.
 * The constructor casts them into the base fields, clears the root's tag and registers the binding
 * on the root. invalidateAll then sets flag 1 and requests a pass whose executeBindings only
 * resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.R;

public class WeekSelectorBindingImpl extends WeekSelectorBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public WeekSelectorBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // Slots 1 and 2 come from sViewsWithIds; slot 0 is the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, WeekSelectorBindingImpl.sIncludes, WeekSelectorBindingImpl.sViewsWithIds));
    }

    public WeekSelectorBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // weekTextView is slot 1 and selectorView is slot 2, the reverse of the parameter order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (View) bindings[2], (TextView) bindings[1]);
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
            // True from construction or invalidateAll until the next executeBindings.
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
        (sViewsWithIds = new SparseIntArray()).put(R.id.weekTextView, 1);
        WeekSelectorBindingImpl.sViewsWithIds.put(R.id.selectorView, 2);
    }
}
