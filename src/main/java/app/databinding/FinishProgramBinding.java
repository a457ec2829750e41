/*
 * Base binding for the program-finish screen, holding ten views and two bindable view models.
 * FinishProgramBindingImpl2 builds it from a ten-slot bindings array, casting each slot to the
 * type this constructor expects. That subclass sets viewModel through setFinishProgramViewModel
 * and sharedViewModel through setSharedViewModel. Taps on nextTextView read viewModel at click
 * time, so the field can change after binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelneren.faceyoga.data.SharedViewModel;
import com.pelneren.faceyoga.ui.screens.finishprogram.FinishProgramViewModel;
import com.pelneren.faceyoga.ui.views.HowWasView;

public abstract class FinishProgramBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CardView cardView;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View closeView;

    @NonNull
    public final ConstraintLayout finishProgramPage0ConstraintLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final HowWasView howWasView;

    @NonNull
    public final MaterialTextView percentMaterialTextView;

    @NonNull
    public final TextView nextTextView;

    @NonNull
    public final TextView subTitlePage0TextView;

    @NonNull
    public final TextView titlePage0TextView;

    /**
     * Filled by setSharedViewModel, which only stores the reference.
     */
    @Bindable
    public SharedViewModel sharedViewModel;

    /**
     * Read on every click of nextTextView; when it is null the click is ignored.
     */
    @Bindable
    public FinishProgramViewModel viewModel;

    /**
     * Parameter order is fixed by the subclass call: rootLayout comes from slot 0 and nextTextView
     * from slot 1, and the rest come from the ids registered in viewIds.
     */
    public FinishProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout rootLayout,
                                   CardView cardView,
                                   View closeView,
                                   ConstraintLayout finishProgramPage0ConstraintLayout,
                                   FrameLayout frameLayout,
                                   HowWasView howWasView,
                                   MaterialTextView percentMaterialTextView,
                                   TextView nextTextView,
                                   TextView subTitlePage0TextView,
                                   TextView titlePage0TextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.closeView = closeView;
        this.finishProgramPage0ConstraintLayout = finishProgramPage0ConstraintLayout;
        this.frameLayout = frameLayout;
        this.howWasView = howWasView;
        this.percentMaterialTextView = percentMaterialTextView;
        this.nextTextView = nextTextView;
        this.subTitlePage0TextView = subTitlePage0TextView;
        this.titlePage0TextView = titlePage0TextView;
    }

}
