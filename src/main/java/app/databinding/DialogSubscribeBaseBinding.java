package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the subscribe dialog (dialog_subscribe): a root frame that closes the dialog on a tap.
 */
public abstract class DialogSubscribeBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;

    public DialogSubscribeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout rootLayout
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
