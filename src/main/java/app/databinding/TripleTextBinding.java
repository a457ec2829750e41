/*
 * Holds the three TextViews of a small layout in final fields, filled once by a subclass's
 * constructor call; no bindable variables are declared.
 */
package app.databinding;

import android.view.View;

public abstract class TripleTextBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView firstTextView;
    @androidx.annotation.NonNull
    public final android.widget.TextView secondTextView;
    @androidx.annotation.NonNull
    public final android.widget.TextView thirdTextView;

    /**
     * All three parameters are TextViews, so only their order decides which field receives which
     * view.
     */
    public TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstTextView
        , android.widget.TextView secondTextView
        , android.widget.TextView thirdTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
