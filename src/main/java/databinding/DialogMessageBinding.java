/*
 * Binds dialog_message on top of HeaderTextBinding: the three text views are found by id and
 * handed up as title, subtitle and action, and the root FrameLayout is kept here. The two-argument
 * constructor runs mapBindings over the inflated view and passes the array to the second
 * constructor, which casts each slot. No variable or observable field is bound, so a rebind only
 * clears mDirtyFlags.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the message dialog (dialog_message): the title, the message and the close text.
 */
public class DialogMessageBinding extends HeaderTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers of the views found by id: subtitleText fills bindings[1], actionText fills
        // 2 and titleText fills 3. Slot 0 is read as the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.prefs.R.id.subtitleText, 1);
        sViewsWithIds.put(app.prefs.R.id.actionText, 2);
        sViewsWithIds.put(app.prefs.R.id.titleText, 3);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public DialogMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots for the parent: bindings[3] (titleText) first, then 1 (subtitleText),
        // then 2 (actionText). This matches the title, subtitle, action order that
        // HeaderTextBindingImpl passes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit after super() returned; this call
        // narrows the flags to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings pass, since only that pass zeroes
        // the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from a variable, so a pass only clears the pending flags.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
