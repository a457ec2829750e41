/*
 * Binds a layout whose root is a FrameLayout holding bodyTextView, and takes no binding variables.
 * The views are looked up once in the constructor and handed to the parent. After that the class
 * only keeps one dirty bit: invalidateAll sets it and executeBindings clears it without changing
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.R;

public class BodyBinding extends LabelFrameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Puts bodyTextView in slot 1 of the bindings array; slot 0 is the tagged root, which the
        // constructor casts to FrameLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bodyTextView, 1);
    }

    public long dirtyFlags = -1L;

    public BodyBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 2 must be one more than the highest slot used, which is 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includes, viewsWithIds));
    }

    public BodyBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0,
                (FrameLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // Clears the tag read while mapping the frame; setRootTag then links this binding to the
        // root view.
        this.frameLayout.setTag(null);
        setRootTag(view);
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
        synchronized (this) {
            // No bit leads to view work here, so a rebind only resets the flags and
            // hasPendingBindings turns false.
            this.dirtyFlags = 0;
        }
    }
}
