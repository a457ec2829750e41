/*
 * Abstract holder for a layout whose root is a single TextView. The view is kept in a final field,
 * and the component, root and observed-field count go unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OneTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    public OneTextBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
