package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout that is a single TextView (bother_item): the text view is also the root.
 */
public abstract class TextBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    public TextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
