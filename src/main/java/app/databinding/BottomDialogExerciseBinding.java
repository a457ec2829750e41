/*
 * Abstract holder for the exercise bottom dialog layout, keeping final references to its close
 * icon, body layout, container, text views, scroll view and a placeholder view. It also has two
 * bindable slots, one for the dialog itself and one for a shared view model, and the subclass
 * constructor supplies every view already cast from the binding array.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.data.SharedViewModel;
import com.pelneren.faceyoga.ui.dialogs.V2BottomDialogExercise;

public abstract class BottomDialogExerciseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ConstraintLayout bottomDialogExerciseBodyConstraintLayout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView description;

    /**
     * The subclass click handler reads this to dismiss the dialog, and it stays null until
     * setExercise runs.
     */
    @Bindable
    public V2BottomDialogExercise mExercise;

    @Bindable
    public SharedViewModel mViewModel;

    @NonNull
    public final View fakeView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView titleText;

    /**
     * The parameters follow declaration order, not binding-index order, and the subclass maps
     * indices onto them.
     */
    public BottomDialogExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView closeIcon, ConstraintLayout bottomDialogExerciseBodyConstraintLayout
            , FrameLayout container, TextView description
            , View fakeView, NestedScrollView nestedScrollView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.bottomDialogExerciseBodyConstraintLayout = bottomDialogExerciseBodyConstraintLayout;
        this.container = container;
        this.description = description;
        this.fakeView = fakeView;
        this.nestedScrollView = nestedScrollView;
        this.titleText = titleText;
    }
}
