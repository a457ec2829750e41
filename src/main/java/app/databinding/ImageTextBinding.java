/*
 * Keeps typed references to an image, a text view and their constraint layout root, all set once
 * in the constructor for subclasses that map a layout's views into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView;

    /**
     * Passes the library arguments up unchanged before storing the three views.
     */
    public ImageTextBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , ConstraintLayout rootLayout
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

}
