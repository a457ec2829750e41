/*
 * Binds the new home layout by finding its views, storing them, and attaching one click listener
 * that calls NewHomeViewModel.openAllPlans. mapBindings fills a nine-slot array: slots 0 and 1
 * come from binding tags, and the rest come from the id table. A synchronized dirty-flag long
 * decides when executeBindings reattaches the listener. Only the constructor's invalidateAll sets
 * the listener bit, so in practice the listener is attached on the first binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelneren.faceyoga.R;

public class NewHomeFragmentBindingImpl extends NewHomeFragmentBinding implements listenerAdapters.ClickListener.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Assigns id-only views to slots 2 through 8. Slots 0 and 1 are left for the views found
        // through binding tags.
        sViewsWithIds.put(R.id.nestedScrollView4, 2);
        sViewsWithIds.put(R.id.storiesListView, 3);
        sViewsWithIds.put(R.id.todayPlanTextView, 4);
        sViewsWithIds.put(R.id.currentDayLinearLayout, 5);
        sViewsWithIds.put(R.id.fakeView, 6);
        sViewsWithIds.put(R.id.otherPlanTextView, 7);
        sViewsWithIds.put(R.id.otherCollectionRecyclerView, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener onPlanClick;

    public NewHomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 9 has to exceed the highest index used, 8, or mapBindings would have
        // no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The positions given to super follow the base constructor's parameter order, and each index
     * chooses which inflated view fills that parameter.
     */
    public NewHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.pelneren.faceyoga.ui.views.StoriesListView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root frame has no field in the base class, so it is taken from slot 0 and kept here.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Only the views that carried binding tags have them cleared here. The id-only views never
        // had one.
        this.todayPlanText.setTag(null);
        setRootTag(root);
        // listeners
        onPlanClick = new listenerAdapters.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just the listener bit, so the next executeBindings reattaches the click
                // listener on the plan text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the view model variable
        if (4 == variableId) {
            setViewModel((com.pelneren.faceyoga.ui.screens.newhome.NewHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelneren.faceyoga.ui.screens.newhome.NewHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending listener bit, so setting the view model before the first pass
            // still lets the listener be attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means flags set during the binding pass trigger another
            // rebind rather than being lost.
            mDirtyFlags = 0;
        }
        // Bit 0x1 on its own changes nothing, because the handler reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.todayPlanText.setOnClickListener(this.onPlanClick);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // the view model is read into a local once per click
        com.pelneren.faceyoga.ui.screens.newhome.NewHomeViewModel viewModel = mViewModel;
        // With a null view model the click is ignored. Otherwise each click calls openAllPlans
        // once.
        if (viewModel != null) {
            viewModel.openAllPlans();
        }
    }
    // dirty flag: 0x1L view model changed, 0x2L listeners need binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
