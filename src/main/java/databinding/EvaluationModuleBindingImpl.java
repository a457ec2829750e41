/*
 * Locates the evaluation form's views in an inflated tree and passes them to
 * EvaluationModuleBinding, keeping the FrameLayout root in its own field. The short constructor
 * has mapBindings fill an eighteen-slot array, slot 0 for the root and slots 1 to 17 for the ids
 * in the static block, then delegates to the array constructor. No variables or observable fields
 * are bound, so the dirty flag only records whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.prefs.R;

public class EvaluationModuleBindingImpl extends EvaluationModuleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rating_card, 1);
        sViewsWithIds.put(R.id.bottom_panel, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.value_three, 4);
        sViewsWithIds.put(R.id.email_input, 5);
        sViewsWithIds.put(R.id.hint_view, 6);
        sViewsWithIds.put(R.id.comment_input, 7);
        sViewsWithIds.put(R.id.label_two, 8);
        sViewsWithIds.put(R.id.name_input, 9);
        sViewsWithIds.put(R.id.label_one, 10);
        sViewsWithIds.put(R.id.label_four, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.top_panel, 13);
        sViewsWithIds.put(R.id.value_two, 14);
        sViewsWithIds.put(R.id.value_one, 15);
        sViewsWithIds.put(R.id.label_three, 16);
        sViewsWithIds.put(R.id.icon_view, 17);
    }
    @NonNull
    public final FrameLayout rootLayout;

    public EvaluationModuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 is one root slot plus the 17 mapped ids; adding a view means raising this
        // count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public EvaluationModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from slot order into the parent's parameter order: title_view at
        // slot 3 becomes titleView, top_panel at 13 becomes topPanel, and value_three at 4 becomes
        // valueThree. A view whose class differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[2]
            , (CardView) bindings[1]
            , (EditText) bindings[7]
            , (EditText) bindings[9]
            , (EditText) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (View) bindings[12]
            );
        // The root is kept here because the parent has no field for it. Its mapping tag is
        // cleared, then setRootTag stores this binding on it.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer; this call narrows it to 0x1 and
        // schedules one rebind.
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
        // No variables exist, so the value is not stored, and the method returns true for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is cleared, since no view takes a bound value. Afterwards
        // hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
