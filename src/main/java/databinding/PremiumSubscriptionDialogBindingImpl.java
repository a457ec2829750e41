/*
 * Binds a layout whose root view is itself a PremiumSubscriptionView and accepts a DialogContacts
 * under the BR.dialog variable id. With no view ids or includes to map, mapBindings fills a
 * one-slot array that holds just the root. setVariable routes BR.dialog to setContacts, which
 * stores the object in mContacts. invalidateAll sets the dirty flag and executeBindings clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.prefs.BR;
import client.boonbon.boonbonsdk.dialog.DialogContacts;
import client.boonbon.boonbonsdk.widgets.PremiumSubscriptionView;

public class PremiumSubscriptionDialogBindingImpl extends PremiumSubscriptionDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null here means mapBindings looks up no ids, and only the root reaches slot 0.
        sViewsWithIds = null;
    }

    public PremiumSubscriptionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public PremiumSubscriptionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PremiumSubscriptionView) bindings[0]
            );
        // premiumView is the root, so clearing its tag and then calling setRootTag leaves this
        // binding as the root's tag.
        this.premiumView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Any id other than BR.dialog returns false and stores nothing. A value that is not a
        // DialogContacts throws ClassCastException, while null clears mContacts.
        if (BR.dialog == variableId) {
            setContacts((DialogContacts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContacts(@Nullable DialogContacts Contacts) {
        this.mContacts = Contacts;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
