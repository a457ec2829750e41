/*
 * Maps four text views out of an inflated tree into StatsTextBinding, keeping the FrameLayout root
 * in its own field. The short constructor has mapBindings fill a five-slot array from the id map.
 * The array constructor reorders those slots into the parent's fields, then tags the root and
 * requests a rebind. No variables are bound, so the dirty flag only tracks a pending rebind.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.prefs.R;

public class StatsTextBindingImpl extends StatsTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // main_text, extra_text and caption_text also appear in ScoreTextBindingImpl's map, but
        // here caption_text is slot 4 and header_text is slot 3, so slot numbers do not carry over
        // between the two.
        sViewsWithIds.put(R.id.main_text, 1);
        sViewsWithIds.put(R.id.extra_text, 2);
        sViewsWithIds.put(R.id.header_text, 3);
        sViewsWithIds.put(R.id.caption_text, 4);
    }
    @NonNull
    public final FrameLayout rootLayout;

    public StatsTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public StatsTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, header_text, becomes titleText; slot 4, caption_text, becomes subtitleText; slot
        // 1, main_text, becomes valueText; and slot 2, extra_text, becomes unitText.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the requested rebind runs on a fully set binding; it replaces the
        // initializer's all-ones flags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is cleared, and hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
