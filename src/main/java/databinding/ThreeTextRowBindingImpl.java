/*
 * Maps a row layout whose root is a LinearLayout into ThreeTextRowBinding. mapBindings fills a
 * four-slot array, slot 0 for the root and slots 1 to 3 from the id map, and the root itself
 * becomes rowLayout rather than a separate field. No variables are bound, so the dirty flag only
 * records whether a rebind is pending.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.prefs.R;

public class ThreeTextRowBindingImpl extends ThreeTextRowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_value, 1);
        sViewsWithIds.put(R.id.row_unit, 2);
        sViewsWithIds.put(R.id.row_label, 3);
    }

    public ThreeTextRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ThreeTextRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // row_label at slot 3 becomes labelText, row_value at slot 1 becomes valueText, and
        // row_unit at slot 2 becomes unitText. A root that is not a LinearLayout throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // rowLayout is the root, so its mapping tag is cleared before setRootTag stores this
        // binding on it.
        this.rowLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first rebind.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is set on the views; clearing the flag is what ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
