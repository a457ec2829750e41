/*
 * Maps three text views out of an inflated tree into ScoreTextBinding, keeping the FrameLayout
 * root in its own field. mapBindings fills a four-slot array, slot 0 for the root and slots 1 to 3
 * from the id map, and the array constructor reorders those slots into the parent's fields. No
 * variables are bound, so the dirty flag only records a pending rebind.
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

public class ScoreTextBindingImpl extends ScoreTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids use slots 1 to 3. The array needs one more slot than the highest number here,
        // which is why the constructor asks for 4.
        sViewsWithIds.put(R.id.main_text, 1);
        sViewsWithIds.put(R.id.extra_text, 2);
        sViewsWithIds.put(R.id.caption_text, 3);
    }
    @NonNull
    public final FrameLayout rootLayout;

    public ScoreTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ScoreTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, caption_text, becomes titleText; slot 1, main_text, becomes bodyText; and slot
        // 2, extra_text, becomes footerText.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags is all ones from its initializer; invalidateAll sets it to 0x1
        // and requests a rebind.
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
        // Clearing the flag under the lock is all a rebind does here, so hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
