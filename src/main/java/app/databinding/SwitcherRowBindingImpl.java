/*
 * Binds a switcher row whose root is a MotionLayout holding a background LinearLayout and a label,
 * with no data variables. The constructor maps three slots, passes them to the parent, clears the
 * root's tag and schedules a pass that only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.R;

public class SwitcherRowBindingImpl extends AbstractSwitcherRowBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Index 0 is the MotionLayout root, which has no id entry. The container and the label take
    // indexes 1 and 2.
    sViewsWithIds.put(R.id.bgContLinearLayout, 1);
    sViewsWithIds.put(R.id.switcherRowTextView, 2);
  }

  public long mDirtyFlags = -1L;

  public SwitcherRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public SwitcherRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1]
      , (MotionLayout) bindings[0]
      , (TextView) bindings[2]
      );
    // switcherMotionLayout is bindings[0], the root, so clearing its tag here is the same root-tag
    // step the other bindings perform on rootLayout.
    this.switcherMotionLayout.setTag(null);
    setRootTag(root);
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
    // There are no variables, so every id returns true.
    return true;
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
