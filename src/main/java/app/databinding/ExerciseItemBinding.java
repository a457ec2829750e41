/*
 * Base binding for an exercise list item, exposing nameTextView, excercisesTextView,
 * itemsLinearLayout and the root ConstraintLayout. It declares no bindable variables, and
 * ExerciseItemBindingImpl passes the views in from its mapped array.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ExerciseItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView excercisesTextView;

    @NonNull
    public final LinearLayout itemsLinearLayout;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Each argument is stored unchanged in its final field, and the order here must match the
     * casts in the subclass constructor.
     */
    public ExerciseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView excercisesTextView,
                                  LinearLayout itemsLinearLayout,
                                  TextView nameTextView,
                                  ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.excercisesTextView = excercisesTextView;
        this.itemsLinearLayout = itemsLinearLayout;
        this.nameTextView = nameTextView;
        this.rootLayout = rootLayout;
    }

}
