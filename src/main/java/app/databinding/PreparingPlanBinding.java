/*
 * Abstract holder for the plan-preparation screen layout, with a header, a title, a linear layout
 * and three pairs of a text view and a companion view for the calculation, preparing and ready
 * stages, plus a bindable view model slot. Every view is passed in already cast and kept in a
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.start.preparingplan.PreparingPlanViewModel;

public abstract class PreparingPlanBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final View calcStartView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView preparingText;

    @NonNull
    public final View preparingView;

    @NonNull
    public final TextView programReadyText;

    @NonNull
    public final View programReadyView;

    @NonNull
    public final TextView headerText;

    @Bindable
    public PreparingPlanViewModel mViewModel;

    /**
     * Arguments follow the field list, and the subclass maps binding indices onto them; for
     * example, index 1 goes to headerText.
     */
    public PreparingPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText, View calcStartView, LinearLayout linearLayout, TextView preparingText
            , View preparingView, TextView programReadyText, View programReadyView, TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.calcStartView = calcStartView;
        this.linearLayout = linearLayout;
        this.preparingText = preparingText;
        this.preparingView = preparingView;
        this.programReadyText = programReadyText;
        this.programReadyView = programReadyView;
        this.headerText = headerText;
    }
}
