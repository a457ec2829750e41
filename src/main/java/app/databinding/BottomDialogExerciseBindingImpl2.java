/*
 * Binds the bottom dialog layout. mapBindings resolves its six views into an array, and the
 * constructor casts them into the base class fields and creates two click listeners. The
 * constructor then calls invalidateAll, which schedules a first executeBindings pass that attaches
 * those listeners to the close ImageView and the confirm TextView. A click comes back through
 * _internalCallbackHandleClick with its listener's id and is routed to the current bottom dialog.
 * mDirtyFlags, guarded by the instance lock, records pending work: setBottomDialog marks it and
 * requests a rebind, while setViewModel only stores its value.
 */
package app.databinding;

import android.view.View;

import com.pelneren.faceyoga.R;

import callback.ClickListener;

public class BottomDialogExerciseBindingImpl2 extends BottomDialogExerciseBinding2 implements ClickListener.ClickHandler {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by resource id go to array slots 3 to 5. Slots 1 and 2 are not listed here,
        // so mapBindings locates them through their tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.bottomDialogExerciseBodyConstraintLayout, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.wheelView, 5);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x4,
     * the only bit executeBindings acts on.
     */
    public long mDirtyFlags = -1L;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback13;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback14;

    public BottomDialogExerciseBindingImpl2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BottomDialogExerciseBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.pelneren.faceyoga.ui.views.WheelView) bindings[5]
            );
        // Clears the tags that were used to locate these views once they are resolved.
        this.closeImageView.setTag(null);
        this.contentFrameLayout.setTag(null);
        this.confirmTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ClickListener(this, 1);
        mCallback14 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier pending bit is replaced by the one that
                // makes executeBindings attach the listeners.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for any id other than 1 or 2, so the caller knows this layout has no such
        // variable. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setBottomDialog((com.pelneren.faceyoga.ui.dialogs.BottomDialogSkin) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.pelneren.faceyoga.data.SharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit, requests no rebind, and nothing in
     * executeBindings reads it.
     */
    public void setViewModel(@androidx.annotation.Nullable com.pelneren.faceyoga.data.SharedViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setBottomDialog(@androidx.annotation.Nullable com.pelneren.faceyoga.ui.dialogs.BottomDialogSkin BottomDialog) {
        this.mBottomDialog = BottomDialog;
        synchronized(this) {
            // Bit 0x1 forces a rebind pass, but executeBindings tests only 0x4, so that pass just
            // clears the flags. The new dialog still takes effect because the click handler reads
            // mBottomDialog at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Copies and clears the flags under the lock, then applies them outside it, so a
            // change made during the pass sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                    this.closeImageView.setOnClickListener(mCallback13);
                    this.confirmTextView.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackHandleClick(int sourceId , android.view.View callbackArg_0) {
        // bottomDialog != null
        boolean bottomDialogJavaLangObjectNull = false;
        // bottomDialog != null
        boolean bottomDialogJavaLangObjectNull1 = false;
        // bottomDialog
        com.pelneren.faceyoga.ui.dialogs.BottomDialogSkin bottomDialog = mBottomDialog;



        // bottomDialog is a local snapshot of mBottomDialog, so the null check and the call in
        // each case use the same object even if the field is replaced meanwhile.
        switch(sourceId) {
            // Id 1 comes from the close ImageView's listener, mCallback13.
            case 1: {
                // bottomDialog != null
                bottomDialogJavaLangObjectNull1 = (bottomDialog) != (null);
                // bottomDialog.dismiss()
                if (bottomDialogJavaLangObjectNull1) {



                    bottomDialog.dismiss();
                }
                break;
            }
            // Id 2 comes from the confirm TextView's listener, mCallback14.
            case 2: {
                // bottomDialog != null
                bottomDialogJavaLangObjectNull = (bottomDialog) != (null);
                // bottomDialog.confirmSelection()
                if (bottomDialogJavaLangObjectNull) {



                    bottomDialog.confirmSelection();
                }
                break;
            }
        }
    }
}
