/*
 * Abstract holder for four views: a FrameLayout root, a LinearLayout and two TextViews. It
 * declares no bindable variable. PercentBindingImpl fills the fields, and only this constructor
 * writes them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PercentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView percentSymbolTextView;
    @NonNull
    public final TextView percentValueTextView;

    /**
     * The symbol view comes before the value view in the parameters but after it in
     * PercentBindingImpl's array (slot 3 versus slot 2), so the two TextViews must not be swapped.
     */
    public PercentBinding(final Object bindingComponent, final View root, final int localFieldCount, final FrameLayout rootLayout, final LinearLayout bodyLayout, final TextView percentSymbolTextView, final TextView percentValueTextView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.bodyLayout = bodyLayout;
        this.percentSymbolTextView = percentSymbolTextView;
        this.percentValueTextView = percentValueTextView;
    }
}
