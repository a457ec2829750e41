/*
 * Binds the delete dialog's layout and turns a tap on cancelTextView into dismissing the dialog.
 * setDialog stores the dialog in the parent's deleteDialog field and marks bit 0x1. invalidateAll
 * marks bit 0x2, and executeBindings attaches the click listener only when 0x2 is set. onClick
 * reads deleteDialog at tap time, so a dialog set after the listener is attached is still the one
 * dismissed.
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
import androidx.fragment.app.DialogFragment;

import com.pelneren.faceyoga.R;
import callback.ClickListener;

public class DialogDeleteBinding2 extends DialogDeleteBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by id. Slot 0 (the root frame) and slot 1 are not in this map and
        // are taken from their tags.
        viewsWithIds.put(R.id.messageTitleView, 2);
        viewsWithIds.put(R.id.messageView, 3);
        viewsWithIds.put(R.id.messageOkButton, 4);
    }

    @NonNull
    public final FrameLayout root;
    @Nullable
    public final View.OnClickListener clickListener;
    // 0x1: dialog set, 0x2: listener needs binding
    public long dirtyFlags = -1L;

    public DialogDeleteBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includes, viewsWithIds));
    }

    public DialogDeleteBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0,
                (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // The root is kept here because the parent takes only the four text views.
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.cancelTextView.setTag(null);
        setRootTag(view);
        // Number 1 is the only click source, so onClick does not look at sourceId.
        this.clickListener = new ClickListener(this, 1);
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
        // Variable id 1 is the dialog; any other id returns false so the caller knows the value
        // was not applied.
        if (1 == variableId) {
            setDialog((com.pelneren.faceyoga.ui.dialogs.DialogDelete) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable com.pelneren.faceyoga.ui.dialogs.DialogDelete deleteDialog) {
        this.deleteDialog = deleteDialog;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of property 1 that the dialog changed.
        notifyPropertyChanged(1);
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
            // Copy and clear in one locked step, so a bit that another thread sets during binding
            // is kept for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelTextView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        DialogFragment dialog = deleteDialog;


        // With no dialog set, the tap does nothing.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {




            dialog.dismiss();
        }
    }
}
