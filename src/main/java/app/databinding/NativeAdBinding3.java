/*
 * Binds a native ad layout and takes no binding variables. Its root is a NativeAdView holding a
 * media card, a media view and three text views. All seven views are looked up once in the
 * constructor: six go to the parent and the root is kept here. The one dirty bit is set by
 * invalidateAll and cleared by executeBindings without changing any view.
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

public class NativeAdBinding3 extends NativeAdBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are found by id; slot 0 is the tagged root.
        viewsWithIds.put(R.id.adMediaCardView, 1);
        viewsWithIds.put(R.id.adMediaMediaView, 2);
        viewsWithIds.put(R.id.adHeadLineTextView, 3);
        viewsWithIds.put(R.id.adBodyTextView, 4);
        viewsWithIds.put(R.id.adCallToActionTextView, 5);
        viewsWithIds.put(R.id.nativeAdViewView, 6);
    }

    @NonNull
    public final com.google.android.gms.ads.nativead.NativeAdView root;
    public long dirtyFlags = -1L;

    public NativeAdBinding3(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 slots: the root plus the six ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includes, viewsWithIds));
    }

    public NativeAdBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Parent order differs from slot order: the body text (slot 4) comes first and the
        // headline (slot 3) third, and the last view is passed as a plain View.
        super(dataBindingComponent, view, 0,
                (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (MediaView) bindings[2]
                , (View) bindings[6]
        );
        // Slot 0 is cast to NativeAdView, so the layout root must have that type or construction
        // throws ClassCastException.
        this.root = (NativeAdView) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        // Leaves a pending bit so the first rebind pass runs and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
