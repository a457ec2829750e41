/*
 * Holds final references to four views of one layout (a frame, a title text and two plain views),
 * which its subclasses pass in once when they are constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class ControlsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;
    @NonNull
    public final TextView titleView;

    /**
     * The title view comes before the two plain views here, unlike in the field list, so callers
     * must pass arguments in this parameter order.
     */
    public ControlsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout
            , TextView titleView
            , View firstView
            , View secondView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.titleView = titleView;
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
