/*
 * Binds a program list-item layout that has no variables or listeners. The constructor maps ten
 * views, nine by id plus the root LinearLayout by its tag. It passes the nine to the base binding
 * and keeps the root. Binding passes only clear the single dirty bit, and this class sets no view
 * content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.R;

public class ProgramItemBinding2 extends ProgramItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 9 are found by id; slot 0, the root, is found by its binding tag.
        viewsWithIds.put(R.id.bodyConstraintLayout, 1);
        viewsWithIds.put(R.id.cardView5, 2);
        viewsWithIds.put(R.id.iconProgramImageView, 3);
        viewsWithIds.put(R.id.nameTextView, 4);
        viewsWithIds.put(R.id.circularProgressView, 5);
        viewsWithIds.put(R.id.timeDaysValueStringTextView, 6);
        viewsWithIds.put(R.id.complexityStringTextView, 7);
        viewsWithIds.put(R.id.playView, 8);
        viewsWithIds.put(R.id.daysLeftTextView, 9);
    }

    /**
     * Held here rather than in the base binding, and filled from slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Only bit 0x1 is used; invalidateAll in the constructor replaces the starting value of -1
     * with it.
     */
    public long dirtyFlags = -1;

    public ProgramItemBinding2(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 is the highest slot index, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts,
                viewsWithIds));
    }

    public ProgramItemBinding2(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The slot order must match the base constructor's parameter order; a wrong view type in a
        // slot fails its cast.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (com.pelneren.faceyoga.ui.views.CircularProgressView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared. Every id returns true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Has nothing to apply; zeroing the flags makes hasPendingBindings return false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
