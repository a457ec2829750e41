/*
 * Binds the article layout: the views are found once, two click listeners are attached on the
 * first rebind, and their clicks are routed to the article view model. Pending work is kept as
 * bits in mDirtyFlags under the object's lock. invalidateAll and setArticleViewModel set bits and
 * request a rebind, and executeBindings takes and clears them. onCallbackClick reads
 * mArticleViewModel when a click happens, so swapping the model needs no new listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.data.SharedViewModel;
import com.pelneren.faceyoga.ui.screens.article.ArticleViewModel;

public class ArticleBindingImpl extends ArticleBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views found by id, each mapped to its slot in the nine-slot bindings array; slots 0, 1
        // and 2 are found another way and cast below to the root layout, divider9 and imageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView2, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.shortTextView, 5);
        sViewsWithIds.put(R.id.cardView3, 6);
        sViewsWithIds.put(R.id.imageArticleImageView, 7);
        sViewsWithIds.put(R.id.fullTextView, 8);
    }

    public ArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match sViewsWithIds and the layout; a view of the wrong class in a
        // slot fails the cast with ClassCastException.
        super(bindingComponent, root, 0, (CardView) bindings[6], (TextView) bindings[8], (ImageView) bindings[2], (ImageView) bindings[7], (NestedScrollView) bindings[3], (View) bindings[1], (TextView) bindings[5], (TextView) bindings[4]);
        this.imageView.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.divider9.setTag((Object) null);
        this.setRootTag(root);
        // Source ids 1 and 2 are what onCallbackClick switches on; both listeners are built once
        // and reused across rebinds.
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback1 = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 requests a full rebind; assigning it rather than OR-ing drops any pending bit
            // 1.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setArticleViewModel((ArticleViewModel) variable);
        } else if (3 == variableId) {
            setSharedViewModel((SharedViewModel) variable);
        } else {
            // Any other id returns false, telling the caller that this layout does not take that
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setArticleViewModel(@Nullable ArticleViewModel ArticleViewModel) {
        this.mArticleViewModel = ArticleViewModel;
        synchronized (this) {
            // Bit 1 marks a new article model, but executeBindings acts only on bit 4, so the
            // rebind requested below leaves the listeners as they are.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setSharedViewModel(@Nullable SharedViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onCallbackClick(int sourceId, @Nullable android.view.View view) {
        // Source 1 is the divider9 listener and navigates back; source 2 is the imageView listener
        // and toggles the favorite; with no model set, a click does nothing.
        if (sourceId == 1) {
            ArticleViewModel vm = this.mArticleViewModel;
            boolean ViewModelIsNotNull = vm != null;
            if (ViewModelIsNotNull) {
                vm.navigateBack();
            }
        } else if (sourceId == 2) {
            ArticleViewModel vm = this.mArticleViewModel;
            boolean ViewModelIsNotNull = vm != null;
            if (ViewModelIsNotNull) {
                vm.toggleFavorite();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and zeroing under one lock means a bit set by a setter during this pass
            // waits for the next rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // After construction the flags are 4, so 4 & 4 is non-zero and both listeners are
        // attached; with only bit 1 pending, 1 & 4 is 0 and nothing is touched.
        if ((dirtyFlags & 4L) != 0L) {
            this.imageView.setOnClickListener(this.mCallback2);
            this.divider9.setOnClickListener(this.mCallback1);
        }
    }
}
