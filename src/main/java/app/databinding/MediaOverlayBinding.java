/*
 * Holds five views of a media overlay layout, two images, a root constraint layout, a frame and a
 * text, in final fields set once by a concrete binding through the constructor. There is no view
 * model or binding logic, so this class only gives typed access to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MediaOverlayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final TextView overlayText;

    /**
     * The arguments are positional. A subclass has to pass the views in this exact order, or they
     * are stored in the wrong fields.
     */
    public MediaOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView firstImage, ImageView secondImage, ConstraintLayout rootLayout,
        FrameLayout overlayFrame, TextView overlayText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.rootLayout = rootLayout;
        this.overlayFrame = overlayFrame;
        this.overlayText = overlayText;
    }
}
