/*
 * Connects a layout's views to a Finish2ViewModel so that a tap on continueTextView, routed
 * through clickListener, calls emitFinish. The constructor maps the view tree into a ten-slot
 * array and passes the slots to the base class. It then creates one click listener and marks
 * everything dirty, and the next binding pass attaches that listener. dirtyFlags is guarded by
 * synchronizing on this and is shared by setViewModel, invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.ui.start.finish2.Finish2ViewModel;

public class Finish2Binding extends BaseFinish2Binding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final FrameLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1;

    static {
        includedLayouts = null;
        // Maps layout ids to slots of the bindings array. Each slot must match the cast at the
        // same index in the constructor. Slots 0 and 1 are missing here because mapBindings fills
        // them from the views' tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.nestedScrollView, 2);
        viewIdMap.put(R.id.titleLinearLayout, 3);
        viewIdMap.put(R.id.nameBelowTextView, 4);
        viewIdMap.put(R.id.bodyLinearLayout, 5);
        viewIdMap.put(R.id.after28LinearLayout, 6);
        viewIdMap.put(R.id.contItemsAfter28, 7);
        viewIdMap.put(R.id.howLinearLayout, 8);
        viewIdMap.put(R.id.contPersonalLinearLayout, 9);
    }

    public Finish2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 must be one more than the highest slot in use, which is 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    public Finish2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[4]
                , (NestedScrollView) bindings[2]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[3]
        );
        // The root is kept here rather than in the base. Views found by tag have that tag cleared
        // once it is read, and setRootTag then ties root to this binding.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.continueTextView.setTag(null);
        setRootTag(root);
        // Source id 1 is passed in, but onClick ignores sourceId, because this listener is the
        // only one.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone means full invalidation, and it is the only bit executeBindings acts
            // on. The constructor's call replaces the starting value of -1 with it.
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
        // Only variable id 4 is accepted. Any other id changes nothing and returns false.
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((Finish2ViewModel) variable);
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
    public void setViewModel(@Nullable Finish2ViewModel variable) {
        this.viewModel = variable;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings tests only 0x2. The new model still
            // takes effect because onClick reads viewModel at tap time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a bit set by another thread during
        // this pass is kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The click listener is only attached on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.continueTextView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // With no view model set, a tap does nothing.
        Finish2ViewModel viewModel1 = viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel1.emitFinish();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
