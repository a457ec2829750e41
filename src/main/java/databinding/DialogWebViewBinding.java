/*
 * Binds dialog_web_view directly on ViewDataBinding: the root LinearLayout, the close ImageView,
 * the WebView and the ProgressBar are all fields here, found in one mapBindings pass. The public
 * two-argument constructor fills a four-slot array, and the second constructor casts slot 0 to the
 * root and slots 1 to 3 to the views registered by id. Nothing is bound from variables, so
 * executeBindings only clears the flag that invalidateAll sets.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the legal pages dialog (dialog_web_view): the close button, the web view and its loading
 * bar, as DialogWebView reads them.
 */
public class DialogWebViewBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // closeButton lands in bindings[1], webView in 2 and progressBar in 3. The casts in the
        // constructor depend on these numbers, so adding an id means adding a slot and raising the
        // count of 4.
        sViewsWithIds.put(app.prefs.R.id.closeButton, 1);
        sViewsWithIds.put(app.prefs.R.id.webView, 2);
        sViewsWithIds.put(app.prefs.R.id.progressBar, 3);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.webkit.WebView webView;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    public DialogWebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 for the root and one for each registered id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, so onFieldChange never
        // leads to a rebind.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.closeButton = (android.widget.ImageView) bindings[1];
        this.webView = (android.webkit.WebView) bindings[2];
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings reports true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from a variable, so a pass only clears the pending flags.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
