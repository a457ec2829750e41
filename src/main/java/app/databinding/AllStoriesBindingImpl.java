/*
 * Builds the AllStoriesBinding by locating the root FrameLayout and the RecyclerView through
 * mapBindings, then tracks a single dirty bit. The two-argument constructor maps views into a
 * two-slot array and hands it to the three-argument one, which ends with invalidateAll so that a
 * rebind is requested. executeBindings only clears the flags, because nothing in this layout is
 * bound to an expression. setVariable routes variable id 4 to setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AllStoriesBindingImpl extends AllStoriesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Maps the RecyclerView's id to slot 1 of the bindings array; slot 0 holds the root.
        viewIds.put(com.pelneren.faceyoga.R.id.categoryStoriesRecyclerView, 1);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrameLayout;

    public AllStoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 must exceed the largest slot index used here, which is 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    public AllStoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings relied on to find the root view.
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (4 == variableId) {
            setViewModel((com.pelneren.faceyoga.ui.screens.allstories.AllStoriesViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelneren.faceyoga.ui.screens.allstories.AllStoriesViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
