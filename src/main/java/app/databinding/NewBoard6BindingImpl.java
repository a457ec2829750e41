/*
 * Binds an onboarding step layout. Views at indices 2 to 4 are found by id, and the root and the
 * view at index 1 have their tags cleared after mapping. A click listener made once in the
 * constructor is attached to the title text on the first rebind after invalidateAll. Each click
 * forwards to onContinue on whichever view model is set at that moment.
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

import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.ui.start.newonboard6.NewBoard6ViewModel;
import com.pelneren.faceyoga.ui.views.LoaderTextInfoView;
import com.pelneren.faceyoga.ui.views.ProgressOnBoarding;

import app.callback.ClickListener;

public class NewBoard6BindingImpl extends NewBoard6FragmentBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressOnBoarding, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.infoLoaderTextInfoView, 4);
    }

    @Nullable
    public final View.OnClickListener clickCallback;
    public long mDirtyFlags = -1L;

    public NewBoard6BindingImpl(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // There are five slots: 0 is the root and 1 to 4 are the remaining views; index 1 is not
        // in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public NewBoard6BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (LoaderTextInfoView) bindings[4]
                , (ProgressOnBoarding) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);

        // It is created once, so rebinding reuses the same listener instead of making a new one.
        this.clickCallback = new ClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The view model is looked up on each click, so a later setViewModel takes effect without
        // reattaching, and with no view model the click is ignored.
        NewBoard6ViewModel vm = this.viewModel;
        if (vm != null) {
            vm.onContinue();
        }
    }

    public void setViewModel(@Nullable NewBoard6ViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Property 4 is the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 0x2, set by invalidateAll, attaches the listener. For example, the constructor
        // leaves 0x2, so the first pass attaches it; a later setViewModel leaves only 0x1, so this
        // branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleTextView.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.setViewModel((NewBoard6ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
