/*
 * Holds the two views of a small layout, a LinearLayout container and a TextView, as final fields
 * filled once by a subclass through the constructor; it declares no bindable variables.
 */
package app.databinding;

import android.view.View;

public abstract class LinearTextBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView;

    public LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.textView = textView;
    }
}
