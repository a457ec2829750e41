/*
 * Holds the views of the onboarding result screen as final fields, plus a nullable bindable
 * Finish2ViewModel; the constructor sets up ViewDataBinding, then stores each view a subclass
 * passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.start.finish2.Finish2ViewModel;

/**
 * Base for the onboarding result screen (fragment_finish2). The names Finish2Fragment reads:
 * congratulationTextView (id nameBelowTextView), afterLevel28Container (id contItemsAfter28) and
 * onBoardContainer (id contPersonalLinearLayout) take the generated rows; the other fields carry
 * the layout's id names.
 */
public abstract class BaseFinish2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout after28LinearLayout;
    @NonNull
    public final LinearLayout bodyLinearLayout;
    /**
     * afterLevel28Container and onBoardContainer are LinearLayouts, so rows go in as added child
     * views; refilling without removing the old ones shows them twice.
     */
    @NonNull
    public final LinearLayout afterLevel28Container;
    @NonNull
    public final LinearLayout onBoardContainer;
    @NonNull
    public final LinearLayout howLinearLayout;
    @NonNull
    public final TextView congratulationTextView;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextView continueTextView;
    @NonNull
    public final LinearLayout titleLinearLayout;

    /**
     * Nullable and unset until assigned, so code reading it must allow null.
     */
    @Bindable
    @Nullable
    public Finish2ViewModel viewModel;

    /**
     * Arguments follow the field order; six are LinearLayouts, so swapping two compiles but binds
     * the wrong view.
     */
    public BaseFinish2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout after28LinearLayout
            , LinearLayout bodyLinearLayout
            , LinearLayout afterLevel28Container
            , LinearLayout onBoardContainer
            , LinearLayout howLinearLayout
            , TextView congratulationTextView
            , NestedScrollView nestedScrollView
            , TextView continueTextView
            , LinearLayout titleLinearLayout
            ) {
        // _localFieldCount sizes ViewDataBinding's tracking of observed fields before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.after28LinearLayout = after28LinearLayout;
        this.bodyLinearLayout = bodyLinearLayout;
        this.afterLevel28Container = afterLevel28Container;
        this.onBoardContainer = onBoardContainer;
        this.howLinearLayout = howLinearLayout;
        this.congratulationTextView = congratulationTextView;
        this.nestedScrollView = nestedScrollView;
        this.continueTextView = continueTextView;
        this.titleLinearLayout = titleLinearLayout;
    }
}
