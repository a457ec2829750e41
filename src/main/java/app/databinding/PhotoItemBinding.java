/*
 * Base binding for a photo item: a root FrameLayout, a delete TextView and an ImageView for the
 * photo, with no bindable variables. PhotoItemBindingImpl passes these in from slots 0, 2 and 1 of
 * its mapped array.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView deletePhotoTextView;

    @NonNull
    public final ImageView photoCurrentImageView;

    /**
     * The fields are final and set only here, so the views cannot be swapped later.
     */
    public PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               FrameLayout rootLayout,
                               TextView deletePhotoTextView,
                               ImageView photoCurrentImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.deletePhotoTextView = deletePhotoTextView;
        this.photoCurrentImageView = photoCurrentImageView;
    }

}
