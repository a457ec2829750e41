/*
 * Binds a layout with a carousel and a progress view, and forwards taps on nextButton to
 * Onboard2ViewModel.navigateToNextStep. mapBindings gathers seven views. The second constructor
 * casts six of them into base-class fields and keeps the root ConstraintLayout in mboundView0,
 * then creates the click callback and calls invalidateAll. The rebind pass that follows sees bit
 * 0x2 and attaches the callback. Later view model changes set only bit 0x1, because the callback
 * looks up the current view model on each tap.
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

import com.pelneren.faceyoga.ui.views.carouselview.CarouselView;

import app.databinding.listeners.OnClickListener;

import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.ui.start.onboard2.Onboard2ViewModel;
import com.pelneren.faceyoga.ui.views.GradientProgressView;

public class Onboard2BindingImpl extends Onboard2Binding implements OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    public long mDirtyFlags;
    /**
     * The root view. It is stored here because the base class has no field for it, and its tag is
     * cleared in the constructor along with nextButton's.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    public Onboard2BindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // Seven slots. Slots 2 to 6 come from sViewsWithIds; slot 0 (the root) and slot 1
        // (nextButton) are the views whose tags the next constructor clears.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, Onboard2BindingImpl.sIncludes, Onboard2BindingImpl.sViewsWithIds));
    }

    public Onboard2BindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Index to field: 1 nextButton, 2 progressView, 3 titleTextView, 4 subTitleTextView, 5
        // carouselView, 6 currentPosLayout. Slot 0 is taken below as mboundView0.
        super(bindingComponent, root, 0, (TextView) bindings[1], (CarouselView) bindings[5], (LinearLayout) bindings[6], (GradientProgressView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.nextButton.setTag(null);
        (this.mboundView0 = (ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, which does not check it.
        this.mCallback1 = new OnClickListener(this, 1);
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
            this.nextButton.setOnClickListener(this.mCallback1);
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
            // This assigns the value instead of OR-ing it in, so any pending bit 0x1 is dropped;
            // executeBindings does not act on that bit anyway.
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
        // Only id 4, the same id setViewModel notifies, is accepted. A value of another type under
        // that id fails the cast with ClassCastException.
        if (4 == variableId) {
            this.setViewModel((Onboard2ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final Onboard2ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 alone makes hasPendingBindings true and schedules a pass, which clears the
            // flag without touching any view.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // Reading the field once into a local keeps the null check and the call on the same
        // object.
        final Onboard2ViewModel viewModel = this.viewModel;
        boolean b = false;
        if (viewModel != null) {
            b = true;
        }
        if (b) {
            viewModel.navigateToNextStep();
        }
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.gradientProgressView, 2);
        Onboard2BindingImpl.sViewsWithIds.put(R.id.titleTextView, 3);
        Onboard2BindingImpl.sViewsWithIds.put(R.id.subTitleTextView, 4);
        Onboard2BindingImpl.sViewsWithIds.put(R.id.carouselPage2CarouselView, 5);
        Onboard2BindingImpl.sViewsWithIds.put(R.id.currentPosLinearLayout, 6);
    }
}
