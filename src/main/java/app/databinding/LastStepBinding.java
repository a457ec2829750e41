/*
 * Base binding for an onboarding step screen. It holds skipTextView, continueTextView,
 * buttonsLinearLayout, a GradientProgressView, title and sub TextViews, a VideoViewCustom and a
 * container FrameLayout, plus one bindable LastStepViewModel. LastStepBindingImpl builds it from a
 * mapped array and sets viewModel, and taps on the two TextViews call into that model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.start.onboard5.LastStepViewModel;
import com.pelneren.faceyoga.ui.views.GradientProgressView;
import com.pelneren.faceyoga.ui.views.VideoViewCustom;

public abstract class LastStepBinding extends ViewDataBinding {

    @NonNull
    public final TextView skipTextView;

    @NonNull
    public final FrameLayout containerFrameLayout;

    @NonNull
    public final LinearLayout buttonsLinearLayout;

    @NonNull
    public final GradientProgressView gradientProgressView;

    @NonNull
    public final TextView continueTextView;

    @NonNull
    public final TextView subTextView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final VideoViewCustom videoViewCustom;

    /**
     * Read at click time by both click cases; a null value makes either click do nothing.
     */
    @Bindable
    public LastStepViewModel viewModel;

    /**
     * Parameters follow declaration order, not slot order: skipTextView is slot 2,
     * buttonsLinearLayout slot 1 and continueTextView slot 3, and the rest come from viewIds.
     */
    public LastStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView skipTextView,
                              FrameLayout containerFrameLayout,
                              LinearLayout buttonsLinearLayout,
                              GradientProgressView gradientProgressView,
                              TextView continueTextView,
                              TextView subTextView,
                              TextView titleTextView,
                              VideoViewCustom videoViewCustom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skipTextView = skipTextView;
        this.containerFrameLayout = containerFrameLayout;
        this.buttonsLinearLayout = buttonsLinearLayout;
        this.gradientProgressView = gradientProgressView;
        this.continueTextView = continueTextView;
        this.subTextView = subTextView;
        this.titleTextView = titleTextView;
        this.videoViewCustom = videoViewCustom;
    }

}
