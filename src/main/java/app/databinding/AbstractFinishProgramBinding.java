/*
 * Holds the views of the finished-day feedback screen as final fields, plus two nullable bindable
 * view models. Among them are two page layouts, each with its own title and subtitle, the
 * HowWasView control and a percent text. A subclass passes each view to the constructor, which
 * sets up ViewDataBinding before storing them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelneren.faceyoga.data.SharedViewModel;
import com.pelneren.faceyoga.ui.screens.finishprogram.FinishProgramViewModel;
import com.pelneren.faceyoga.ui.views.HowWasView;

/**
 * Base for the finished-day feedback screen (training_finish_fragment): completeProgramView,
 * saveProgressView and saveProgramView take the clicks; the other fields carry the layout's id
 * names.
 */
public abstract class AbstractFinishProgramBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final View closeView;
    /**
     * Page 0 pairs with titlePage0TextView and subTitlePage0TextView, and page 1 with the Page1
     * pair; they are matched only by the digit in their names.
     */
    @NonNull
    public final ConstraintLayout finishProgramPage0ConstraintLayout;
    @NonNull
    public final ConstraintLayout finishProgramPage1ConstraintLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final HowWasView howWasView;
    @NonNull
    public final MaterialTextView percentMaterialTextView;
    /**
     * saveProgressView is a plain View, while saveProgramView and completeProgramView are
     * TextViews, so only the latter two can show text.
     */
    @NonNull
    public final View saveProgressView;
    @NonNull
    public final TextView saveProgramView;
    @NonNull
    public final TextView completeProgramView;
    @NonNull
    public final TextView subTitlePage0TextView;
    @NonNull
    public final TextView subTitlePage1TextView;
    @NonNull
    public final TextView titlePage0TextView;
    @NonNull
    public final TextView titlePage1TextView;

    /**
     * Both view models are nullable and set independently; assigning one leaves the other null, so
     * code reading either must allow null.
     */
    @Bindable
    @Nullable
    public SharedViewModel sharedViewModel;

    @Bindable
    @Nullable
    public FinishProgramViewModel finishViewModel;

    /**
     * Arguments follow the field order; several share the TextView, View or ConstraintLayout type,
     * so swapping two compiles but binds the wrong view.
     */
    public AbstractFinishProgramBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , CardView cardView
            , View closeView
            , ConstraintLayout finishProgramPage0ConstraintLayout
            , ConstraintLayout finishProgramPage1ConstraintLayout
            , FrameLayout frameLayout
            , HowWasView howWasView
            , MaterialTextView percentMaterialTextView
            , View saveProgressView
            , TextView saveProgramView
            , TextView completeProgramView
            , TextView subTitlePage0TextView
            , TextView subTitlePage1TextView
            , TextView titlePage0TextView
            , TextView titlePage1TextView
            ) {
        // _localFieldCount sizes ViewDataBinding's tracking of observed fields; the view fields
        // are assigned only after this call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.closeView = closeView;
        this.finishProgramPage0ConstraintLayout = finishProgramPage0ConstraintLayout;
        this.finishProgramPage1ConstraintLayout = finishProgramPage1ConstraintLayout;
        this.frameLayout = frameLayout;
        this.howWasView = howWasView;
        this.percentMaterialTextView = percentMaterialTextView;
        this.saveProgressView = saveProgressView;
        this.saveProgramView = saveProgramView;
        this.completeProgramView = completeProgramView;
        this.subTitlePage0TextView = subTitlePage0TextView;
        this.subTitlePage1TextView = subTitlePage1TextView;
        this.titlePage0TextView = titlePage0TextView;
        this.titlePage1TextView = titlePage1TextView;
    }
}
