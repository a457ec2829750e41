/*
 * Gives an onboarding step's binding typed access to its root, title, progress view and info row
 * with its text, plus a bindable view model field for subclasses to assign.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.start.newonboard7.NewBoard7ViewModel;
import com.pelneren.faceyoga.ui.views.ProgressOnBoarding;

public abstract class NewBoard7Binding extends ViewDataBinding {

    /**
     * Marked bindable so a subclass can announce changes to it through notifyPropertyChanged; it
     * starts null until set.
     */
    @Bindable
    public NewBoard7ViewModel viewModel;
    @NonNull
    public final ConstraintLayout rootConstraint;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final ProgressOnBoarding progressOnBoarding;
    @NonNull
    public final LinearLayout infoLinearLayout;
    @NonNull
    public final TextView infoTextView;

    /**
     * All views are fixed at construction, and the parameter order decides which mapped view fills
     * which field.
     */
    public NewBoard7Binding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootConstraint
            , TextView titleTextView
            , ProgressOnBoarding progressOnBoarding
            , LinearLayout infoLinearLayout
            , TextView infoTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootConstraint = rootConstraint;
        this.titleTextView = titleTextView;
        this.progressOnBoarding = progressOnBoarding;
        this.infoLinearLayout = infoLinearLayout;
        this.infoTextView = infoTextView;
    }

}
