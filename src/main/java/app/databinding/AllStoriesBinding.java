/*
 * Base binding for a screen holding one RecyclerView and an AllStoriesViewModel variable;
 * AllStoriesBindingImpl supplies the view from its mapped array and fills the variable through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.faceyoga.ui.screens.allstories.AllStoriesViewModel;

public abstract class AllStoriesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView categoryStoriesRecyclerView;

    /**
     * Filled by setViewModel in the subclass and null until that call.
     */
    @Bindable
    public AllStoriesViewModel viewModel;

    public AllStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RecyclerView categoryStoriesRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryStoriesRecyclerView = categoryStoriesRecyclerView;
    }

}
