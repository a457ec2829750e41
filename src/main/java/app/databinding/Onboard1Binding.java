/*
 * Binds an onboarding layout whose one clickable text view finishes the step. The constructor maps
 * ten views, keeps the root itself and builds one listener. On a full invalidation (bit 0x2),
 * executeBindings attaches that listener. A click reads the view model at that moment and calls
 * finishStep, or does nothing if none is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.R;

/**
 * Implements the click-handler interface so the single listener calls back into this binding.
 */
public class Onboard1Binding extends Onboard1BaseBinding implements app.callback.ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots 2 to 9 are found by id. Slot 0 (the root) and slot 1 (the finish-step text) are
        // found by binding tags and cleared in the constructor.
        viewsWithIds.put(R.id.nestedScrollView3, 2);
        viewsWithIds.put(R.id.bossImageView, 3);
        viewsWithIds.put(R.id.textView5, 4);
        viewsWithIds.put(R.id.chatBodyLinearLayout, 5);
        viewsWithIds.put(R.id.editFrameLayout, 6);
        viewsWithIds.put(R.id.appCompatEditText, 7);
        viewsWithIds.put(R.id.endImageView, 8);
        viewsWithIds.put(R.id.blockView, 9);
    }

    /**
     * Built with source id 1, but handleClick ignores the id because there is only one action.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    /**
     * Held by this class, not the base binding, and filled from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; the constructor's
     * invalidateAll replaces -1 with 0x2.
     */
    public long dirtyFlags = -1;

    public Onboard1Binding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, covering indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts,
                viewsWithIds));
    }

    public Onboard1Binding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; a wrong view
        // type in a slot fails the cast.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (android.view.View) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.finishStepTextView.setTag(null);
        // Assigned after the super call because the base binding has no parameter for the root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.callback.ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Does not switch on sourceId, so any listener routed here calls finishStep. It reads
     * mViewModel into a local so the null check and the call see the same object.
     */
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.finishStep()
        com.pelneren.faceyoga.ui.start.onboard1.Onboard1ViewModel viewModel = this.mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.finishStep();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2; a pending 0x1 can be lost because executeBindings
            // ignores it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 4 sets the view model, cast to its type; other ids return false. Null is
        // accepted and turns clicks into no-ops.
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.pelneren.faceyoga.ui.start.onboard1.Onboard1ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.pelneren.faceyoga.ui.start.onboard1.Onboard1ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORs in 0x1 so a pending full invalidation survives; notifyPropertyChanged and
            // requestRebind follow.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock so that bits set during the pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Attaches the listener only on a full invalidation; a view model change alone leaves the
        // existing listener in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.finishStepTextView.setOnClickListener(this.clickListener);
        }
    }
}
