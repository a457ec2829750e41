/*
 * Holds the seven views of a list row for subclasses: an icon, a title, a subtitle, a divider and
 * three further images. Each view is @NonNull and fixed at construction. The constructor passes
 * the binding component, root and local field count to ViewDataBinding and stores the views in the
 * order given.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a list row of the custom rating sheet (dialog_custom_evaluation_module_sheet); the
 * fields carry the layout's id names.
 */
public abstract class ListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemIcon;
    @NonNull
    public final TextView itemTitle;
    @NonNull
    public final View itemDivider;
    @NonNull
    public final ImageView itemFirstImage;
    @NonNull
    public final ImageView itemSecondImage;
    @NonNull
    public final TextView itemSubtitle;
    @NonNull
    public final ImageView itemThirdImage;

    /**
     * The argument order is icon, title, divider, first, second image, subtitle, third image.
     * itemDivider is typed as a plain View, so any view class can fill it.
     */
    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView itemIcon
            , TextView itemTitle
            , View itemDivider
            , ImageView itemFirstImage
            , ImageView itemSecondImage
            , TextView itemSubtitle
            , ImageView itemThirdImage
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIcon = itemIcon;
        this.itemTitle = itemTitle;
        this.itemDivider = itemDivider;
        this.itemFirstImage = itemFirstImage;
        this.itemSecondImage = itemSecondImage;
        this.itemSubtitle = itemSubtitle;
        this.itemThirdImage = itemThirdImage;
    }
}
