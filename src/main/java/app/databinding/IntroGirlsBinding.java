/*
 * Binds a three-slot layout that has no variables and no listeners. The constructor maps the root,
 * a text view and an image view, hands them to ImageTextBinding and marks itself dirty. Each
 * binding pass only clears the flags.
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

public class IntroGirlsBinding extends ImageTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1;

    static {
        includedLayouts = null;
        // Slot 0, the root, is found by its tag. These ids fill slots 1 and 2, which the
        // constructor casts to TextView and ImageView, and the count of 3 covers slots 0 to 2.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.titleBodySub0TextView, 1);
        viewIdMap.put(R.id.gerlsImageView, 2);
    }

    public IntroGirlsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public IntroGirlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // rootLayout was set by the base from slot 0, and its tag is cleared once read.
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
        // Since there is nothing to bind, a pass only resets the flags, which makes
        // hasPendingBindings false until invalidateAll runs again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
