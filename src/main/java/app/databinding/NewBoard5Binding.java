/*
 * Abstract holder for an onboarding step layout, with a root constraint layout, title and footer
 * text, a practice linear layout, a progress view and a bindable view model slot. Each view is
 * passed in already cast and stored in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.start.newonboard5.NewBoard5ViewModel;
import com.pelneren.faceyoga.ui.views.ProgressOnBoarding;

public abstract class NewBoard5Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout practiceLayout;

    @NonNull
    public final ProgressOnBoarding progressView;

    /**
     * The subclass setViewModel sets this and requests a rebind, and the click handler reads it at
     * tap time.
     */
    @Bindable
    public NewBoard5ViewModel mViewModel;

    @NonNull
    public final TextView footerText;

    public NewBoard5Binding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout, TextView titleText, LinearLayout practiceLayout
            , ProgressOnBoarding progressView, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.practiceLayout = practiceLayout;
        this.progressView = progressView;
        this.footerText = footerText;
    }
}
