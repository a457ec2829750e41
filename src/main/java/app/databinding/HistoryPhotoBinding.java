/*
 * Holds the views of the photo history screen and two bindable view model references. The views
 * are two ConstraintLayout pages, a CarouselView of results, a current-photo frame with its image
 * and delete text, title and subtitle text, and two take-photo views. A concrete subclass fills
 * the view fields through the constructor and reads mHistoryPhotoViewModel when a take-photo view
 * is clicked. mSharedViewModel is only stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.data.SharedViewModel;
import com.pelneren.faceyoga.ui.screens.historyphoto.HistoryPhotoViewModel;
import com.pelneren.faceyoga.ui.views.carouselview.CarouselView;

public abstract class HistoryPhotoBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout currentFrameLayout;
    @NonNull
    public final TextView deleteCurrentPhotoTextView;
    @NonNull
    public final TextView havePreviousTextView;
    @NonNull
    public final ConstraintLayout page0ConstraintLayout;
    @NonNull
    public final ConstraintLayout page1ConstraintLayout;
    @NonNull
    public final ImageView photoCurrentImageView;
    @NonNull
    public final CarouselView resultCarouselView;
    @NonNull
    public final TextView subTitleTextView;
    @NonNull
    public final View takeNewPhotoView;
    @NonNull
    public final View takePhotoView;
    @NonNull
    public final TextView titleTextView;
    /**
     * Set by setSharedViewModel, and the bindings shown never read it.
     */
    @Bindable
    public SharedViewModel mSharedViewModel;
    /**
     * Read at click time, so it can change without rebinding any view. While it is null, the
     * take-photo clicks do nothing.
     */
    @Bindable
    public HistoryPhotoViewModel mHistoryPhotoViewModel;

    /**
     * Eleven views in a fixed order. The subclass passes takeNewPhotoView and takePhotoView from
     * slots 2 and 1, the two views with no id entry.
     */
    public HistoryPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout currentFrameLayout, TextView deleteCurrentPhotoTextView, TextView havePreviousTextView, ConstraintLayout page0ConstraintLayout, ConstraintLayout page1ConstraintLayout, ImageView photoCurrentImageView, CarouselView resultCarouselView, TextView subTitleTextView, View takeNewPhotoView, View takePhotoView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentFrameLayout = currentFrameLayout;
        this.deleteCurrentPhotoTextView = deleteCurrentPhotoTextView;
        this.havePreviousTextView = havePreviousTextView;
        this.page0ConstraintLayout = page0ConstraintLayout;
        this.page1ConstraintLayout = page1ConstraintLayout;
        this.photoCurrentImageView = photoCurrentImageView;
        this.resultCarouselView = resultCarouselView;
        this.subTitleTextView = subTitleTextView;
        this.takeNewPhotoView = takeNewPhotoView;
        this.takePhotoView = takePhotoView;
        this.titleTextView = titleTextView;
    }
}
