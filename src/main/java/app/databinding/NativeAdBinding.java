/*
 * Concrete binding for the native ad layout. The id table gives the data binding library indices 1
 * to 5 for the ad views, and the constructor casts them into the base fields and keeps the
 * NativeAdView root. It has no variables and no included layouts, so its binding cycle only sets
 * and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pelneren.faceyoga.R;

public class NativeAdBinding extends NativeAdBaseBinding {

    /**
     * There are no included layouts, so mapBindings finds views by id only.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adMediaMediaView, 1);
        sViewsWithIds.put(R.id.adHeadLineTextView, 2);
        sViewsWithIds.put(R.id.adBodyTextView, 3);
        sViewsWithIds.put(R.id.adCallToActionTextView, 4);
        sViewsWithIds.put(R.id.nativeAdViewView, 5);
    }

    @NonNull
    public final NativeAdView nativeAdRoot;
    public long mDirtyFlags = -1L;

    public NativeAdBinding(@Nullable DataBindingComponent bindingComponent,
                           @NonNull View root) {
        // There are six slots: the root at index 0 plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public NativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (MediaView) bindings[1]
                , (View) bindings[5]
        );
        // The root is the ad container view, and it is kept here rather than in the base class.
        this.nativeAdRoot = (NativeAdView) bindings[0];
        this.nativeAdRoot.setTag(null);
        setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Nothing is nested, so once the flag is cleared nothing is pending.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing is bound; executeBindings just clears it.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
