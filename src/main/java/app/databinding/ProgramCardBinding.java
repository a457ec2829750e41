/*
 * Binds a program card layout that has no variables or expressions, and only exposes typed views
 * to the code that uses it. mapBindings fills a nine-slot array, where slot 0 is the tagged root
 * frame and slots 1 to 8 are the views listed in the id table. The constructor passes eight of
 * these to ProgramCardBaseBinding and keeps the root itself. The dirty-flag cycle still runs, but
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelneren.faceyoga.R;

/**
 * Concrete rather than abstract, so it can be built directly from an inflated root view.
 */
public class ProgramCardBinding extends ProgramCardBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every non-root view is found by id here, because the layout binds no expressions on
        // them.
        sViewsWithIds.put(R.id.programCardView, 1);
        sViewsWithIds.put(R.id.bodyConstraintLayout, 2);
        sViewsWithIds.put(R.id.iconProgramImageView, 3);
        sViewsWithIds.put(R.id.blockLinearLayout, 4);
        sViewsWithIds.put(R.id.nameTextView, 5);
        sViewsWithIds.put(R.id.freeTextView, 6);
        sViewsWithIds.put(R.id.buttonProgramTextView, 7);
        sViewsWithIds.put(R.id.daysLeftTextView, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ProgramCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots cover the root at 0 and the id-mapped views at 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts follows ProgramCardBaseBinding's constructor, which is why the slot
     * indexes are not in order.
     */
    public ProgramCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // The root has no field in the base class, so it is taken from slot 0 and its binding tag
        // is cleared.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit only marks that a pass is pending. Nothing in executeBindings
                // checks it.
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
        // The layout observes no fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind. Clearing the flags is enough to make hasPendingBindings return
        // false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
