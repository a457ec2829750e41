/*
 * Binds the home layout to a V2HomeViewModel and nests a OneTextBinding for an included layout.
 * The constructor maps eighteen slots, with slot 3 built as the included binding, and passes
 * seventeen of them to BaseV2HomeBinding. It then registers the nested binding, creates one click
 * listener and marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also forward to the nested binding, so both are refreshed in the same pass.
 * onClick calls toggleImageVisibility when a view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.ui.screens.home.V2HomeViewModel;

public class V2HomeBinding extends BaseV2HomeBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1;

    static {
        // The view in slot 1 includes title_plan_text_view, and that layout's binding fills slot
        // 3. The 18 must equal the slot count given to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        includedLayouts.setIncludes(1
                    , new String[] {"title_plan_text_view"}
                    , new int[] {3}
                    , new int[] {R.layout.title_plan_text_view});
        viewIdMap = new SparseIntArray();
        // These ids fill slots 4 to 17. Slots 0 to 2 come from view tags and slot 3 from the
        // include, and each slot must match the cast at the same index in the constructor.
        viewIdMap.put(R.id.nestedScrollView4, 4);
        viewIdMap.put(R.id.dateTextView, 5);
        viewIdMap.put(R.id.selectedCategoryFrameLayout, 6);
        viewIdMap.put(R.id.selectedCategoryTextView, 7);
        viewIdMap.put(R.id.titleCategoryTextView, 8);
        viewIdMap.put(R.id.hideShowImageView, 9);
        viewIdMap.put(R.id.exerciesCollectionRecyclerView, 10);
        viewIdMap.put(R.id.programLinearLayout, 11);
        viewIdMap.put(R.id.progressLinearLayout, 12);
        viewIdMap.put(R.id.lottieAnimationView, 13);
        viewIdMap.put(R.id.dayCompletedTextView, 14);
        viewIdMap.put(R.id.daySubCompletedTextView, 15);
        viewIdMap.put(R.id.dayKeepGoingCompletedTextView, 16);
        viewIdMap.put(R.id.errorTextView, 17);
    }

    public V2HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap));
    }

    public V2HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which setContainedBinding below gives to
        // titlePlanBinding. The arguments follow the base's parameter order, not slot order.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[17]
                , (RecyclerView) bindings[10]
                , (ImageView) bindings[9]
                , (View) bindings[2]
                , (LottieAnimationView) bindings[13]
                , (NestedScrollView) bindings[4]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[12]
                , (FrameLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (OneTextBinding) bindings[3]
        );
        this.contentLayout.setTag(null);
        this.hideShowView.setTag(null);
        // Slot 1, the view holding the include, is kept here as rootLayout, while slot 0 goes to
        // the base. Tags read by mapBindings are cleared.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Registers the nested binding as local field 0, so its changes arrive in onFieldChange.
        setContainedBinding(this.titlePlanBinding);
        setRootTag(root);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone means full invalidation. The nested binding is invalidated too, so its
            // views are rebound along with this one's.
            dirtyFlags = 4;
        }
        titlePlanBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when dirtyFlags is 0.
        if (titlePlanBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested binding, is handled. A true return asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((OneTextBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(OneTextBinding binding, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole nested binding and sets bit 0x1. Any
            // other field id returns false.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the nested binding the same lifecycle owner as this one.
        titlePlanBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Any other id returns false and changes nothing.
        if (4 == variableId) {
            setViewModel((V2HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the given variable.
     *
     * @param variable The variable to set
     */
    public void setViewModel(@Nullable V2HomeViewModel variable) {
        this.viewModel = variable;
        synchronized(this) {
            // Bit 0x2 records the change. onClick reads viewModel at tap time, so the next tap
            // uses the new model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set during the pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The click listener is only attached on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.hideShowView.setOnClickListener(clickListener);
        }
        // Runs on every pass whatever bits were set, so a change flagged by onTitleChanged with
        // bit 0x1 is applied here even though no test checks that bit.
        executeBindingsOn(titlePlanBinding);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // With no view model set, a tap does nothing.
        V2HomeViewModel viewModel1 = viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel1.toggleImageVisibility();
        }
    }
    /* flag mapping
        flag 0 (0x1L): titlePlanBinding
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
