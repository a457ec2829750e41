/*
 * Binds the stories layout to a StoriesViewModel. mapBindings fills eleven slots: the root
 * FrameLayout in 0, previousTextView in 1, nextView in 2, and eight id-registered views in 3 to
 * 10. The first binding pass attaches two click callbacks. handleClick sends id 2 (nextView) to
 * close and id 1 (previousTextView) to finishOnboarding on the view model currently set.
 * setStoriesViewModel marks bit 0, which needs no view work because the callbacks read the field
 * on every click.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.ui.screens.stories.StoriesViewModel;

import callback.ClickListener;

public class StoriesBindingImpl extends StoriesBinding implements ClickListener.ClickHandler  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These take slots 3 to 10. Slots 0 to 2 hold the root and the two clickable views, which
        // lack id entries, for eleven slots in all.
        sViewsWithIds.put(R.id.backgroundImageImageView, 3);
        sViewsWithIds.put(R.id.bodyConstraintLayout, 4);
        sViewsWithIds.put(R.id.progressView, 5);
        sViewsWithIds.put(R.id.textTextView, 6);
        sViewsWithIds.put(R.id.onTouchEventFrameLayout, 7);
        sViewsWithIds.put(R.id.bottomLinearLayout, 8);
        sViewsWithIds.put(R.id.finalTextTextView, 9);
        sViewsWithIds.put(R.id.closeStoriesImageViews, 10);
    }

    /**
     * The root is kept here because the base class has no field for it.
     */
    @NonNull
    public final FrameLayout rootFrameLayout;
    /**
     * Id 2, attached to nextView.
     */
    @Nullable
    public final View.OnClickListener mCallback8;
    /**
     * Id 1, attached to previousTextView.
     */
    @Nullable
    public final View.OnClickListener mCallback7;

    /**
     * Dirty Flags bitwise OR'd used for telling
     * the binding system what expressions must be
     * updated during data binding
     */
    public long mDirtyFlags = -1;

    public StoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // passing '11' in the mapBindings method is the size of
        // the array that stores all views that get bound
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public StoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: closeStoriesImageViews was registered at 10, so bindings[10] is cast to
        // ImageView and passed as that argument. That view gets no click callback in this class.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (LinearLayout) bindings[8]
                , (ImageView) bindings[10]
                , (View) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[1]
                , (FrameLayout) bindings[7]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
        );
        // Clears the mapping tags on both clickable views and, below, on the root.
        this.nextView.setTag(null);
        this.previousTextView.setTag(null);
        this.rootFrameLayout = (FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);

        setRootTag(root);
        // The callback names differ from their ids; the id given here is the value handleClick
        // switches on.
        this.mCallback8 = new ClickListener(this, 2);
        this.mCallback7 = new ClickListener(this, 1);

        // Only bit 2, the 'all' bit, is set, which is enough to wire both listeners on the first
        // pass.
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
        // The view model is read on every click, so the call goes to whichever instance was set
        // last.
        StoriesViewModel storiesViewModel = this.mStoriesViewModel;
        switch(viewID) {
            // Tapping nextView arrives as id 2 and calls close on the view model.
            case 2:
                if(storiesViewModel != null) {
                    storiesViewModel.close();
                }

                break;
            // Tapping previousTextView arrives as id 1 and calls finishOnboarding.
            case 1:
                if(storiesViewModel != null) {
                    storiesViewModel.finishOnboarding();
                }

                break;

        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a bit set concurrently by the setter stays for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Only the 'all' bit wires listeners. The view model bit (1) is cleared without any view
        // work.
        if((dirtyFlags & 2L) != 0) {
            this.nextView.setOnClickListener(mCallback8);
            this.previousTextView.setOnClickListener(mCallback7);
        }
    }
    // flag mapping
    // flag 0 (0x1L): storiesViewModel
    // flag 1 (0x2L): all
    // flag mapping end

    public void setStoriesViewModel(@Nullable StoriesViewModel storiesViewModel) {
        this.mStoriesViewModel = storiesViewModel;
        // whenever we set a new value we set flags
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Announces property id 4, the id setVariable routes to this setter.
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
        // A value that is not a StoriesViewModel throws ClassCastException here.
        if(4 == variableId) {
            setStoriesViewModel((StoriesViewModel) variable);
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
