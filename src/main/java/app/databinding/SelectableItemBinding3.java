/*
 * Abstract holder for a row of four views: a LinearLayout root, a TextView and two plain Views. It
 * declares no bindable variable. SelectableItemBindingImpl maps the views and passes them in, and
 * only the constructor writes each field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SelectableItemBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View selectedIconView;
    @NonNull
    public final View separatorView;

    /**
     * selectedIconView and separatorView are both plain Views, so swapping them compiles; the
     * subclass takes them from slots 2 and 3.
     */
    public SelectableItemBinding3(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout rootLayout, final TextView nameTextView, final View selectedIconView, final View separatorView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.nameTextView = nameTextView;
        this.selectedIconView = selectedIconView;
        this.separatorView = separatorView;
    }
}
