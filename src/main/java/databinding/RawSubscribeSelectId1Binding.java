/*
 * Binds the card paywall widget's product row layout to its views, with no data variables. The
 * second constructor gets the layout's eight views as an array, hands slots 1 to 7 to
 * SubscribeItemBinding's fields and keeps slot 0 as the root LinearLayout. mDirtyFlags records
 * pending work: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the binding's own lock.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a product row of the card paywall widget (raw_subscribe_select_id1).
 */
public class RawSubscribeSelectId1Binding extends SubscribeItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. For example, subscribePeriodTextView
        // lands in slot 2 and becomes the second view the super constructor receives.
        sViewsWithIds.put(app.prefs.R.id.subscribeItemView, 1);
        sViewsWithIds.put(app.prefs.R.id.subscribePeriodTextView, 2);
        sViewsWithIds.put(app.prefs.R.id.subscribeHitFrameLayout, 3);
        sViewsWithIds.put(app.prefs.R.id.subscribeHitTextView, 4);
        sViewsWithIds.put(app.prefs.R.id.subscribePriceTextView, 5);
        sViewsWithIds.put(app.prefs.R.id.subscribePriceSubTextView, 6);
        sViewsWithIds.put(app.prefs.R.id.dividerSubscribeView, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public RawSubscribeSelectId1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: slot 0 for the root and slots 1 to 7 for the ids above, with no
        // included layouts mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RawSubscribeSelectId1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (View) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then stores this binding on the root view so it
        // can be found from that view, and invalidateAll queues the first pass.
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
