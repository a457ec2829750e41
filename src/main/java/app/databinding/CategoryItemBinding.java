/*
 * Wraps an inflated category card. The constructor finds the card, icon and label views through
 * the data binding library's mapBindings, hands them to the CardItemBinding constructor and asks
 * for a first binding pass. No variable or observed field feeds it, so the flag methods only track
 * whether a pass is still pending: invalidateAll marks one, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a category card with its icon and label (v2_my_category_item; the mapper also binds
 * my_program_detail_item, which has the same views, with it).
 */
public class CategoryItemBinding extends CardItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slot 0 is the root, so the icon lands in
        // slot 1 and the label in slot 2, matching the casts in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelneren.faceyoga.R.id.iconImageView, 1);
        sViewsWithIds.put(com.pelneren.faceyoga.R.id.labelTextView, 2);
    }

    public CategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: the root plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag the data binding library used to find the card root, before setRootTag
        // records this binding on the root view.
        this.rootCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it and calling requestRebind queues one
                // executeBindings pass.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from a variable, so a pass only clears the pending flags.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
