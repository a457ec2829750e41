package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.prefs.ViewIds;

/**
 * Binding of raw_subscribe_select_id4: a product radio row of PayWallWidget (widgetId 4).
 * Views by id; no variables.
 */
public class RadioItemBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.radioCardView, 1);
        sViewsWithIds.put(ViewIds.radioPriceTextView, 2);
        sViewsWithIds.put(ViewIds.raw4TextTrialRadioButtonTextView, 3);
        sViewsWithIds.put(ViewIds.radioClickView, 4);
    }

    @NonNull
    public final CardView radioCardView;
    @NonNull
    public final TextView radioPriceTextView;
    @NonNull
    public final TextView raw4TextTrialRadioButtonTextView;
    @NonNull
    public final View radioClickView;

    public RadioItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.radioCardView = (CardView) bindings[1];
        this.radioPriceTextView = (TextView) bindings[2];
        this.raw4TextTrialRadioButtonTextView = (TextView) bindings[3];
        this.radioClickView = (View) bindings[4];
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
