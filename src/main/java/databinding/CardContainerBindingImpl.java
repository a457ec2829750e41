/*
 * Finds the card layout's views in an inflated tree, hands them to CardContainerBinding, and
 * tracks with one dirty flag whether a rebind is pending. The short constructor has mapBindings
 * fill a five-slot array from the id map, then delegates to the array constructor, which tags the
 * root and calls invalidateAll. No layout variable is bound, so executeBindings only clears the
 * flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.prefs.R;

public class CardContainerBindingImpl extends CardContainerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.left_column, 2);
        sViewsWithIds.put(R.id.center_column, 3);
        sViewsWithIds.put(R.id.right_column, 4);
    }

    public CardContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CardContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is cast slot by slot: left_column at 2 becomes subscribeContLinearLayoutId1,
        // center_column at 3 becomes Id2, and right_column at 4 becomes Id4. A view of another
        // class at any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (MaterialCardView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            );
        // Clears the tag that mapBindings read from the root; setRootTag then stores this binding
        // on the root view.
        this.frameContainer.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll narrows it
        // to 0x1 and schedules a rebind.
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
        // Clearing under the lock makes hasPendingBindings return false once this has run; there
        // are no view values to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
