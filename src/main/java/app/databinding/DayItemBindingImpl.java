/*
 * Binds a day row layout that has no variables. The constructor collects seven views into an
 * array, hands them to the parent in its field order, clears the root's tag and schedules one bind
 * pass. That pass only resets the dirty flags, because nothing is bound from data, so the class
 * serves as a holder for its views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.R;

public class DayItemBindingImpl extends AbstractDayItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Indexes 1 to 6 come from view ids and index 0 is the root, giving seven slots. R.id.name at
    // index 3 ends up in nameTextView because bindings[3] is passed in that parameter's position.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bodyConstraintLayout, 1);
    sViewsWithIds.put(R.id.checkedImageView, 2);
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.dayOrTimeTextView, 4);
    sViewsWithIds.put(R.id.playImageView, 5);
    sViewsWithIds.put(R.id.dividerVerticalView, 6);
  }

  public long mDirtyFlags = -1L;

  public DayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public DayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1]
      , (LinearLayout) bindings[0]
      , (ImageView) bindings[2]
      , (TextView) bindings[4]
      , (View) bindings[6]
      , (TextView) bindings[3]
      , (ImageView) bindings[5]
      );
    this.rootLayout.setTag(null);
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
    // The layout declares no variables, so every id is accepted and nothing is stored.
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
