package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.prefs.ViewIds;

/**
 * Binding of raw_subscribe_select_id1: a product card row of PayWallWidget (widgetId 1).
 * Views by id; no variables.
 */
public class SubscribeItemBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.subscribeItemView, 1);
        sViewsWithIds.put(ViewIds.subscribePeriodTextView, 2);
        sViewsWithIds.put(ViewIds.subscribeHitFrameLayout, 3);
        sViewsWithIds.put(ViewIds.subscribeHitTextView, 4);
        sViewsWithIds.put(ViewIds.subscribePriceTextView, 5);
        sViewsWithIds.put(ViewIds.subscribePriceSubTextView, 6);
        sViewsWithIds.put(ViewIds.dividerSubscribeView, 7);
    }

    @NonNull
    public final ConstraintLayout subscribeItemView;
    @NonNull
    public final TextView subscribePeriodTextView;
    @NonNull
    public final FrameLayout subscribeHitFrameLayout;
    @NonNull
    public final TextView subscribeHitTextView;
    @NonNull
    public final TextView subscribePriceTextView;
    @NonNull
    public final TextView subscribePriceSubTextView;
    @NonNull
    public final View dividerSubscribeView;

    public SubscribeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, null, sViewsWithIds);
        this.subscribeItemView = (ConstraintLayout) bindings[1];
        this.subscribePeriodTextView = (TextView) bindings[2];
        this.subscribeHitFrameLayout = (FrameLayout) bindings[3];
        this.subscribeHitTextView = (TextView) bindings[4];
        this.subscribePriceTextView = (TextView) bindings[5];
        this.subscribePriceSubTextView = (TextView) bindings[6];
        this.dividerSubscribeView = (View) bindings[7];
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
