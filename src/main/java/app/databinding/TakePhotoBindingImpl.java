/*
 * Binds a layout with a ConstraintLayout root and three id-marked views, passing those three to
 * TakePhotoBindingBase and keeping the root in rootLayout. mapBindings fills a four-slot array,
 * with the root at 0 and each mapped view at its map value. The long constructor casts the slots
 * into the base's parameter order. There are no variables or observed fields, so each pass just
 * clears the flag that invalidateAll set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the take-photo screen (take_photo_fragment).
 */
public class TakePhotoBindingImpl extends TakePhotoBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // modernCirclePhotoFullView maps to 3, so bindings[3] becomes the first base argument; the
        // page layouts at slots 1 and 2 follow in that order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelneren.faceyoga.R.id.takePhotoPage0ConstraintLayout, 1);
        sViewsWithIds.put(com.pelneren.faceyoga.R.id.takePhotoPage1ConstraintLayout, 2);
        sViewsWithIds.put(com.pelneren.faceyoga.R.id.modernCirclePhotoFullView, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TakePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus map values up to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TakePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelneren.faceyoga.ui.views.ModernCirclePhotoFullView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Any id and value is reported as set, though nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change asks for a rebind.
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
