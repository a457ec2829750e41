/*
 * Holds the views of a list screen for data binding: one RecyclerView kept in a final field, plus
 * a bindable AllPlansViewModel slot. The constructor passes the binding component, root view and
 * observed-field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.faceyoga.ui.screens.allplans.AllPlansViewModel;

public abstract class AllPlansBinding3 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public AllPlansViewModel viewModel;

    public AllPlansBinding3(final Object bindingComponent, final View root, final int localFieldCount, final RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
