/*
 * Concrete binding for the four-view row, with no variables. mapBindings fills four slots. The
 * constructor casts them into the base-class fields, clears the root's tag and registers the
 * binding on the root. invalidateAll sets flag 1 and requests a pass in which executeBindings only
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

public class SelectableItemBindingImpl extends SelectableItemBinding3 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public SelectableItemBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // nameTextView, selectedIconView and separatorView come from sViewsWithIds as slots 1 to
        // 3; slot 0 is the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, SelectableItemBindingImpl.sIncludes, SelectableItemBindingImpl.sViewsWithIds));
    }

    public SelectableItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots map in order: 0 rootLayout, 1 nameTextView, 2 selectedIconView, 3 separatorView.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1], (View) bindings[2], (View) bindings[3]);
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
        (sViewsWithIds = new SparseIntArray()).put(R.id.nameTextView, 1);
        SelectableItemBindingImpl.sViewsWithIds.put(R.id.selectedIconView, 2);
        SelectableItemBindingImpl.sViewsWithIds.put(R.id.separatorView, 3);
    }
}
