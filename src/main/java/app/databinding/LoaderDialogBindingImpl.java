/*
 * Binds the loading dialog layout, which has no binding expressions. The constructor resolves the
 * four views and casts them into the base fields, and the dirty-flag methods only track whether a
 * rebind pass is still pending.
 */
package app.databinding;

import android.view.View;

import com.pelneren.faceyoga.R;

public class LoaderDialogBindingImpl extends LoaderDialogBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The indicator and the two containers are found by id at slots 1 to 3; slot 0 is the root
        // CoordinatorLayout, whose tag the constructor clears.
        sViewsWithIds.put(R.id.avi, 1);
        sViewsWithIds.put(R.id.startActivityContainerFrameLayout, 2);
        sViewsWithIds.put(R.id.startActivityDialogContainerFrameLayout, 3);
    }
    public long mDirtyFlags = -1L;

    public LoaderDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LoaderDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.wang.avi.AVLoadingIndicatorView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound. It only keeps hasPendingBindings
                // true until the first pass runs.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            // The pass applies nothing and only clears the flags, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
}
