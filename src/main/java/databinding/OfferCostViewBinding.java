package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.prefs.ViewIds;

/**
 * Binding of offer_cost_view: an offer's title, price and period.
 * Views by id; no variables.
 */
public class OfferCostViewBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.offerTitleTextView, 1);
        sViewsWithIds.put(ViewIds.offerPriceTextView, 2);
        sViewsWithIds.put(ViewIds.offerPeriodTextView, 3);
    }

    @NonNull
    public final TextView offerTitleTextView;
    @NonNull
    public final TextView offerPriceTextView;
    @NonNull
    public final TextView offerPeriodTextView;

    public OfferCostViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.offerTitleTextView = (TextView) bindings[1];
        this.offerPriceTextView = (TextView) bindings[2];
        this.offerPeriodTextView = (TextView) bindings[3];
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
