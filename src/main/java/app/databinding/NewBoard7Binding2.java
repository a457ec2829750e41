/*
 * Connects a five-slot layout to a NewBoard7ViewModel so that a tap on the view held in
 * titleTextView, routed through clickListener, calls onNextClick. The constructor maps the view
 * tree, passes every slot to NewBoard7Binding, creates one click listener and marks everything
 * dirty. The next binding pass attaches that listener. dirtyFlags is guarded by synchronizing on
 * this and is shared by the setter, invalidateAll, hasPendingBindings and executeBindings.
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

import callback.ClickListener;

import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.ui.start.newonboard7.NewBoard7ViewModel;
import com.pelneren.faceyoga.ui.views.ProgressOnBoarding;

public class NewBoard7Binding2 extends NewBoard7Binding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    @Nullable
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // These ids fill slots 2 to 4, and slots 0 and 1 come from view tags. The count of 5 in
        // the constructor covers slots 0 to 4, and each slot must match the cast at the same index
        // there.
        viewIdMap.put(R.id.progressOnBoarding, 2);
        viewIdMap.put(R.id.titleTextView, 3);
        viewIdMap.put(R.id.sessionTimeLinearLayout, 4);
    }

    public NewBoard7Binding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    public NewBoard7Binding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order, not slot order: 0, 1, 2,
        // 4, 3.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (ProgressOnBoarding) bindings[2]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootConstraint.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Source id 1 is passed in, but onClick ignores sourceId.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone means full invalidation, and it is the only bit executeBindings tests.
            dirtyFlags = 2;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Any other id returns false and changes nothing.
        if (4 == variableId) {
            setViewModel((NewBoard7ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the given variable.
     *
     * @param variable The variable to set
     */
    public void setViewModel(@Nullable NewBoard7ViewModel variable) {
        this.viewModel = variable;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings tests only 0x2. onClick reads
            // viewModel at tap time, so the next tap uses the new model.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set during the pass is not
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The click listener is only attached on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleTextView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // With no view model set, a tap does nothing.
        NewBoard7ViewModel viewModel1 = viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel1.onNextClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
