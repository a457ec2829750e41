/*
 * Holds the four views of a loading dialog layout: a loading indicator, a CoordinatorLayout root
 * and two FrameLayout containers. A subclass resolves them and passes them to the constructor,
 * which stores each in a final field; no bindable variables are declared.
 */
package app.databinding;

import android.view.View;

public abstract class LoaderDialogBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final com.wang.avi.AVLoadingIndicatorView loadingIndicator;
    @androidx.annotation.NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout startActivityContainer;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout startActivityDialogContainer;

    /**
     * The two FrameLayout parameters share a type, so their order alone decides which container
     * each field receives.
     */
    public LoaderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.wang.avi.AVLoadingIndicatorView loadingIndicator
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        , android.widget.FrameLayout startActivityContainer
        , android.widget.FrameLayout startActivityDialogContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIndicator = loadingIndicator;
        this.rootLayout = rootLayout;
        this.startActivityContainer = startActivityContainer;
        this.startActivityDialogContainer = startActivityDialogContainer;
    }
}
