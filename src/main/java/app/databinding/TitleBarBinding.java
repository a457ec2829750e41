/*
 * Binds a title-bar layout with a close view and a title text inside a ConstraintLayout root. The
 * constructor maps three views, passes the close view and title to the base binding and keeps the
 * root itself. The binding has no variables or listeners; each pass only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.R;

public class TitleBarBinding extends ViewTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // The close view and title are found by id in slots 1 and 2; slot 0, the root, is found by
        // its tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.closeView, 1);
        viewsWithIds.put(R.id.titleTextView, 2);
    }

    /**
     * Held in this class because the base binding takes only the close and title views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Only bit 0x1 is used; invalidateAll in the constructor replaces -1 with it.
     */
    public long dirtyFlags = -1;

    public TitleBarBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts,
                viewsWithIds));
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // Passes slot 1 as the close view and slot 2 as the title; a wrong view type in either
        // slot fails its cast.
        super(bindingComponent, root, 0, (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Assigned after the super call, then its tag is cleared because it was found by that tag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the one bit and schedules a pass, which only clears it.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declares no variables; every id returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Has nothing to apply, so zeroing the flag is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
