/*
 * Binds the radio paywall widget's product row layout to its views, with no data variables. The
 * second constructor maps seven views, passes slots 1 to 6 to RadioItemBinding in the order of the
 * ids below and keeps slot 0 as the root FrameLayout. The dirty flag is the only state:
 * invalidateAll raises it and requests a rebind, hasPendingBindings reports it and executeBindings
 * drops it.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a product row of the radio paywall widget (raw_subscribe_select_id4).
 */
public class RawSubscribeSelectId4Binding extends RadioItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.prefs.R.id.radioCardView, 1);
        sViewsWithIds.put(app.prefs.R.id.radioFrameLayout, 2);
        sViewsWithIds.put(app.prefs.R.id.radioButton, 3);
        sViewsWithIds.put(app.prefs.R.id.radioPriceTextView, 4);
        sViewsWithIds.put(app.prefs.R.id.raw4TextTrialRadioButtonTextView, 5);
        sViewsWithIds.put(app.prefs.R.id.radioClickView, 6);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public RawSubscribeSelectId4Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root in slot 0 plus the six ids mapped above, so radioClickView lands in
        // slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RawSubscribeSelectId4Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (View) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a pending pass, so hasPendingBindings returns true until executeBindings
        // runs.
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
        // Every variable id is accepted and nothing is stored, because no view here reads a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched. The super constructor was given 0 local fields, so a
        // field change never triggers a rebind.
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
