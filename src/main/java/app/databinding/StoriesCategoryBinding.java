/*
 * Binds a stories-category layout: a root LinearLayout holding a name text view and a stories list
 * view. The constructor maps three views, passes all three to the base binding and clears the
 * root's tag. The binding has no variables or listeners, so each pass only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.R;

public class StoriesCategoryBinding extends StoriesListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Slots 1 and 2 are found by id; slot 0, the root, is found by its binding tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.nameCategoryTextView, 1);
        viewsWithIds.put(R.id.storiesListView, 2);
    }

    /**
     * Only bit 0x1 is used; the constructor's invalidateAll replaces -1 with it.
     */
    public long dirtyFlags = -1;

    public StoriesCategoryBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2, one for each bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds
        ));
    }

    public StoriesCategoryBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The slot order matches the base constructor's parameters; a different view type in a
        // slot fails its cast.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (com.pelneren.faceyoga.ui.views.StoriesListView) bindings[2]
        );
        // Only the root was found by tag, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one flag bit and schedules a pass, which only clears it.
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
        // No variables are declared; every id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here; clearing the flag ends the pending state.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
