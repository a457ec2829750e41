/*
 * Binds onboarding screen 8 to a NewBoard8ViewModel. The constructor maps five view slots and
 * hands them to the parent. It clears the tags of the root and titleTextView and creates one
 * ClickListener. Bit 0x2 from invalidateAll makes executeBindings attach that listener.
 * setViewModel only marks bit 0x1 and notifies property 4, and onClick reads the model at tap
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.ui.start.newonboard8.NewBoard8ViewModel;
import com.pelneren.faceyoga.ui.views.LoaderTextInfoView;
import com.pelneren.faceyoga.ui.views.ProgressOnBoarding;
import callback.ClickListener;

/**
 * Binds onboarding screen 8. A tap on titleTextView calls onContinue on the view model.
 */
public class NewBoard8Binding2 extends NewBoard8Binding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are looked up by id; slot 0 (the root) and slot 1 are not listed and are
        // taken from their tags.
        viewsWithIds.put(R.id.progressOnBoarding, 2);
        viewsWithIds.put(R.id.titleTextView, 3);
        viewsWithIds.put(R.id.infoLoaderTextInfoView, 4);
    }

    @Nullable
    public final View.OnClickListener clickListener;
    // 0x1: view model set, 0x2: listener needs binding
    public long dirtyFlags = -1L;

    public NewBoard8Binding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 5 is one more than the highest slot, 4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includes, viewsWithIds));
    }

    public NewBoard8Binding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's order: root, slot 1, the loader view (slot 4), the
        // progress view (slot 2), then slot 3. A mismatched cast throws ClassCastException.
        super(dataBindingComponent, view, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (LoaderTextInfoView) bindings[4]
                , (ProgressOnBoarding) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(view);
        // A single listener numbered 1; onClick does not check sourceId because only one view uses
        // it.
        this.clickListener = new ClickListener(this, 1);
        // Called last so that the rebind it requests finds clickListener already set.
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
            setViewModel((NewBoard8ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NewBoard8ViewModel viewModel) {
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
            // Taken and cleared in one locked step, so a flag set from another thread mid-bind
            // survives for the next pass.
            this.dirtyFlags = 0;
        }
        // Only a full invalidation reattaches the listener; a new view model alone needs no view
        // work.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleTextView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        NewBoard8ViewModel viewModel = this.viewModel;


        // A tap before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onContinue();
        }
    }
}
