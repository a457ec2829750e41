/*
 * Binds a program card layout with no data variables, so the class only gathers its nine views and
 * stores them in the parent's fields. The constructor maps the views, clears the root tag and
 * schedules a bind pass that just resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.R;

public class ProgramCardBindingImpl extends AbstractProgramCardBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Indexes 1 to 8 come from ids, and index 0 is the LinearLayout root. Each plain view and its
    // Finish twin sit at different indexes, for example programCardView at 1 and
    // programCardViewFinish at 6.
    sViewsWithIds.put(R.id.programCardView, 1);
    sViewsWithIds.put(R.id.bodyConstraintLayout, 2);
    sViewsWithIds.put(R.id.imageImageView, 3);
    sViewsWithIds.put(R.id.nameTextView, 4);
    sViewsWithIds.put(R.id.icPlayImageView, 5);
    sViewsWithIds.put(R.id.programCardViewFinish, 6);
    sViewsWithIds.put(R.id.bodyConstraintLayoutFinish, 7);
    sViewsWithIds.put(R.id.iconImageView, 8);
  }

  public long mDirtyFlags = -1L;

  public ProgramCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ProgramCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's field order, not index order: bindings[2], the body layout,
    // comes first, and the root, bindings[0], comes third.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[2]
      , (ConstraintLayout) bindings[7]
      , (LinearLayout) bindings[0]
      , (ImageView) bindings[5]
      , (ImageView) bindings[8]
      , (ImageView) bindings[3]
      , (TextView) bindings[4]
      , (CardView) bindings[1]
      , (CardView) bindings[6]
      );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag bit and means rebind all.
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
    // No variables exist, so every id is reported as set.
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
