/*
 * Binds a layout's views and routes taps on its next button to NewBoard1ViewModel.onNextClicked.
 * The two-argument constructor has ViewDataBinding.mapBindings collect six views into an array.
 * The three-argument constructor casts them into the base-class fields, creates one click callback
 * and calls invalidateAll. That sets dirty bit 0x2 and requests a rebind, and the pass that
 * follows attaches the callback to nextButton. A tap reaches _internalCallbackOnClick, which looks
 * up the view model set at that moment, so setViewModel only has to mark bit 0x1 and notify
 * listeners.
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

import app.databinding.listeners.OnClickListener;

import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.ui.start.newonboard1.NewBoard1ViewModel;
import com.pelneren.faceyoga.ui.views.ProgressOnBoarding;

public class NewBoard1BindingImpl extends NewBoard1Binding implements OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. It is read and written under
     * this object's lock, which setViewModel, invalidateAll, hasPendingBindings and
     * executeBindings share.
     */
    public long mDirtyFlags;

    public NewBoard1BindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // Six slots. Slots 2 to 5 come from the ids in sViewsWithIds. Slots 0 and 1 are not in
        // that table; they are the two views whose tags the next constructor clears.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, NewBoard1BindingImpl.sIncludes, NewBoard1BindingImpl.sViewsWithIds));
    }

    public NewBoard1BindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Index to field: 0 rootLayout, 1 nextButton, 2 progressView, 3 titleTextView, 4
        // subTitleTextView, 5 bothersLayout. The arguments follow the base constructor's order,
        // not the index order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (LinearLayout) bindings[5], (TextView) bindings[1], (ProgressOnBoarding) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        // Every bit is set until invalidateAll, a few steps later, narrows the value to 2.
        this.mDirtyFlags = -1L;
        // Clearing these tags removes the markers that mapBindings read. setRootTag then stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        this.setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick, which does not look at it.
        this.mCallback4 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // bit 0x2 is set by invalidateAll: attach the click callback once
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.nextButton.setOnClickListener(this.mCallback4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any
            // setViewModel or invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 4 is the same id that setViewModel passes to notifyPropertyChanged. Any other id returns
        // false. A value of another type under id 4 fails the cast with ClassCastException.
        if (4 == variableId) {
            this.setViewModel((NewBoard1ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final NewBoard1ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings never tests bit 0x1, so a new view model only makes
            // hasPendingBindings true and triggers a pass that clears the flag. The click callback
            // needs no rebinding because it reads the field at tap time.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        final NewBoard1ViewModel viewModel = this.viewModel;
        boolean b = false;
        // With no view model set, a tap does nothing instead of throwing.
        if (viewModel != null) {
            b = true;
        }
        if (b) {
            viewModel.onNextClicked();
        }
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.progressOnBoarding, 2);
        NewBoard1BindingImpl.sViewsWithIds.put(R.id.titleTextView, 3);
        NewBoard1BindingImpl.sViewsWithIds.put(R.id.subTitleTextView, 4);
        NewBoard1BindingImpl.sViewsWithIds.put(R.id.bothersLinearLayout, 5);
    }
}
