/*
 * Declares the views and the bindable view model for the new home screen, which its implementation
 * fills in and wires up. The subclass passes the views found in the inflated layout to the
 * constructor in a fixed order, and later it sets mViewModel, which click handling reads when a
 * click happens. Apart from the view model, every reference is final once construction is done.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.faceyoga.ui.screens.newhome.NewHomeViewModel;
import com.pelneren.faceyoga.ui.views.StoriesListView;

public abstract class NewHomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View fakeView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView collectionList;
    @NonNull
    public final TextView otherPlanText;
    @NonNull
    public final TextView todayPlanText;
    @NonNull
    public final StoriesListView storiesList;
    @NonNull
    public final TextView currentDayText;
    /**
     * Set by setViewModel in the implementation. The plan click handler reads it on each click, so
     * a null value makes the click do nothing.
     */
    @Bindable
    public NewHomeViewModel mViewModel;

    /**
     * Eight views follow the three base arguments. The subclass casts its bindings array into
     * these parameters in this order, so reordering them needs the matching casts changed too.
     */
    public NewHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, View fakeView, NestedScrollView scrollView,
        RecyclerView collectionList, TextView otherPlanText, TextView todayPlanText,
        StoriesListView storiesList, TextView currentDayText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.fakeView = fakeView;
        this.scrollView = scrollView;
        this.collectionList = collectionList;
        this.otherPlanText = otherPlanText;
        this.todayPlanText = todayPlanText;
        this.storiesList = storiesList;
        this.currentDayText = currentDayText;
    }
}
