/*
 * Concrete binding for the exercise bottom dialog that routes taps on the close icon to the bound
 * dialog. mapBindings fills seven slots: five come from the id table, and indices 0 and 1 hold the
 * container and the close icon. The constructor builds one ClickHandler with this as listener,
 * then invalidateAll sets bit 0x4 so the next executeBindings installs that handler on the close
 * icon. setExercise sets bit 0x1 and requests a rebind, while onClick reads mExercise at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.data.SharedViewModel;
import com.pelneren.faceyoga.ui.dialogs.V2BottomDialogExercise;

import app.callback.ClickHandler;

public class BottomDialogExerciseBindingImpl extends BottomDialogExerciseBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    public BottomDialogExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers indices 0 through 6, and the id table supplies 2 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public BottomDialogExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (FrameLayout) bindings[0]
                , (TextView) bindings[6]
                , (View) bindings[2]
                , (NestedScrollView) bindings[5]
                , (TextView) bindings[4]
        );
        // Both views located without ids have their tags cleared after lookup.
        this.closeIcon.setTag(null);
        this.container.setTag(null);
        setRootTag(root);

        // Created once and kept final; source id 1 is passed in, but onClick ignores it.
        this.mClickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the only bit executeBindings tests, so this is what gets the close
            // listener attached.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setExercise((V2BottomDialogExercise) variable);
        } else if (2 == variableId) {
            setViewModel((SharedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setExercise(@Nullable V2BottomDialogExercise Exercise) {
        this.mExercise = Exercise;
        synchronized (this) {
            // Bit 0x1 is recorded, but executeBindings does not test it; a new exercise needs no
            // view update because onClick reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(@Nullable SharedViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, flags 0x4 or 0x5 attach the listener, while 0x1 alone just clears the word
        // without touching the view.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeIcon.setOnClickListener(mClickListener);
        }
    }

    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener mClickListener;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fakeView, 2);
        sViewsWithIds.put(R.id.bottomDialogExerciseBodyConstraintLayout, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.description, 6);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Copying to a local keeps the null check and the call on the same object, and with no
        // exercise bound the tap does nothing.
        final V2BottomDialogExercise vm = mExercise;
        final boolean viewModelNotNull = vm != null;
        if (viewModelNotNull) {
            vm.slideOutAndDismiss();
        }
    }
}
