/*
 * Binds a layout made of a FrameLayout root and a RecyclerView, and accepts one view model through
 * setVariable. The constructor maps the views into a two-slot array, stores them, tags the root
 * and marks everything dirty. The later executeBindings pass only clears the flags, because no
 * view here reads from the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.ui.screens.allplans.AllPlansViewModel;

public class CategoryAllPlansBindingImpl extends AllPlansBinding3 {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The RecyclerView sits at index 1. Index 0 is the root, which mapBindings places without an
    // id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.categoryAllPlansRecyclerView, 1);
  }

  // views
  @NonNull
  public final FrameLayout rootLayout;

  public long mDirtyFlags = -1L;

  public CategoryAllPlansBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public CategoryAllPlansBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything. Bit 0x1 is left free, and setViewModel never sets it.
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
    // Only variable id 4 is accepted. Any other id returns false, so the caller can tell the
    // variable was ignored.
    if (4 == variableId) {
      setViewModel((AllPlansViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model without setting a dirty bit or requesting a rebind, and executeBindings here
   * never reads it.
   */
  public void setViewModel(@Nullable AllPlansViewModel ViewModel) {
    this.viewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
