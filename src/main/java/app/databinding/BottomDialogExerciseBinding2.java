/*
 * Holds typed references to the six views of a bottom dialog layout (a close ImageView, a body
 * ConstraintLayout, a content FrameLayout, a confirm TextView, a title TextView and a WheelView),
 * plus two bindable variables: a shared view model and the dialog itself. A subclass resolves the
 * views from the inflated hierarchy and passes them to the constructor. The constructor stores
 * each one in a final field, so the view references stay fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;

public abstract class BottomDialogExerciseBinding2 extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView closeImageView;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bodyConstraintLayout;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout contentFrameLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView confirmTextView;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleTextView;
    @androidx.annotation.NonNull
    public final com.pelneren.faceyoga.ui.views.WheelView wheelView;
    // variables
    @androidx.databinding.Bindable
    public com.pelneren.faceyoga.data.SharedViewModel mViewModel;
    /**
     * The subclass's click handler reads this field at the moment of each click, so while it is
     * null, clicks on close and confirm do nothing.
     */
    @androidx.databinding.Bindable
    public com.pelneren.faceyoga.ui.dialogs.BottomDialogSkin mBottomDialog;

    public BottomDialogExerciseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeImageView
        , androidx.constraintlayout.widget.ConstraintLayout bodyConstraintLayout
        , android.widget.FrameLayout contentFrameLayout
        , android.widget.TextView confirmTextView
        , android.widget.TextView titleTextView
        , com.pelneren.faceyoga.ui.views.WheelView wheelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageView = closeImageView;
        this.bodyConstraintLayout = bodyConstraintLayout;
        this.contentFrameLayout = contentFrameLayout;
        this.confirmTextView = confirmTextView;
        this.titleTextView = titleTextView;
        this.wheelView = wheelView;
    }
}
