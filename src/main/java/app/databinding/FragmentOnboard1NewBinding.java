/*
 * Holds the three views of the older onboarding's face part question, an options row, a continue
 * button and a GradientProgressView, which a concrete binding fills through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.views.GradientProgressView;

/**
 * Base for the face part question of the older onboarding (fragment_onboard1_new): the options
 * row, the progress bar and the continue button.
 */
public abstract class FragmentOnboard1NewBinding extends ViewDataBinding {
    /**
     * Typed as a LinearLayout whatever its name suggests, so code that works with the options row
     * must use LinearLayout methods.
     */
    @NonNull
    public final LinearLayout chatOptionBelowFlexboxLayout;
    @NonNull
    public final TextView continueButton;
    @NonNull
    public final GradientProgressView gradientProgressView;

    public FragmentOnboard1NewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout chatOptionBelowFlexboxLayout
            , TextView continueButton
            , GradientProgressView gradientProgressView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatOptionBelowFlexboxLayout = chatOptionBelowFlexboxLayout;
        this.continueButton = continueButton;
        this.gradientProgressView = gradientProgressView;
    }
}
