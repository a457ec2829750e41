/*
 * Binds dialog_message's three text views for HeaderTextBinding and nothing more. The title,
 * subtitle and action texts are found in one mapBindings pass and passed up in that order. Every
 * binding hook is a no-op, so there is never a pending rebind and no variable is accepted.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.prefs.R;

/** HeaderTextBinding of dialog_message (DialogMessage). Views by id; no variables. */
public class HeaderTextBindingImpl extends HeaderTextBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Here titleText is slot 1, subtitleText 2 and actionText 3, the order the private
        // constructor passes them on. DialogMessageBinding numbers the same ids differently and
        // reorders them to the same result.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.actionText, 3);
    }

    public HeaderTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HeaderTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id: no variable is held.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever marked dirty, so no rebind is ever pending.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
