/*
 * Binds the first onboarding screen to a FirstViewModel. Six view slots are mapped once and passed
 * to the parent. The constructor clears the tags of the root and actionTextView and creates one
 * ClickListener. invalidateAll sets bit 0x2 so that executeBindings attaches that listener.
 * setViewModel sets bit 0x1 and notifies property 4, and onClick fetches the model when tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.ui.start.onboardfirstscreen.FirstViewModel;
import callback.ClickListener;

/**
 * Binds the first onboarding screen. A tap on actionTextView calls startOnboarding on the view
 * model.
 */
public class OnboardFirstScreenBinding extends AbstractOnboardFirstScreenBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 2 to 5 come from these ids; slot 0 (the root) and slot 1 are not listed and are
        // found by their tags.
        viewsWithIds.put(R.id.titleTextView, 2);
        viewsWithIds.put(R.id.subTextView, 3);
        viewsWithIds.put(R.id.subFrameLayout, 4);
        viewsWithIds.put(R.id.pedBottomTextView, 5);
    }

    @Nullable
    public final View.OnClickListener clickListener;
    // 0x1: view model set, 0x2: listener needs binding
    public long dirtyFlags = -1L;

    public OnboardFirstScreenBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 6 is one more than the highest slot, 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includes, viewsWithIds));
    }

    public OnboardFirstScreenBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Parent order: root, bottom text (slot 5), slot 1, the sub frame (slot 4), sub text (slot
        // 3), then the title (slot 2). A cast that does not match the view at its slot throws
        // ClassCastException.
        super(dataBindingComponent, view, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (FrameLayout) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.actionTextView.setTag(null);
        setRootTag(view);
        // Number 1 is the only click source, so onClick does not look at sourceId.
        this.clickListener = new ClickListener(this, 1);
        // Runs last, after clickListener exists, so the first rebind can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        // Variable id 4 is the view model; any other id returns false.
        if (4 == variableId) {
            setViewModel((FirstViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FirstViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Read and cleared together under the lock, so a bit set from another thread mid-bind
            // is kept for the next pass.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only after invalidateAll; setting a new view model leaves the listener as it
            // is.
            this.actionTextView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        FirstViewModel viewModel = this.viewModel;


        // Without a view model the tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.startOnboarding();
        }
    }
}
