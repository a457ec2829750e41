/*
 * Keeps typed references to the twelve views of a screen layout and one bindable view model. The
 * views are a root FrameLayout and ConstraintLayout, a content LinearLayout, title, subtitle,
 * continue and skip texts, icon, close and arrow images, and two plain divider Views. A subclass
 * supplies the already resolved views through the constructor in a fixed parameter order. Each is
 * stored in a final field, so a binding never swaps one view for another.
 */
package app.databinding;

import android.view.View;

public abstract class Finish1FragmentBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootFrameLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout contentLinearLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleTextView;
    @androidx.annotation.NonNull
    public final android.view.View topDividerView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconImageView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView closeImageView;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleTextView;
    @androidx.annotation.NonNull
    public final android.view.View bottomDividerView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView arrowImageView;
    @androidx.annotation.NonNull
    public final android.widget.TextView continueTextView;
    @androidx.annotation.NonNull
    public final android.widget.TextView skipTextView;
    // variables
    @androidx.databinding.Bindable
    public com.pelneren.faceyoga.ui.start.finish1.Finish1ViewModel viewModel;

    /**
     * Parameters must arrive in the order of the fields they fill. A caller that swaps two of the
     * same type, such as two of the three ImageViews or two of the four TextViews, still compiles
     * but wires the wrong views.
     */
    public Finish1FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout rootFrameLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout
        , android.widget.LinearLayout contentLinearLayout
        , android.widget.TextView titleTextView
        , android.view.View topDividerView
        , android.widget.ImageView iconImageView
        , android.widget.ImageView closeImageView
        , android.widget.TextView subtitleTextView
        , android.view.View bottomDividerView
        , android.widget.ImageView arrowImageView
        , android.widget.TextView continueTextView
        , android.widget.TextView skipTextView
    ) {
        // _localFieldCount tells the base class how many observable local fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrameLayout = rootFrameLayout;
        this.rootConstraintLayout = rootConstraintLayout;
        this.contentLinearLayout = contentLinearLayout;
        this.titleTextView = titleTextView;
        this.topDividerView = topDividerView;
        this.iconImageView = iconImageView;
        this.closeImageView = closeImageView;
        this.subtitleTextView = subtitleTextView;
        this.bottomDividerView = bottomDividerView;
        this.arrowImageView = arrowImageView;
        this.continueTextView = continueTextView;
        this.skipTextView = skipTextView;
    }
}
