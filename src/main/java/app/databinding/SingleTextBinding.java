/*
 * Holds the single TextView of a one-view layout in a final field, set once by a subclass through
 * the constructor; there are no bindable variables.
 */
package app.databinding;

import android.view.View;

public abstract class SingleTextBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView textView;

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
