/*
 * Binds a layout of six item text views that has no variables. The constructor maps the root and
 * six ids into a seven-slot array and passes the text views to BaseItemsListBinding in slot order
 * 1 to 6. It keeps the root itself and marks itself dirty. Binding passes only clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.R;

public class ItemsListBinding extends BaseItemsListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        includedLayouts = null;
        // The ids fill slots 1 to 6 in item order, and slot 0, the root, comes from its tag. The
        // count of 7 in the constructor covers slots 0 to 6, so adding an item means raising that
        // count.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.item0TextView, 1);
        viewIdMap.put(R.id.item1TextView, 2);
        viewIdMap.put(R.id.item2TextView, 3);
        viewIdMap.put(R.id.item3TextView, 4);
        viewIdMap.put(R.id.item4TextView, 5);
        viewIdMap.put(R.id.item5TextView, 6);
    }

    public ItemsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    public ItemsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        // The root LinearLayout is held here rather than in the base, and its tag is cleared after
        // mapBindings has read it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting under the lock makes hasPendingBindings false until invalidateAll sets bit 1
        // again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
