/*
 * Holds the views of the 'more' dialog layout, a CardView and two text views, plus the DialogMore
 * variable the layout is bound to. The concrete subclass sets mDialogMore through its setter and
 * reads it on a card click to dismiss the dialog.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.dialogs.DialogMore;

public abstract class DialogMoreBinding extends ViewDataBinding {

    @NonNull
    public final TextView subItemTextView;
    @NonNull
    public final CardView cardView;
    /**
     * Stays null until the subclass setter runs, and clicks before then do nothing.
     */
    @Bindable
    public DialogMore mDialogMore;

    @NonNull
    public final TextView titleItemTextView;

    public DialogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, TextView subItemTextView, TextView titleItemTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.subItemTextView = subItemTextView;
        this.titleItemTextView = titleItemTextView;
    }
}
