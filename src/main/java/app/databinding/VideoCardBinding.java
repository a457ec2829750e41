/*
 * Holds the three views of a video card, a progress bar, a card and a TextureView, in final fields
 * set once by a concrete binding. It adds no binding logic beyond what ViewDataBinding provides.
 */
package app.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class VideoCardBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextureView videoTexture;

    /**
     * The arguments are positional. A subclass has to pass them in this order, or views end up in
     * the wrong fields.
     */
    public VideoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar, CardView cardView, TextureView videoTexture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.cardView = cardView;
        this.videoTexture = videoTexture;
    }
}
