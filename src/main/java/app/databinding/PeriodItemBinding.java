/*
 * Holds references to a period list row's root LinearLayout, title text and divider view, passed
 * in through the constructor by a concrete subclass; it declares no data variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PeriodItemBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout rootLinearLayout;

    @NonNull
    public final TextView titleTextView;

    /**
     * Parameter order is root, title, divider, and callers must follow it rather than the field
     * order.
     */
    public PeriodItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLinearLayout, TextView titleTextView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.rootLinearLayout = rootLinearLayout;
        this.titleTextView = titleTextView;
    }
}
