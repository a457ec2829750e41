/*
 * Binds a card layout whose root is a CardView and hands all ten of its tracked views to
 * ResultItemBinding. mapBindings walks the tree into a ten-slot array, with the root in slot 0 and
 * nine id-marked views in slots 1 to 9. The long constructor casts each slot and passes them in
 * the superclass's parameter order, which differs from slot order. The binding holds no variables
 * or observed fields, so invalidateAll and executeBindings only set and clear one dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a plan card of the courses list (all_plan_item): the card, its coloured content with the
 * image and name, and the day progress.
 */
public class PostItemBinding extends ResultItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot the view lands in. titleTextView maps to 8, so bindings[8]
        // becomes the second view argument, after rootConstraintLayout from slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelneren.faceyoga.R.id.rootConstraintLayout, 1);
        sViewsWithIds.put(com.pelneren.faceyoga.R.id.contentConstraintLayout, 2);
        sViewsWithIds.put(com.pelneren.faceyoga.R.id.imageImageView, 3);
        sViewsWithIds.put(com.pelneren.faceyoga.R.id.valueTextView, 4);
        sViewsWithIds.put(com.pelneren.faceyoga.R.id.iconImageView, 5);
        sViewsWithIds.put(com.pelneren.faceyoga.R.id.arrowImageView, 6);
        sViewsWithIds.put(com.pelneren.faceyoga.R.id.alreadyConstraintLayout, 7);
        sViewsWithIds.put(com.pelneren.faceyoga.R.id.titleTextView, 8);
        sViewsWithIds.put(com.pelneren.faceyoga.R.id.subTitleTextView, 9);
    }

    public PostItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are the nine mapped ids plus the root at 0, so the count must stay above the
        // highest map value, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // containerCardView is inherited from ResultItemBinding. Clearing its tag drops the marker
        // mapBindings used, and setRootTag then stores this binding on the root.
        this.containerCardView.setTag(null);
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
