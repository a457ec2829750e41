/*
 * Base binding for an onboarding screen with ageLinearLayout, titleTextView, a ProgressOnBoarding
 * view, nextTextView and a root ConstraintLayout, plus a bindable NewBoard3ViewModel.
 * NewBoard3BindingImpl fills these from a five-slot array and forwards taps on nextTextView to the
 * view model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.start.newonboard3.NewBoard3ViewModel;
import com.pelneren.faceyoga.ui.views.ProgressOnBoarding;

public abstract class NewBoard3Binding extends ViewDataBinding {

    @NonNull
    public final LinearLayout ageLinearLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView nextTextView;

    @NonNull
    public final ProgressOnBoarding progressOnBoarding;

    @NonNull
    public final TextView titleTextView;

    /**
     * Read on each tap of nextTextView; a null value turns the tap into a no-op.
     */
    @Bindable
    public NewBoard3ViewModel viewModel;

    /**
     * nextTextView arrives from slot 1 and rootLayout from slot 0, and the others come from
     * viewIds.
     */
    public NewBoard3Binding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout ageLinearLayout,
                               ConstraintLayout rootLayout,
                               TextView nextTextView,
                               ProgressOnBoarding progressOnBoarding,
                               TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageLinearLayout = ageLinearLayout;
        this.rootLayout = rootLayout;
        this.nextTextView = nextTextView;
        this.progressOnBoarding = progressOnBoarding;
        this.titleTextView = titleTextView;
    }

}
