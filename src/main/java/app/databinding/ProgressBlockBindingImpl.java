/*
 * Concrete binding for the five-view block, without variables. mapBindings returns six views. The
 * constructor casts five of them into base-class fields, keeps the root ConstraintLayout in
 * mboundView0, clears its tag and registers the binding on the root view. invalidateAll then sets
 * flag 1 and requests a rebind, whose executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.ui.views.GradientProgressView;

public class ProgressBlockBindingImpl extends ProgressBlockBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ProgressBlockBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // Six slots: slots 1 to 5 come from sViewsWithIds, and slot 0 holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, ProgressBlockBindingImpl.sIncludes, ProgressBlockBindingImpl.sViewsWithIds));
    }

    public ProgressBlockBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots: 3 blockBottomLayout, 5 doneTextView, 2 errorFaceTextView, 4 progressView, 1
        // contentLayout.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[2], (GradientProgressView) bindings[4], (LinearLayout) bindings[1]);
        // Every bit is set until invalidateAll writes 1.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; resetting the flag makes hasPendingBindings return false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.linearLayout3, 1);
        ProgressBlockBindingImpl.sViewsWithIds.put(R.id.errorFaceTextView, 2);
        ProgressBlockBindingImpl.sViewsWithIds.put(R.id.blockBottomProgressLinearLayout, 3);
        ProgressBlockBindingImpl.sViewsWithIds.put(R.id.gradientProgressView, 4);
        ProgressBlockBindingImpl.sViewsWithIds.put(R.id.doneTextView, 5);
    }
}
