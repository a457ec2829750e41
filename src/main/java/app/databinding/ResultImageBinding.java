/*
 * Keeps one final ImageView reference, passed in by a subclass, on top of ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the full circle photo (circle_photo_full): one result image.
 */
public abstract class ResultImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView resultImageView;

    /**
     * The image view is stored as given and not null-checked; _localFieldCount goes to the
     * superclass unchanged.
     */
    public ResultImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView resultImageView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultImageView = resultImageView;
    }
}
