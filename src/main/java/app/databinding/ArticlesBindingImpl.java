/*
 * Concrete binding for the articles layout. The short constructor has ViewDataBinding.mapBindings
 * collect four views into an array, using the static id table for indices 1 to 3 with index 0 as
 * the NestedScrollView root, and the long constructor casts them into the inherited fields. The
 * dirty-flag word records pending work and is set and cleared under the instance lock, but
 * executeBindings has no expressions to apply, so a rebind only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.ui.screens.articles.ArticlesViewModel;
import com.pelneren.faceyoga.ui.views.SwitcherTwo;

public class ArticlesBindingImpl extends ArticlesBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    public ArticlesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must cover indices 0 to 3 used by the other constructor, or bindings[3]
        // would be out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ArticlesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (SwitcherTwo) bindings[2]
                , (TextView) bindings[1]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        // The root scroll view is the one view located without an id, so its tag is cleared once
        // it has been found.
        this.scrollView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, so afterwards only bit 0x2 is set, and
            // hasPendingBindings reports it until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((ArticlesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ArticlesViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs after the super constructor but before the constructor body, so -1 is
     * replaced by 0x2 in invalidateAll straight away.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.selectBookmarks, 2);
        sViewsWithIds.put(R.id.bookmarksRecyclerView, 3);
    }
}
