package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.dialogs.DialogDelete;

/**
 * Base for the delete dialog layout. It holds four text views, set once by the constructor, and a
 * bindable deleteDialog for a subclass to fill.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTextView;
    @NonNull
    public final TextView confirmTextView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView messageTextView;

    @Bindable
    public DialogDelete deleteDialog;

    /**
     * Arguments after _localFieldCount come in this order: cancel, confirm, title, message.
     * Swapping same-typed views compiles but binds the wrong ones.
     */
    public DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelTextView, TextView confirmTextView, TextView titleTextView, TextView messageTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTextView = cancelTextView;
        this.confirmTextView = confirmTextView;
        this.titleTextView = titleTextView;
        this.messageTextView = messageTextView;
    }
}
