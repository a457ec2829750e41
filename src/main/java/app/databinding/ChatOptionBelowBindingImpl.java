/*
 * Concrete binding for the dialog layout. The static include table has the data binding library
 * inflate an included item layout into slot 2, and the constructor casts the mapped views into
 * fields and owns the include as a contained binding. Rebinding does no work of its own beyond
 * clearing the dirty flags. Each call to executeBindings, invalidateAll, hasPendingBindings and
 * setLifecycleOwner is forwarded to the included binding so both stay in step. The dialog variable
 * is accepted only under id 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.ui.dialogs.DialogChatOptionBelow;

public class ChatOptionBelowBindingImpl extends ChatOptionBelowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are three slots: 0 is the root frame, 1 is the options layout and 2 is the
        // included item, which is attached under the view at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[]{"item_below"}, new int[]{2},
                new int[]{R.layout.item_below});
        sViewsWithIds = null;
    }

    @Nullable
    public final SelectableItemBinding3 includedItemBelow;
    /**
     * Starts with every bit set so a fresh binding reports pending work, and invalidateAll in the
     * constructor immediately narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ChatOptionBelowBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ChatOptionBelowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (LinearLayout) bindings[1]
        );
        this.rootFrame.setTag(null);
        this.optionsLayout.setTag(null);
        this.includedItemBelow = (SelectableItemBinding3) bindings[2];
        // Links the included binding to this one as its container.
        setContainedBinding(this.includedItemBelow);
        setRootTag(root);

        this.invalidateAll();
    }

    public void setChatOptionBelow(@Nullable DialogChatOptionBelow vm) {
        // Stores the dialog reference without marking dirty flags or requesting a rebind.
        this.chatOptionBelow = vm;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

        ViewDataBinding.executeBindingsOn(this.includedItemBelow);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no dirty bits left here, pending work can still come from the included item
        // binding.
        return (this.includedItemBelow.hasPendingBindings());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.includedItemBelow.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedItemBelow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setChatOptionBelow((DialogChatOptionBelow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
