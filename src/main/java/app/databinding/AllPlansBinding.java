/*
 * Holds the views of the all-plans layout in final fields that a concrete binding fills once
 * through the constructor. It adds no binding logic of its own and relies on ViewDataBinding for
 * the rest.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.views.AllPlansView;

public abstract class AllPlansBinding extends ViewDataBinding {
    @NonNull
    public final AllPlansView plansView;
    @NonNull
    public final LinearLayout plansLayout;
    @NonNull
    public final TextView plansText;

    /**
     * Each view argument is stored without change, so the caller decides which inflated view lands
     * in each field.
     */
    public AllPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AllPlansView plansView, LinearLayout plansLayout, TextView plansText) {
        // The local field count tells ViewDataBinding how many observable slots to track, and the
        // view references are stored only after that setup.
        super(_bindingComponent, _root, _localFieldCount);
        this.plansView = plansView;
        this.plansLayout = plansLayout;
        this.plansText = plansText;
    }
}
