/*
 * Holds the views of an onboarding step and the bindable NewBoard9ViewModel. The views are a root
 * ConstraintLayout, a ProgressOnBoarding indicator, a title, a LinearLayout for result periods,
 * and previous and next text buttons. A concrete subclass passes the views in through the
 * constructor. It forwards previous and next clicks to the view model stored in
 * mNewBoard9ViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.start.newonboard9.NewBoard9ViewModel;
import com.pelneren.faceyoga.ui.views.ProgressOnBoarding;

public abstract class NewBoard9Binding extends ViewDataBinding {

    @NonNull
    public final TextView nextTextView;
    @NonNull
    public final TextView previousTextView;
    @NonNull
    public final ProgressOnBoarding progressOnBoarding;
    @NonNull
    public final LinearLayout resultPeriodLinearLayout;
    /**
     * Stays null until the subclass setter runs, and button clicks do nothing until then.
     */
    @Bindable
    public NewBoard9ViewModel mNewBoard9ViewModel;

    @NonNull
    public final ConstraintLayout rootConstraintLayout;

    @NonNull
    public final TextView titleTextView;

    /**
     * nextTextView and previousTextView are separate TextView arguments, as is titleTextView.
     * Swapping any of them would compile but attach actions to the wrong views.
     */
    public NewBoard9Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootConstraintLayout, TextView nextTextView, TextView previousTextView, ProgressOnBoarding progressOnBoarding, LinearLayout resultPeriodLinearLayout, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootConstraintLayout = rootConstraintLayout;
        this.nextTextView = nextTextView;
        this.previousTextView = previousTextView;
        this.progressOnBoarding = progressOnBoarding;
        this.resultPeriodLinearLayout = resultPeriodLinearLayout;
        this.titleTextView = titleTextView;
    }
}
