/*
 * Binds the plan-preparation screen layout. The id table numbers ten views 1 to 10, and the
 * constructor passes them to the base class in its parameter order and keeps the constraint root
 * from index 0. The view model is accepted under id 4 and stored, but no binding step reads it, so
 * the rebind cycle only sets and clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.ui.start.preparingplan.PreparingPlanViewModel;

public class PreparingPlanBindingImpl2 extends PreparingPlanBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.girlImageView, 1);
        sViewsWithIds.put(R.id.view2, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.linearLayout4, 4);
        sViewsWithIds.put(R.id.calcStartTextView, 5);
        sViewsWithIds.put(R.id.calcStartView, 6);
        sViewsWithIds.put(R.id.preparingPersonalProgramTextView, 7);
        sViewsWithIds.put(R.id.preparingPersonalProgramView, 8);
        sViewsWithIds.put(R.id.programReadyTextView, 9);
        sViewsWithIds.put(R.id.programReadyView, 10);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public PreparingPlanBindingImpl2(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // There are eleven slots: index 0 for the root and 1 to 10 from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public PreparingPlanBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are passed out of order to match the base constructor's parameters, so swapping
        // two of the same type would compile but bind the wrong view.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (View) bindings[6]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[7]
                , (View) bindings[8]
                , (TextView) bindings[9]
                , (View) bindings[10]
                , (TextView) bindings[3]
                , (View) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Starts the first rebind, so hasPendingBindings turns false only after executeBindings
        // runs.
        this.invalidateAll();
    }

    public void setViewModel(@Nullable PreparingPlanViewModel vm) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.viewModel = vm;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2; executeBindings clears all bits regardless of which are set.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows the variable was not taken.
        if (4 == variableId) {
            this.setViewModel((PreparingPlanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
