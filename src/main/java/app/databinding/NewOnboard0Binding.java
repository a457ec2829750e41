/*
 * Binds the first onboarding layout to its view model. The constructor looks up 11 views, passes
 * them to the base binding and builds two click listeners. On a full invalidation (bit 0x2),
 * executeBindings attaches those listeners to the start and next text views. Clicks pass through
 * handleClick, which reads the view model only when the click happens. setViewModel just marks bit
 * 0x1 and schedules a rebind, which attaches nothing new.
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
 * Implements the click-handler interface so that both listeners call back into this binding's
 * handleClick.
 */
public class NewOnboard0Binding extends NewOnboard0BindingBase implements app.callback.ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots 3 to 10 are found by id. Slots 0 to 2 hold the root and the two clickable text
        // views, which are found by binding tags.
        viewsWithIds.put(R.id.progressOnBoarding, 3);
        viewsWithIds.put(R.id.titleTextView, 4);
        viewsWithIds.put(R.id.subTitleTextView, 5);
        viewsWithIds.put(R.id.girlsFrameLayout, 6);
        viewsWithIds.put(R.id.girlsImageView, 7);
        viewsWithIds.put(R.id.pointLineView, 8);
        viewsWithIds.put(R.id.pointImageView, 9);
        viewsWithIds.put(R.id.categoryLinearLayout, 10);
    }

    /**
     * Listener 1 is attached to nextTextView and leads to selectDefaultPart; listener 2 is
     * attached to start and leads to saveAndNavigate.
     */
    @Nullable
    public final android.view.View.OnClickListener onNextClickListener;
    @Nullable
    public final android.view.View.OnClickListener onSkipClickListener;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. The constructor's
     * invalidateAll replaces the starting value of -1 with 0x2.
     */
    public long dirtyFlags = -1;

    public NewOnboard0Binding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 is the highest slot index, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts,
                viewsWithIds));
    }

    public NewOnboard0Binding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The argument order must match the base constructor's parameters. A view of a different
        // type in any slot fails its cast.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (com.pelneren.faceyoga.ui.views.PointLineView) bindings[8]
                , (com.pelneren.faceyoga.ui.views.ProgressOnBoarding) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tags on the three tag-found views once lookup is done.
        this.rootLayout.setTag(null);
        this.start.setTag(null);
        this.nextTextView.setTag(null);
        // Lets the library find this binding again from its root view.
        setRootTag(root);
        // listeners
        onNextClickListener = new app.callback.ClickListener(this, 1);
        onSkipClickListener = new app.callback.ClickListener(this, 2);
        // Sets bit 0x2, so the first executeBindings pass attaches both listeners.
        invalidateAll();
    }

    /**
     * Reads the view model at click time, and with none set a click does nothing. The next click
     * (the skip view) calls selectDefaultPart and the start click calls saveAndNavigate.
     */
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 falls through the switch with no effect.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.selectDefaultPart()
                com.pelneren.faceyoga.ui.start.newonboard0.NewOnboard0ViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectDefaultPart();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.saveAndNavigate()
                com.pelneren.faceyoga.ui.start.newonboard0.NewOnboard0ViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.saveAndNavigate();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; a pending 0x1 can be dropped because executeBindings does
            // no work for it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings has cleared every bit.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are always ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 4 is accepted and cast to the view model type; any other id returns false and
        // leaves the binding as it was.
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.pelneren.faceyoga.ui.start.newonboard0.NewOnboard0ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.pelneren.faceyoga.ui.start.newonboard0.NewOnboard0ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORs the bit in so that a pending full invalidation is not cleared.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes the flags and zeroes them under the lock, so a bit set while the pass runs carries
        // over to the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After setViewModel alone, the flags are 0x1, 0x1 & 0x2 is 0, and this pass does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.start.setOnClickListener(this.onSkipClickListener);
            this.nextTextView.setOnClickListener(this.onNextClickListener);
        }
    }
}
