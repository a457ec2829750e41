/*
 * Holds the text view of one improvement row; CheckItemBindingImpl passes in the view it finds in
 * slot 1 of its bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one improvement row of the onboarding result (item_after_28).
 */
public abstract class CheckItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView itemTextView;

    public CheckItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView itemTextView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTextView = itemTextView;
    }
}
