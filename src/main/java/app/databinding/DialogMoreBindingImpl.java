/*
 * Connects the 'more' dialog layout to a DialogMore instance. The constructor maps the root
 * FrameLayout, the card and two text views from a four-slot array, creates one click callback and
 * requests a binding pass. That pass attaches the callback to the card. A card click reaches
 * handleClick, which dismisses whatever DialogMore is held at that moment. Because the click reads
 * the field lazily, a dialog set later through setDialogMore or setVariable(1, ...) needs no view
 * update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.ui.dialogs.DialogMore;

import callback.ClickListener;

public class DialogMoreBindingImpl extends DialogMoreBinding implements ClickListener.ClickHandler  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the two text views have id entries. The root (slot 0) and the card (slot 1) still
        // get slots, so the array holds four.
        sViewsWithIds.put(R.id.titleItemTextView, 2);
        sViewsWithIds.put(R.id.subItemTextView, 3);
    }

    @NonNull
    public final FrameLayout rootFrameLayout;
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Dirty Flags bitwise OR'd used for telling
     * the binding system what expressions must be
     * updated during data binding
     */
    public long mDirtyFlags = -1;

    public DialogMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // passing '4' in the mapBindings method is the size of
        // the array that stores all views that get bound
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the mapping tags on the card and the root.
        this.cardView.setTag(null);
        this.rootFrameLayout = (FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);

        setRootTag(root);
        // The callback is built with id 1 and this as its handler. It is attached during
        // executeBindings, not here.
        this.mCallback1 = new ClickListener(this, 1);

        // Sets only bit 2, the 'all' bit that executeBindings checks, so the first pass wires the
        // card.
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
        // The dialog is held as a DialogFragment, so DialogMore must extend it. viewID is ignored
        // because the card is the only clickable view.
        DialogFragment dialogMore = this.mDialogMore;
        if(dialogMore != null) {
            dialogMore.dismiss();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a bit set by a concurrent setter either
            // lands in this snapshot or stays for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // The listener is attached only on the 'all' bit. Setting a new dialog (bit 1) attaches
        // nothing again, because the existing callback reads the field itself.
        if((dirtyFlags & 2L) != 0) {
            this.cardView.setOnClickListener(mCallback1);
        }
    }
    // flag mapping
    // flag 0 (0x1L): dialogMore
    // flag 1 (0x2L): all
    // flag mapping end

    public void setDialogMore(@Nullable DialogMore dialogMore) {
        this.mDialogMore = dialogMore;
        // whenever we set a new value we set flags
        synchronized (this) {
            // Bit 0 records the dialog change, and executeBindings clears it without any view
            // work.
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the same id setVariable routes here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so an earlier bit is replaced; the full pass covers it
            // anyway.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable. A value of another type fails the cast with
        // ClassCastException.
        if(1 == variableId) {
            setDialogMore((DialogMore) variable);
        }
        else {
            // Unknown ids are reported as not set.
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
