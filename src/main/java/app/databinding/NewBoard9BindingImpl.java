/*
 * Binds the onboarding step layout to a NewBoard9ViewModel. mapBindings fills six slots: the root
 * in 0, the previous and next text views in 1 and 2, and three id-registered views in 3 to 5. The
 * first binding pass attaches two click callbacks. handleClick routes id 2 to onNextClick and id 1
 * to onPreviousClick on whatever view model is currently set. setNewBoard9ViewModel stores the
 * view model and marks bit 0, with no view update, because the callbacks read the field on each
 * click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.ui.start.newonboard9.NewBoard9ViewModel;
import com.pelneren.faceyoga.ui.views.ProgressOnBoarding;

import callback.ClickListener;

public class NewBoard9BindingImpl extends NewBoard9Binding implements ClickListener.ClickHandler  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These take slots 3 to 5. Slots 0 to 2 go to the root and the two text buttons, which
        // have no id entry, for six slots in all.
        sViewsWithIds.put(R.id.progressOnBoarding, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.resultPeriodLinearLayout, 5);
    }

    /**
     * Id 2, attached to nextTextView.
     */
    @Nullable
    public final View.OnClickListener mCallback20;
    /**
     * Id 1, attached to previousTextView.
     */
    @Nullable
    public final View.OnClickListener mCallback19;

    /**
     * Dirty Flags bitwise OR'd used for telling
     * the binding system what expressions must be
     * updated during data binding
     */
    public long mDirtyFlags = -1;

    public NewBoard9BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // passing '6' in the mapBindings method is the size of
        // the array that stores all views that get bound
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public NewBoard9BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the next button and slot 1 is the previous button, matching the callback ids
        // below.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (ProgressOnBoarding) bindings[3]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[4]
        );
        this.rootConstraintLayout.setTag(null);

        // Clears the mapping tags on both buttons, as was done for the root.
        this.nextTextView.setTag(null);
        this.previousTextView.setTag(null);

        setRootTag(root);
        // The callback names differ from their ids; the id given here is the value handleClick
        // switches on.
        this.mCallback20 = new ClickListener(this, 2);
        this.mCallback19 = new ClickListener(this, 1);

        // Only bit 2, the 'all' bit, is set, which is enough to wire both buttons.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0l) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void handleClick(int viewID, View view) {
        // The view model is read on every click, so one swapped in later is used at once.
        NewBoard9ViewModel newBoard9ViewModel = this.mNewBoard9ViewModel;
        switch(viewID) {
            // Example: tapping nextTextView fires mCallback20, built with id 2, which lands here
            // and calls onNextClick.
            case 2:
                if(newBoard9ViewModel != null) {
                    newBoard9ViewModel.onNextClick();
                }

                break;
            // Tapping previousTextView fires mCallback19 (id 1), which calls onPreviousClick.
            case 1:
                if(newBoard9ViewModel != null) {
                    newBoard9ViewModel.onPreviousClick();
                }

                break;

        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a bit set concurrently by the setter is never
            // lost between the read and the reset.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Bit 2 is the 'all' bit. A view model change (bit 1) skips this block, since the
        // listeners already exist.
        if((dirtyFlags & 2L) != 0) {
            this.nextTextView.setOnClickListener(mCallback20);
            this.previousTextView.setOnClickListener(mCallback19);
        }
    }
    // flag mapping
    // flag 0 (0x1L): newBoard9ViewModel
    // flag 1 (0x2L): all
    // flag mapping end

    public void setNewBoard9ViewModel(@Nullable NewBoard9ViewModel newBoard9ViewModel) {
        this.mNewBoard9ViewModel = newBoard9ViewModel;
        // whenever we set a new value we set flags
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Announces property id 4, the same id setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing a pending bit 1 with the full pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value that is not a NewBoard9ViewModel throws ClassCastException here.
        if(4 == variableId) {
            setNewBoard9ViewModel((NewBoard9ViewModel) variable);
        }
        else {
            // Unknown ids return false.
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }

}
