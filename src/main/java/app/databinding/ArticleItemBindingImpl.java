/*
 * Builds the article item binding from an inflated view tree. mapBindings collects the root and
 * four id-registered views into a five-slot array, and the second constructor casts each slot into
 * the base class's fields. The layout has no data variables, so the dirty flags only ever carry
 * the single 'all' bit. executeBindings just clears that bit, and no view is changed after
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.R;

public class ArticleItemBindingImpl extends ArticleItemBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets a fixed slot in the bindings array. Slot 0 goes to the root, which has no
        // entry here, so the array needs slots 0 through 4.
        sViewsWithIds.put(R.id.imageArticleImageView, 1);
        sViewsWithIds.put(R.id.titleArticle, 2);
        sViewsWithIds.put(R.id.icBookmarksImageView, 3);
        sViewsWithIds.put(R.id.icBookmarksView, 4);
    }

    /**
     * Dirty Flags bitwise OR'd used for telling
     * the binding system what expressions must be
     * updated during data binding
     */
    public long mDirtyFlags = -1;

    public ArticleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // passing '5' in the mapBindings method is the size of
        // the array that stores all views that get bound
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ArticleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must match its registration. For example, icBookmarksImageView was put at 3,
        // so bindings[3] is passed as that argument, and a wrong type would throw
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[3]
                , (View) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the tag the layout gave the root for mapping.
        this.rootConstraintLayout.setTag(null);

        setRootTag(root);

        // Overwrites the initial -1 with only the 'all' bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still pending, and executeBindings resets the flags to
            // zero.
            if (this.mDirtyFlags != 0l) {
                return true;
            }
        }
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so the pass only records that no work remains.
            this.mDirtyFlags = 0;
        }
    }
    // flag mapping
    // flag 0 (0x1L): all
    // flag mapping end

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field can report a
        // change.
        return false;
    }

}
