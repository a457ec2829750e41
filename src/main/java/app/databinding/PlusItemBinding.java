/*
 * Base binding for a plus item holding a root FrameLayout and an ImageView, with no bindable
 * variables; PlusItemBindingImpl supplies them from slots 0 and 1.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlusItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView plusImageView;

    /**
     * rootLayout must come from slot 0 and plusImageView from slot 1.
     */
    public PlusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              FrameLayout rootLayout,
                              ImageView plusImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.plusImageView = plusImageView;
    }

}
