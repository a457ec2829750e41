/*
 * Binds the program selection screen with no data variables: two selectable ConstraintLayout
 * groups of cards and labels, a gradient progress view, a title, info and camera text, and a
 * continue text view. The constructor fills a sixteen-slot array, passes fifteen views to the
 * parent in its own order, keeps the root here, clears its tag and schedules a bind pass that only
 * resets the flags. Nothing here attaches listeners or sets view content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.ui.views.GradientProgressView;

public class ProgramSelectionBindingImpl extends AbstractSelectProgramBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Indexes 1 to 15 come from ids and index 0 is the root, so the array needs sixteen slots.
    sViewsWithIds.put(R.id.gradientProgressView, 1);
    sViewsWithIds.put(R.id.titleTextView, 2);
    sViewsWithIds.put(R.id.selected0ConstraintLayout, 3);
    sViewsWithIds.put(R.id.cardView7, 4);
    sViewsWithIds.put(R.id.textView6, 5);
    sViewsWithIds.put(R.id.cardView6, 6);
    sViewsWithIds.put(R.id.textView9, 7);
    sViewsWithIds.put(R.id.selected1ConstraintLayout, 8);
    sViewsWithIds.put(R.id.cardView8, 9);
    sViewsWithIds.put(R.id.textView8, 10);
    sViewsWithIds.put(R.id.cardView9, 11);
    sViewsWithIds.put(R.id.textView7, 12);
    sViewsWithIds.put(R.id.infoSelectedTextView, 13);
    sViewsWithIds.put(R.id.cameraAccessTextView, 14);
    sViewsWithIds.put(R.id.buttonContinueTextView, 15);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ProgramSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public ProgramSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes the views in its own order, starting with bindings[15], mapped from
    // buttonContinueTextView, and ending with bindings[2], mapped from titleTextView. A swap
    // between two views of the same type would still compile.
    super(bindingComponent, root, 0, (TextView) bindings[15]
      , (TextView) bindings[14]
      , (CardView) bindings[6]
      , (CardView) bindings[4]
      , (CardView) bindings[9]
      , (CardView) bindings[11]
      , (GradientProgressView) bindings[1]
      , (TextView) bindings[13]
      , (ConstraintLayout) bindings[3]
      , (ConstraintLayout) bindings[8]
      , (TextView) bindings[5]
      , (TextView) bindings[12]
      , (TextView) bindings[10]
      , (TextView) bindings[7]
      , (TextView) bindings[2]
      );
    // The root is not among the parent's arguments, so it is cast and kept in this class's own
    // field.
    this.rootLayout = (ConstraintLayout) bindings[0];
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
    // Always true with nothing stored, because the layout has no variables.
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
      mDirtyFlags = 0;
    }
  }
}
