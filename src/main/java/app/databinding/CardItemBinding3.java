/*
 * Binds a card item layout with no data variables. The static table gives six views their slots in
 * a seven-entry array, and the constructor maps the view tree into that array and hands each typed
 * view to the superclass. The dirty-flag methods only track whether a rebind is still owed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneren.faceyoga.R;

public class CardItemBinding3 extends ItemCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 6 come from this table; slot 0 is the root, which the constructor casts to
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ratioCardView, 1);
        sViewsWithIds.put(R.id.ratioView, 2);
        sViewsWithIds.put(R.id.checkCircleWhileView, 3);
        sViewsWithIds.put(R.id.playArrowNextView, 4);
        sViewsWithIds.put(R.id.imageCurrentPlayImageView, 5);
        sViewsWithIds.put(R.id.dayTextView, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until
     * executeBindings first clears it.
     */
    public long mDirtyFlags = -1L;

    public CardItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public CardItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[4]
                , (CardView) bindings[1]
                , (android.view.View) bindings[2]
        );
        // Clears the root's tag once mapBindings has read it, then setRootTag ties the root to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so a pass only resets the flag that invalidateAll set, which
            // ends the pending state.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
