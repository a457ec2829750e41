package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the intro screen of the onboarding (fragment_new_onboard10).
 */
public abstract class NewBoard10BindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public NewBoard10BindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
