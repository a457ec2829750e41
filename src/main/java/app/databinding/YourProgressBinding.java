/*
 * Binds a ConstraintLayout screen of nine views found by id (header, title, arc, four texts, card
 * and ad container) to the fields of YourProgressFragmentBinding. It also takes a view model
 * through setVariable with id 4. mapBindings fills a ten-slot array with the root in slot 0, and
 * the second constructor casts each slot to its view type in the base constructor's parameter
 * order. The dirty flag marks that a binding pass is due; executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the progress screen (fragment_your_progress); its view model comes in as variable 4.
 */
public class YourProgressBinding extends YourProgressFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the view's slot in the array that mapBindings fills. The 10 slots asked
        // for in the first constructor are these nine plus the root in slot 0.
        sViewsWithIds.put(com.pelneren.faceyoga.R.id.headerView, 1);
        sViewsWithIds.put(com.pelneren.faceyoga.R.id.titleText, 2);
        sViewsWithIds.put(com.pelneren.faceyoga.R.id.progressArc, 3);
        sViewsWithIds.put(com.pelneren.faceyoga.R.id.percentText, 4);
        sViewsWithIds.put(com.pelneren.faceyoga.R.id.valueText, 5);
        sViewsWithIds.put(com.pelneren.faceyoga.R.id.subtitleText, 6);
        sViewsWithIds.put(com.pelneren.faceyoga.R.id.labelText, 7);
        sViewsWithIds.put(com.pelneren.faceyoga.R.id.progressCard, 8);
        sViewsWithIds.put(com.pelneren.faceyoga.R.id.adContainer, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public YourProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public YourProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, not slot order: progressCard (slot 8)
        // comes first and percentText (slot 4) last. A slot holding a view of another type fails
        // here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.pelneren.faceyoga.ui.views.NativeAdViewProgramProgressWidget) bindings[8]
            , (com.pelneren.faceyoga.ui.views.ArcProgress) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.pelneren.faceyoga.ui.views.HeaderView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag has already served mapBindings, so it is cleared and setRootTag
        // marks the root with this binding instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit 0x2. hasPendingBindings
                // then reports true until executeBindings sets the flags to 0.
                mDirtyFlags = 0x2L;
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
        // setVariable(4, vm) stores vm and returns true. Any other id, for example setVariable(3,
        // x), stores nothing and returns false, which tells the caller this layout has no such
        // variable.
        if (4 == variableId) {
            // The cast lets null through, but any object that is not a YourProgressViewModel
            // throws ClassCastException here.
            setViewModel((com.pelneren.faceyoga.ui.screens.yourprogress.YourProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.pelneren.faceyoga.ui.screens.yourprogress.YourProgressViewModel mViewModel) {
        this.mViewModel = mViewModel;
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
