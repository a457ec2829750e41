/*
 * Holds the FAQ screen's root and continue button plus the NewBoard10ViewModel that
 * NewBoard10BindingImpl stores in setVariable and reads when continue is tapped.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.start.newonboard10.NewBoard10ViewModel;

/**
 * Base for the onboarding FAQ screen (fragment_new_onboard10).
 */
public abstract class NewBoard10BindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView continueTextView;
    /**
     * Protected and not bindable, so only subclasses set it; it stays null until they do.
     */
    @Nullable
    protected NewBoard10ViewModel viewModel;

    public NewBoard10BindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , TextView continueTextView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.continueTextView = continueTextView;
    }
}
