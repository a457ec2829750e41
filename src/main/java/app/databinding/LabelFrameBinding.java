/*
 * Holds a layout's frame layout and text view in final fields, each set once by the constructor.
 * Mapping views to slots is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelFrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView textView;

    public LabelFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.textView = textView;
    }
}
