/*
 * Abstract holder for a selectable list item layout, with a container, an item text view and two
 * marker views for the selected and unselected states, all stored in final fields from constructor
 * arguments. It declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SelectItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView itemText;

    @NonNull
    public final View selectedView;

    @NonNull
    public final View unSelectedView;

    public SelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container, TextView itemText, View selectedView, View unSelectedView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.itemText = itemText;
        this.selectedView = selectedView;
        this.unSelectedView = unSelectedView;
    }
}
