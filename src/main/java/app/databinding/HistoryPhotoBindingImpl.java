/*
 * Binds the photo history layout to a HistoryPhotoViewModel. The constructor maps twelve slots:
 * the root LinearLayout in 0, the two take-photo views in 1 and 2, and nine id-registered views in
 * 3 to 11. It then creates two click callbacks and requests a pass. That pass, driven by the 'all'
 * bit, attaches the callbacks, and each click reaches handleClick, which asks the current view
 * model to open the camera. setVariable(4, ...) sets the view model, while setVariable(3, ...)
 * only stores the shared view model.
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
import com.pelneren.faceyoga.data.SharedViewModel;
import com.pelneren.faceyoga.ui.screens.historyphoto.HistoryPhotoViewModel;
import com.pelneren.faceyoga.ui.views.carouselview.CarouselView;

import callback.ClickListener;

public class HistoryPhotoBindingImpl extends HistoryPhotoBinding implements ClickListener.ClickHandler  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids fill slots 3 to 11. Slots 0 to 2 belong to the root and the two take-photo views,
        // which have no entry, so mapBindings needs twelve slots.
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.page0ConstraintLayout, 4);
        sViewsWithIds.put(R.id.subTitleTextView, 5);
        sViewsWithIds.put(R.id.page1ConstraintLayout, 6);
        sViewsWithIds.put(R.id.havePreviousTextView, 7);
        sViewsWithIds.put(R.id.resultCarouselView, 8);
        sViewsWithIds.put(R.id.currentFrameLayout, 9);
        sViewsWithIds.put(R.id.photoCurrentImageView, 10);
        sViewsWithIds.put(R.id.deleteCurrentPhotoTextView, 11);
    }

    @NonNull
    public final LinearLayout rootLinearLayout;
    /**
     * Id 1, attached to takePhotoView.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Id 2, attached to takeNewPhotoView.
     */
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * Dirty Flags bitwise OR'd used for telling
     * the binding system what expressions must be
     * updated during data binding
     */
    public long mDirtyFlags = -1;

    public HistoryPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // passing '12' in the mapBindings method is the size of
        // the array that stores all views that get bound
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public HistoryPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot: currentFrameLayout was registered at 9, so bindings[9] is
        // cast to FrameLayout. A mismatch would throw ClassCastException during inflation.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[6]
                , (ImageView) bindings[10]
                , (CarouselView) bindings[8]
                , (TextView) bindings[5]
                , (View) bindings[2]
                , (View) bindings[1]
                , (TextView) bindings[3]
        );
        // The root is kept here because the base class has no field for it.
        this.rootLinearLayout = (LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        // Clears the mapping tags on both take-photo views, as was done for the root.
        this.takeNewPhotoView.setTag(null);
        this.takePhotoView.setTag(null);

        setRootTag(root);
        // Ids 1 and 2 here are the cases handleClick switches on.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);

        // Queues the first pass with only bit 4, the 'all' bit, set.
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
        // The view model is read once per click, so the call goes to whichever instance was set
        // last.
        HistoryPhotoViewModel historyPhotoViewModel = this.mHistoryPhotoViewModel;
        switch(viewID) {
            // Both cases make the same call; the id only tells which view was tapped.
            case 2:
                if(historyPhotoViewModel != null) {
                    historyPhotoViewModel.openCamera();
                }

                break;
            case 1:
                if(historyPhotoViewModel != null) {
                    historyPhotoViewModel.openCamera();
                }

                break;

        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a bit set concurrently is kept for the next
            // pass rather than lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Bit 4 is the 'all' bit. Bit 1 from setHistoryPhotoViewModel is cleared above but wires
        // nothing, since the callbacks read the view model themselves.
        if((dirtyFlags & 4L) != 0) {
            this.takeNewPhotoView.setOnClickListener(mCallback2);
            this.takePhotoView.setOnClickListener(mCallback1);
        }
    }
    // flag mapping
    // flag 0 (0x1L): historyPhotoViewModel
    // flag 2 (0x4L): all
    // flag mapping end

    public void setSharedViewModel(@Nullable SharedViewModel sharedViewModel) {
        // Stores the reference only. Unlike setHistoryPhotoViewModel, no dirty bit, notification
        // or rebind request follows.
        this.mSharedViewModel = sharedViewModel;
    }

    public void setHistoryPhotoViewModel(@Nullable HistoryPhotoViewModel historyPhotoViewModel) {
        this.mHistoryPhotoViewModel = historyPhotoViewModel;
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
            // Assignment drops any pending bit 1; the full pass covers it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 4 and 3 pick the two setters. A value of the wrong type throws ClassCastException at
        // the cast.
        if(4 == variableId) {
            setHistoryPhotoViewModel((HistoryPhotoViewModel) variable);
        }
        else if(3 == variableId) {
            setSharedViewModel((SharedViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller knows the variable was not taken.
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
