/*
 * Abstract holder for a layout with a CarouselView, a LinearLayout, a GradientProgressView and
 * three TextViews, plus a bindable Onboard2ViewModel. Onboard2BindingImpl finds the views, hands
 * them in through the constructor and manages rebinding. The root ConstraintLayout is kept only in
 * that subclass, not here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.views.carouselview.CarouselView;

import com.pelneren.faceyoga.ui.start.onboard2.Onboard2ViewModel;
import com.pelneren.faceyoga.ui.views.GradientProgressView;

public abstract class Onboard2Binding extends ViewDataBinding {
    @NonNull
    public final CarouselView carouselView;
    @NonNull
    public final LinearLayout currentPosLayout;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final GradientProgressView progressView;
    @NonNull
    public final TextView subTitleTextView;
    @NonNull
    public final TextView titleTextView;
    /**
     * Set through Onboard2BindingImpl.setViewModel, which marks it dirty and notifies id 4. The
     * click handler reads this field again on each tap.
     */
    @Bindable
    public Onboard2ViewModel viewModel;

    /**
     * The three TextViews share one type, so a swapped argument still compiles and silently puts
     * the wrong view in a field.
     */
    public Onboard2Binding(final Object bindingComponent, final View root, final int localFieldCount, final TextView nextButton, final CarouselView carouselView, final LinearLayout currentPosLayout, final GradientProgressView progressView, final TextView subTitleTextView, final TextView titleTextView) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.carouselView = carouselView;
        this.currentPosLayout = currentPosLayout;
        this.progressView = progressView;
        this.subTitleTextView = subTitleTextView;
        this.titleTextView = titleTextView;
    }
}
