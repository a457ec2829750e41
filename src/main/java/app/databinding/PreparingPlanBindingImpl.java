/*
 * Concrete binding for the plan-preparation layout with no binding expressions. mapBindings
 * collects nine views, indices 1 to 8 through the id table and index 0 as the ConstraintLayout
 * root, and the constructor casts them into the inherited fields. The dirty-flag word only tracks
 * whether a rebind is pending: executeBindings clears it without updating any view, and
 * setViewModel stores the model without marking anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.ui.start.preparingplan.PreparingPlanViewModel;

public class PreparingPlanBindingImpl extends PreparingPlanBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    public PreparingPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 matches indices 0 to 8, and a smaller count would make bindings[8] out of
        // range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PreparingPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order differs from argument order: index 3 goes to titleText and index 1 to
        // headerText, following the id table below.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (View) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[5]
                , (View) bindings[6]
                , (TextView) bindings[7]
                , (View) bindings[8]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root was located without an id, so only its tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 0x2, so hasPendingBindings returns true until the next executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted, and any other id returns false to tell the
        // caller it was not set.
        if (4 == variableId) {
            setViewModel((PreparingPlanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PreparingPlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 0x2 before the object is
     * usable.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.linearLayout4, 2);
        sViewsWithIds.put(R.id.calcStartTextView, 3);
        sViewsWithIds.put(R.id.calcStartView, 4);
        sViewsWithIds.put(R.id.preparingPersonalProgramTextView, 5);
        sViewsWithIds.put(R.id.preparingPersonalProgramView, 6);
        sViewsWithIds.put(R.id.programReadyTextView, 7);
        sViewsWithIds.put(R.id.programReadyView, 8);
    }
}
