/*
 * Binds a layout with a FrameLayout root, a card view and an image view, and takes no binding
 * variables. The constructor looks up the three views once and passes them to the parent. The
 * single dirty bit that invalidateAll sets is cleared by executeBindings without changing any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.R;

public class CirclePhotoBinding extends ThumbnailCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // circlePhotoCardView goes to slot 1 and resultImageView to slot 2; slot 0 is the tagged
        // root, so the constructor asks for 3 slots.
        viewsWithIds.put(R.id.circlePhotoCardView, 1);
        viewsWithIds.put(R.id.resultImageView, 2);
    }

    public long dirtyFlags = -1L;

    public CirclePhotoBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includes, viewsWithIds));
    }

    public CirclePhotoBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: the card (slot 1) comes before the
        // root frame (slot 0). A cast that does not match the view at its slot throws
        // ClassCastException.
        super(dataBindingComponent, view, 0,
                (androidx.cardview.widget.CardView) bindings[1]
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[2]
        );
        this.frameLayout.setTag(null);
        setRootTag(view);
        // Sets the dirty bit and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
            this.dirtyFlags = 0;
        }
    }
}
