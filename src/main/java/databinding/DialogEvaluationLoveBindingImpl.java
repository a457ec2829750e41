/*
 * Connects a rating dialog layout to a DialogEvaluationModuleLove and routes clicks on three views
 * back to it. The constructor maps eight view slots, wraps this object in three ClickListeners
 * with source ids 1 to 3, and calls invalidateAll, whose 0x2 bit makes the first executeBindings
 * attach those listeners. setVariable and setEvaluationModule store the module and set bit 0x1.
 * onClick reads the module field at click time, so a module set after the listeners are attached
 * is still the one called. The dirty flags are read and written only under this object's lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.prefs.BR;
import app.prefs.R;
import callback.ClickListeners;
import client.boonbon.boonbonsdk.evaluationmodule.DialogEvaluationModuleLove;

public class DialogEvaluationLoveBindingImpl extends DialogEvaluationLoveBinding implements ClickListeners.ClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 come from ids. Slots 1 to 3 are not in this map, so mapBindings fills them
        // from the views' own binding tags.
        sViewsWithIds.put(R.id.rating_card, 4);
        sViewsWithIds.put(R.id.dialog_image, 5);
        sViewsWithIds.put(R.id.message_text, 6);
        sViewsWithIds.put(R.id.note_text, 7);
    }
    @NonNull
    public final FrameLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener laterListener;
    @Nullable
    public final android.view.View.OnClickListener dismissListener;
    @Nullable
    public final android.view.View.OnClickListener rateListener;

    public DialogEvaluationLoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root at 0 plus indices 1 to 7, which the constructor below uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogEvaluationLoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (CardView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // Clears the tags mapBindings read on the four tagged views; setRootTag then stores this
        // binding on the root view.
        this.dismissButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.noTextView.setTag(null);
        setRootTag(root);
        // the numbers are the source ids handed back to onClick
        this.laterListener = new ClickListeners(this, 3);
        this.dismissListener = new ClickListeners(this, 1);
        this.rateListener = new ClickListeners(this, 2);
        // Runs after the three listeners exist, so the rebind it schedules attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and discards any pending module bit. Bit 0x2 alone
                // is enough, because executeBindings checks no other bit.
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
        // Only BR.dialog is accepted; any other id leaves the binding unchanged and returns false.
        // A value of another type throws ClassCastException from the cast, while null passes
        // through and clears the module.
        if (BR.dialog == variableId) {
            setEvaluationModule((DialogEvaluationModuleLove) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the module before setting bit 0x1, then notifies observers of BR.dialog and schedules
     * a rebind. Example: with the flags at 0 after a first bind, this leaves 0x1, so the next
     * executeBindings attaches nothing and clicks reach the new module through the field.
     */
    public void setEvaluationModule(@Nullable DialogEvaluationModuleLove EvaluationModule) {
        this.EvaluationModule = EvaluationModule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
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
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the view updates sets its bit afresh and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // A later invalidateAll sets 0x2 again, and this branch then reattaches the same final
            // listener objects.
            this.dismissButton.setOnClickListener(dismissListener);
            this.actionButton.setOnClickListener(rateListener);
            this.noTextView.setOnClickListener(laterListener);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case matches the id given to its ClickListeners: 1 dismisses the dialog, 2 calls
        // onRateClicked, and 3 calls showFeedbackQuestion. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                DialogFragment dialog = EvaluationModule;
                // A click that arrives before a module is set, or after the module is cleared with
                // null, is ignored.
                if (dialog != null) {
                    // dismiss is the DialogFragment method; the module can be assigned to that
                    // type because its class extends DialogFragment.
                    dialog.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                DialogEvaluationModuleLove evaluationModule = EvaluationModule;
                if (evaluationModule != null) {
                    evaluationModule.onRateClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                DialogEvaluationModuleLove evaluationModule = EvaluationModule;
                if (evaluationModule != null) {
                    evaluationModule.showFeedbackQuestion();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L evaluation module changed, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
