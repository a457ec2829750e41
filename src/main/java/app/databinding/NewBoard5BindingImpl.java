/*
 * Concrete binding for the onboarding step that forwards taps on titleText to the view model's
 * onContinue. mapBindings fills five slots: three come from the id table, and indices 0 and 1 hold
 * the root and the view stored as titleText. The constructor builds one ClickHandler listener and
 * calls invalidateAll, whose bit 0x2 makes executeBindings attach that listener. setViewModel sets
 * bit 0x1 and requests a rebind, while onClick reads mViewModel at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.ui.start.newonboard5.NewBoard5ViewModel;
import com.pelneren.faceyoga.ui.views.ProgressOnBoarding;

import app.callback.ClickHandler;

public class NewBoard5BindingImpl extends NewBoard5Binding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    public NewBoard5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers indices 0 to 4 used by the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public NewBoard5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[4]
                , (ProgressOnBoarding) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);

        // Source id 1 is handed to ClickHandler, and onClick does not branch on it because there
        // is only one listener.
        this.mClickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x2, the bit executeBindings needs in order to attach
            // the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((NewBoard5ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NewBoard5ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 marks the view model as changed, but executeBindings does not test it, so
            // the listener stays as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs on the first pass after construction or after any later invalidateAll, but
            // not after setViewModel alone.
            this.titleText.setOnClickListener(mClickListener);
        }
    }

    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener mClickListener;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressOnBoarding, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.practiceLinearLayout, 4);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The local copy keeps the null check and the call on the same object, and with no view
        // model bound the tap is ignored.
        final NewBoard5ViewModel vm = mViewModel;
        final boolean viewModelNotNull = vm != null;
        if (viewModelNotNull) {
            vm.onContinue();
        }
    }
}
