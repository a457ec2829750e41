/*
 * Abstract holder for six views of one layout, plus its NewBoard1ViewModel: a root
 * ConstraintLayout, a LinearLayout, a ProgressOnBoarding view and three TextViews.
 * NewBoard1BindingImpl finds the views in the inflated layout, passes them in through this
 * constructor and handles all rebinding. This class only stores the references and hands the
 * component, root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.start.newonboard1.NewBoard1ViewModel;
import com.pelneren.faceyoga.ui.views.ProgressOnBoarding;

public abstract class NewBoard1Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bothersLayout;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final ProgressOnBoarding progressView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subTitleTextView;
    @NonNull
    public final TextView titleTextView;
    /**
     * Written by NewBoard1BindingImpl.setViewModel, which also sets dirty bit 0x1 and calls
     * notifyPropertyChanged(4); assigning the field directly skips both steps.
     */
    @Bindable
    public NewBoard1ViewModel viewModel;

    /**
     * The parameter order differs from the field order, and nextButton, subTitleTextView and
     * titleTextView are all TextViews, so a swapped argument still compiles and puts the wrong
     * view in a field.
     */
    public NewBoard1Binding(final Object bindingComponent, final View root, final int localFieldCount, final ConstraintLayout rootLayout, final LinearLayout bothersLayout, final TextView nextButton, final ProgressOnBoarding progressView, final TextView subTitleTextView, final TextView titleTextView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.bothersLayout = bothersLayout;
        this.nextButton = nextButton;
        this.progressView = progressView;
        this.subTitleTextView = subTitleTextView;
        this.titleTextView = titleTextView;
    }
}
