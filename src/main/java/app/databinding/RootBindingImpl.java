/*
 * Binds the root layout. mapBindings resolves a CoordinatorLayout root, a global container
 * FrameLayout and a bottom menu widget, and the constructor casts them into the base class fields.
 * Two setters store a root view model and a shared view model. No binding expression reads either
 * model, so the dirty flags only mark whether a pass is pending, and executeBindings just clears
 * them.
 */
package app.databinding;

import android.view.View;

import com.pelneren.faceyoga.R;

public class RootBindingImpl extends RootBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The container and the bottom menu are found by id at slots 1 and 2. Slot 0 is the root,
        // located by its tag, which the constructor then clears.
        sViewsWithIds.put(R.id.rootGlobalContainerFrameLayout, 1);
        sViewsWithIds.put(R.id.navigationBottomNavigationView, 2);
    }
    public long mDirtyFlags = -1L;

    public RootBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (client.boonbon.boonbonsdk.widgets.BottomMenuWidget) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable id 4 is the root view model and 3 the shared one; any other id returns false,
        // and a value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setRootViewModel((com.pelneren.faceyoga.ui.root.RootViewModel) variable);
        }
        else if (3 == variableId) {
            setSharedViewModel((com.pelneren.faceyoga.data.SharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: neither setter marks flags dirty or requests a rebind.
     */
    public void setRootViewModel(@androidx.annotation.Nullable com.pelneren.faceyoga.ui.root.RootViewModel RootViewModel) {
        this.rootViewModel = RootViewModel;
    }
    public void setSharedViewModel(@androidx.annotation.Nullable com.pelneren.faceyoga.data.SharedViewModel SharedViewModel) {
        this.sharedViewModel = SharedViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flags simply ends the pending state
            // started by invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
