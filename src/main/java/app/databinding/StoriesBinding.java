/*
 * Holds the views of a stories screen and the bindable StoriesViewModel. The views are a
 * background image, a body ConstraintLayout, a progress LinearLayout, a text view, a touch
 * FrameLayout, a bottom LinearLayout, a final text, a close image, and the next and previous
 * views. A concrete subclass passes the views in through the constructor. It forwards clicks on
 * nextView and previousTextView to the view model held in mStoriesViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.screens.stories.StoriesViewModel;

public abstract class StoriesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backgroundImageImageView;
    @NonNull
    public final ConstraintLayout bodyConstraintLayout;
    @NonNull
    public final LinearLayout bottomLinearLayout;
    @NonNull
    public final ImageView closeStoriesImageViews;
    @NonNull
    public final View nextView;
    @NonNull
    public final TextView finalTextTextView;
    @NonNull
    public final TextView previousTextView;
    @NonNull
    public final FrameLayout onTouchEventFrameLayout;
    @NonNull
    public final LinearLayout progressView;
    /**
     * Read at click time by the subclass, and while it is null those clicks do nothing.
     */
    @Bindable
    public StoriesViewModel mStoriesViewModel;

    @NonNull
    public final TextView textTextView;

    /**
     * Ten views in parameter order. Two ImageView, two LinearLayout and three TextView arguments
     * share types, so the compiler does not check their order.
     */
    public StoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backgroundImageImageView, ConstraintLayout bodyConstraintLayout, LinearLayout bottomLinearLayout, ImageView closeStoriesImageViews, View nextView, TextView finalTextTextView, TextView previousTextView, FrameLayout onTouchEventFrameLayout, LinearLayout progressView, TextView textTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImageImageView = backgroundImageImageView;
        this.bodyConstraintLayout = bodyConstraintLayout;
        this.bottomLinearLayout = bottomLinearLayout;
        this.closeStoriesImageViews = closeStoriesImageViews;
        this.nextView = nextView;
        this.finalTextTextView = finalTextTextView;
        this.previousTextView = previousTextView;
        this.onTouchEventFrameLayout = onTouchEventFrameLayout;
        this.progressView = progressView;
        this.textTextView = textTextView;
    }
}
