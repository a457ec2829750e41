/*
 * Holds final references to nine views of a program row, including a CircularProgressView. A
 * subclass passes in each view after it has found it in the layout. No bindable variable is
 * declared, and binding behaviour is left to ViewDataBinding and the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.views.CircularProgressView;

/**
 * Base for a program row with its progress circle (my_program_item); the fields carry the layout's
 * id names.
 */
public abstract class ProgramItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bodyConstraintLayout;
    @NonNull
    public final CardView cardView5;
    @NonNull
    public final CircularProgressView circularProgressView;
    @NonNull
    public final TextView complexityStringTextView;
    @NonNull
    public final TextView daysLeftTextView;
    @NonNull
    public final ImageView iconProgramImageView;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final ImageView playView;
    @NonNull
    public final TextView timeDaysValueStringTextView;

    /**
     * Order is the contract. The four TextViews share a type, as do the two ImageViews, so a
     * subclass that passes two of them swapped still compiles and fills the wrong fields. Nothing
     * is null-checked.
     */
    public ProgramItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout bodyConstraintLayout
            , CardView cardView5
            , CircularProgressView circularProgressView
            , TextView complexityStringTextView
            , TextView daysLeftTextView
            , ImageView iconProgramImageView
            , TextView nameTextView
            , ImageView playView
            , TextView timeDaysValueStringTextView
            ) {
        // Java requires the superclass to be set up first; _localFieldCount passes through
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyConstraintLayout = bodyConstraintLayout;
        this.cardView5 = cardView5;
        this.circularProgressView = circularProgressView;
        this.complexityStringTextView = complexityStringTextView;
        this.daysLeftTextView = daysLeftTextView;
        this.iconProgramImageView = iconProgramImageView;
        this.nameTextView = nameTextView;
        this.playView = playView;
        this.timeDaysValueStringTextView = timeDaysValueStringTextView;
    }
}
