/*
 * Binds the finish screen layout. The include and id tables let the data binding library map
 * fourteen views, and the constructor hands most of them to the base class while keeping the root
 * frame and included item binding itself. A click listener created once in the constructor is
 * attached to the continue text during the first executeBindings after invalidateAll. Each click
 * looks up the current view model and calls emitFinish on it. Setting the view model marks bit
 * 0x1, announces property 4 and asks for a rebind, and rebind and pending checks are also
 * forwarded to the included item.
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
import androidx.lifecycle.LifecycleOwner;

import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.ui.start.finish1.Finish1ViewModel;

import app.callback.ClickListener;

public class Finish1BindingImpl extends Finish1FragmentBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout rootFrame;
    @Nullable
    public final AbstractIndexTitleTextBinding itemFinishOnBoard;
    @Nullable
    public final View.OnClickListener clickCallback;
    public long mDirtyFlags = -1L;

    static {
        // There are fourteen slots: the included item lands at index 3 inside the view at index 1,
        // and the id table fixes indices 4 to 13 for views addressed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"item_finish_on_board"}, new int[]{3},
                new int[]{R.layout.item_finish_on_board});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgLinearLayout, 4);
        sViewsWithIds.put(R.id.girlImageView, 5);
        sViewsWithIds.put(R.id.bottomBlockConstraintLayout, 6);
        sViewsWithIds.put(R.id.imageView3, 7);
        sViewsWithIds.put(R.id.firstDateTextView, 8);
        sViewsWithIds.put(R.id.locationOutlineImageView, 9);
        sViewsWithIds.put(R.id.lastDateTextView, 10);
        sViewsWithIds.put(R.id.firstPointView, 11);
        sViewsWithIds.put(R.id.lastPointView, 12);
        sViewsWithIds.put(R.id.subInfoTextView, 13);
    }

    public Finish1BindingImpl(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public Finish1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments bind to the base constructor by position, not by index order, so each index
        // must stay matched to its parameter.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (ConstraintLayout) bindings[6]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[8]
                , (View) bindings[11]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (TextView) bindings[10]
                , (View) bindings[12]
                , (ImageView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[13]
        );
        this.contentLinearLayout.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.itemFinishOnBoard = (AbstractIndexTitleTextBinding) bindings[3];
        setContainedBinding(this.itemFinishOnBoard);
        this.continueTextView.setTag(null);
        setRootTag(root);

        // It is built once and reused, so reattaching it on a later rebind still calls back into
        // this binding.
        this.clickCallback = new ClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The field is read at click time, so a view model set after the listener was attached is
        // still used, and a null one makes the click do nothing.
        Finish1ViewModel vm = this.viewModel;
        if (vm != null) {
            vm.emitFinish();
        }
    }

    public void setViewModel(@Nullable Finish1ViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Id 4 matches the id that setVariable accepts for the view model.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // continueTextView click > viewModel.emitFinish()
        if ((dirtyFlags & 0x2L) != 0) {
            // After invalidateAll the flags are 0x2, so the listener is attached. A later
            // setViewModel leaves only 0x1, which skips this branch because the existing listener
            // already reads the new view model on click.
            this.continueTextView.setOnClickListener(this.clickCallback);
        }

        // Lets the included item apply its own pending changes in the same pass.
        ViewDataBinding.executeBindingsOn(this.itemFinishOnBoard);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return (this.itemFinishOnBoard.hasPendingBindings());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so one call refreshes both bindings.
        this.itemFinishOnBoard.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemFinishOnBoard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.setViewModel((Finish1ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
