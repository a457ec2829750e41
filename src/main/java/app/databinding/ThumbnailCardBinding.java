/*
 * Holds a card layout of a CardView, a FrameLayout and an ImageView, each assigned once by the
 * constructor and exposed as a final field. No variables are declared, so the image view is set
 * directly by whoever holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;

    public ThumbnailCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, FrameLayout frameLayout, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }
}
