package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the header bar (header_body): dividerView is the close control, textView the title.
 */
public abstract class ViewTextBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView textView;

    public ViewTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View dividerView
            , TextView textView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.textView = textView;
    }
}
