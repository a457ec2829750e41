/*
 * Binds one onboarding layout so that a tap on actionTextView calls onContinue on the current view
 * model. The constructor maps five views, builds one ClickHandler with source id 1 and sets the
 * full-rebind bit 2; the first executeBindings sees that bit and attaches the listener.
 * setNewBoard4ViewModel sets bit 1, notifies property 4 and requests a rebind. Because the
 * listener reads the model at click time, that rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.ui.start.newonboard4.NewBoard4ViewModel;
import com.pelneren.faceyoga.ui.views.LoaderTextInfoView;
import com.pelneren.faceyoga.ui.views.ProgressOnBoarding;

public class NewBoard4BindingImpl extends NewBoard4Binding implements ClickHandler.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        // Three views are found by id into slots 2 to 4; slots 0 and 1, the root and
        // actionTextView, are found separately and cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressOnBoarding, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.infoLoaderTextInfoView, 4);
    }

    public NewBoard4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public NewBoard4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is passed before bindings[2] and bindings[3] because the base constructor's
        // parameter order differs from the slot order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1], (LoaderTextInfoView) bindings[4], (ProgressOnBoarding) bindings[2], (TextView) bindings[3]);
        this.rootLayout.setTag((Object) null);
        this.actionTextView.setTag((Object) null);
        this.setRootTag(root);
        this.mCallback1 = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            setNewBoard4ViewModel((NewBoard4ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNewBoard4ViewModel(@Nullable NewBoard4ViewModel NewBoard4ViewModel) {
        this.mNewBoard4ViewModel = NewBoard4ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Only one click callback exists here, so the source id is not checked.
    @Override
    public final void onCallbackClick(int sourceId, @Nullable android.view.View view) {
        // With no view model set, the tap is dropped.
        NewBoard4ViewModel vm = this.mNewBoard4ViewModel;
        boolean ViewModelIsNotNull = vm != null;
        if (ViewModelIsNotNull) {
            vm.onContinue();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and zeroing under one lock keeps a bit set by a concurrent setter for the next
        // pass. On the first pass the flags are 2, so 2 & 2 is non-zero and the listener is
        // attached; after only a setter call they are 1, so 1 & 2 is 0 and nothing changes.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0L) {
            this.actionTextView.setOnClickListener(this.mCallback1);
        }
    }
}
