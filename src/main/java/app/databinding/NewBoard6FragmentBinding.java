/*
 * Holds the five views of a layout plus a bindable view model. The views are a ConstraintLayout
 * root, a title TextView, a loader info view, a progress view and a next TextView. A subclass
 * supplies them through the constructor in a fixed parameter order, and each is kept in a final
 * field.
 */
package app.databinding;

import android.view.View;

public abstract class NewBoard6FragmentBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleTextView;
    @androidx.annotation.NonNull
    public final com.pelneren.faceyoga.ui.views.LoaderTextInfoView loaderTextInfoView;
    @androidx.annotation.NonNull
    public final com.pelneren.faceyoga.ui.views.ProgressOnBoarding progressView;
    @androidx.annotation.NonNull
    public final android.widget.TextView nextTextView;
    // variables
    @androidx.databinding.Bindable
    public com.pelneren.faceyoga.ui.start.newonboard6.NewBoard6ViewModel viewModel;

    /**
     * Both TextView parameters share a type, so swapping title and next at the call site would
     * compile yet bind the wrong views.
     */
    public NewBoard6FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleTextView
        , com.pelneren.faceyoga.ui.views.LoaderTextInfoView loaderTextInfoView
        , com.pelneren.faceyoga.ui.views.ProgressOnBoarding progressView
        , android.widget.TextView nextTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
        this.loaderTextInfoView = loaderTextInfoView;
        this.progressView = progressView;
        this.nextTextView = nextTextView;
    }
}
