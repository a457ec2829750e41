package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.prefs.ViewIds;

/**
 * Binding of fragment_premium_subscription_view (PremiumSubscriptionView): background image, widget column, spinner.
 * Views by id; no variables.
 */
public class ViewPremiumSubscriptionBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.bg, 1);
        sViewsWithIds.put(ViewIds.container, 2);
        sViewsWithIds.put(ViewIds.aviPremiumSubscriptionSdk, 3);
    }

    @NonNull
    public final ImageView bg;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AVLoadingIndicatorView aviPremiumSubscriptionSdk;

    public ViewPremiumSubscriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.bg = (ImageView) bindings[1];
        this.container = (LinearLayout) bindings[2];
        this.aviPremiumSubscriptionSdk = (AVLoadingIndicatorView) bindings[3];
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
