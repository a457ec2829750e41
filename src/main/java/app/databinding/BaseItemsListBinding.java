/*
 * Holds the six answer TextViews of the chat list as final fields and declares no bindable
 * variable; the constructor sets up ViewDataBinding before storing the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the chat answer list (shat_below_view): six answer texts in order, as BelowView reads
 * them.
 */
public abstract class BaseItemsListBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final TextView fifthTextView;
    @NonNull
    public final TextView sixthTextView;

    /**
     * All six arguments are TextViews in answer order, so swapping two compiles but changes which
     * answer lands where.
     */
    public BaseItemsListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView firstTextView
            , TextView secondTextView
            , TextView thirdTextView
            , TextView fourthTextView
            , TextView fifthTextView
            , TextView sixthTextView
            ) {
        // _localFieldCount sizes ViewDataBinding's tracking of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
    }
}
