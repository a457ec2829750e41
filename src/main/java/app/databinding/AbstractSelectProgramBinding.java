/*
 * Holds the views of the older onboarding's program choice screen as final fields. It declares no
 * bindable variable, so nothing in it is filled from a view model through binding. The constructor
 * sets up ViewDataBinding, then stores each view a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.views.GradientProgressView;

/**
 * Base for the program choice screen of the older onboarding (fragment_onboard3); the fields carry
 * the layout's id names.
 */
public abstract class AbstractSelectProgramBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonContinueTextView;
    @NonNull
    public final TextView cameraAccessTextView;
    /**
     * cardView6 to cardView9 and textView6 to textView9 carry numbered layout ids; a card and a
     * text with the same digit are matched only by name.
     */
    @NonNull
    public final CardView cardView6;
    @NonNull
    public final CardView cardView7;
    @NonNull
    public final CardView cardView8;
    @NonNull
    public final CardView cardView9;
    /**
     * A GradientProgressView from the app's own views package, not the platform's ProgressBar.
     */
    @NonNull
    public final GradientProgressView gradientProgressView;
    @NonNull
    public final TextView infoSelectedTextView;
    @NonNull
    public final ConstraintLayout selected0ConstraintLayout;
    @NonNull
    public final ConstraintLayout selected1ConstraintLayout;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView titleTextView;

    /**
     * Arguments follow the field order; eight are TextViews and four are CardViews, so swapping
     * two of the same type compiles but binds the wrong view.
     */
    public AbstractSelectProgramBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView buttonContinueTextView
            , TextView cameraAccessTextView
            , CardView cardView6
            , CardView cardView7
            , CardView cardView8
            , CardView cardView9
            , GradientProgressView gradientProgressView
            , TextView infoSelectedTextView
            , ConstraintLayout selected0ConstraintLayout
            , ConstraintLayout selected1ConstraintLayout
            , TextView textView6
            , TextView textView7
            , TextView textView8
            , TextView textView9
            , TextView titleTextView
            ) {
        // _localFieldCount sizes ViewDataBinding's tracking of observed fields before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContinueTextView = buttonContinueTextView;
        this.cameraAccessTextView = cameraAccessTextView;
        this.cardView6 = cardView6;
        this.cardView7 = cardView7;
        this.cardView8 = cardView8;
        this.cardView9 = cardView9;
        this.gradientProgressView = gradientProgressView;
        this.infoSelectedTextView = infoSelectedTextView;
        this.selected0ConstraintLayout = selected0ConstraintLayout;
        this.selected1ConstraintLayout = selected1ConstraintLayout;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.titleTextView = titleTextView;
    }
}
