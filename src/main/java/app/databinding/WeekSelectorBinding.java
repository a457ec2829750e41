/*
 * Abstract holder for three views: a LinearLayout root, a plain View and a TextView, with no
 * bindable variable. WeekSelectorBindingImpl supplies them, and only the constructor writes the
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WeekSelectorBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View selectorView;
    @NonNull
    public final TextView weekTextView;

    /**
     * The parameter order (root, selectorView, weekTextView) differs from the subclass's slot
     * order, which takes the views from slots 0, 2 and 1.
     */
    public WeekSelectorBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout rootLayout, final View selectorView, final TextView weekTextView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.selectorView = selectorView;
        this.weekTextView = weekTextView;
    }
}
