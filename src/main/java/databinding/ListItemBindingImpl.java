/*
 * Maps a list item's views (a title, a subtitle, an icon, a divider and three images) out of an
 * inflated tree and passes them to ListItemBinding, keeping the ConstraintLayout root in its own
 * field. mapBindings fills an eight-slot array, slot 0 for the root and slots 1 to 7 from the id
 * map. With no variables bound, the dirty flag only tracks a pending rebind: invalidateAll sets it
 * and executeBindings clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.prefs.R;

public class ListItemBindingImpl extends ListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots are not in display order: item_first_image is 5, item_second_image 4 and
        // item_third_image 6, so the constructor's casts must use these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_title, 1);
        sViewsWithIds.put(R.id.item_icon, 2);
        sViewsWithIds.put(R.id.item_divider, 3);
        sViewsWithIds.put(R.id.item_second_image, 4);
        sViewsWithIds.put(R.id.item_first_image, 5);
        sViewsWithIds.put(R.id.item_third_image, 6);
        sViewsWithIds.put(R.id.item_subtitle, 7);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the parent's parameter order, not slot order: the icon at slot 2 comes
        // first and the title at slot 1 second. Swapping two ImageView slots would compile but
        // bind the wrong image.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[7]
            , (ImageView) bindings[6]
            );
        // The root is cast to ConstraintLayout, so inflating a layout whose root is another class
        // throws ClassCastException here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the rebind it requests sees every field already set.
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
        // Clears only the flag; hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
