/*
 * Abstract holder for a settings row layout, with a container linear layout, a divider, an icon,
 * and name and value text views, each stored in a final field from the constructor. It declares no
 * bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView valueText;

    /**
     * Arguments follow field order, and the subclass maps binding indices onto them.
     */
    public SettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout containerLayout, View dividerView, ImageView iconImage, TextView nameText
            , TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.dividerView = dividerView;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.valueText = valueText;
    }
}
