/*
 * Binds a story cell whose root ConstraintLayout and four id-marked views are all handed to
 * MediaOverlayBinding. mapBindings fills a five-slot array, with the root at slot 0 and the mapped
 * views at the slots their map entries name. The long constructor casts the slots in the
 * superclass's argument order. With no variables or observed fields, the binding's pass only
 * clears the dirty bit set by invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one story of the stories strip (stories_item): the two ring images in their frame and the
 * title over them.
 */
public class StoriesItemBinding extends MediaOverlayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are slots. overlayText maps to 4, so bindings[4] is cast to TextView and passed
        // last. overlayFrame maps to 1 and is passed fourth, as a FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelneren.faceyoga.R.id.overlayFrame, 1);
        sViewsWithIds.put(com.pelneren.faceyoga.R.id.firstImage, 2);
        sViewsWithIds.put(com.pelneren.faceyoga.R.id.secondImage, 3);
        sViewsWithIds.put(com.pelneren.faceyoga.R.id.overlayText, 4);
    }

    public StoriesItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public StoriesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // rootLayout is inherited from MediaOverlayBinding. Its marker tag is cleared once mapping
        // is done, and setRootTag then attaches this binding to the root.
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
