/*
 * Holds final references to ten views of the plan preparation layout and a view model slot. A
 * subclass passes in each view after it has found it. Nothing here binds or invalidates, so the
 * binding pass belongs to ViewDataBinding and the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.start.preparingplan.PreparingPlanViewModel;

/**
 * Base for the plan preparation screen with its skip variant (fragment_preparing_plan_skip); the
 * fields carry the layout's id names, which PreparingPlanSkipFragment reads.
 */
public abstract class PreparingPlanBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView calcStartTextView;
    @NonNull
    public final View calcStartView;
    @NonNull
    public final ImageView girlImageView;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final TextView preparingPersonalProgramTextView;
    @NonNull
    public final View preparingPersonalProgramView;
    @NonNull
    public final TextView programReadyTextView;
    @NonNull
    public final View programReadyView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final View view2;

    /**
     * Starts null; the constructor leaves it unset.
     */
    @Bindable
    @Nullable
    public PreparingPlanViewModel viewModel;

    /**
     * Views are stored as given, with no null check, so a subclass must pass them in this exact
     * order. Swapping a View argument with a TextView argument won't compile. Swapping two plain
     * Views, such as calcStartView and view2, compiles and silently fills the wrong fields.
     */
    public PreparingPlanBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextView calcStartTextView
            , View calcStartView
            , ImageView girlImageView
            , LinearLayout linearLayout4
            , TextView preparingPersonalProgramTextView
            , View preparingPersonalProgramView
            , TextView programReadyTextView
            , View programReadyView
            , TextView titleTextView
            , View view2
            ) {
        // Java requires the superclass to be built first; _localFieldCount passes through
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.calcStartTextView = calcStartTextView;
        this.calcStartView = calcStartView;
        this.girlImageView = girlImageView;
        this.linearLayout4 = linearLayout4;
        this.preparingPersonalProgramTextView = preparingPersonalProgramTextView;
        this.preparingPersonalProgramView = preparingPersonalProgramView;
        this.programReadyTextView = programReadyTextView;
        this.programReadyView = programReadyView;
        this.titleTextView = titleTextView;
        this.view2 = view2;
    }
}
