/*
 * Binds a layout whose root is a single TextView, with no variables, listeners or id-mapped views.
 * The constructor hands the root to the base binding, and binding passes only clear the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding2 extends TextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Null because the only view, slot 0, is found by its tag, not by an id.
        viewsWithIds = null;
    }

    public long dirtyFlags = -1;

    public SingleTextBinding2(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, holding the TextView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds
        ));
    }

    public SingleTextBinding2(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The root TextView is passed up as the base binding's only view.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[0]
        );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only flag bit this class uses and schedules a pass, which just clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; any id returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Has nothing to apply, so clearing the flag is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
