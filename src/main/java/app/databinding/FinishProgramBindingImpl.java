/*
 * Wires the three action views of the finish-program screen to a FinishProgramViewModel. The
 * constructor maps fifteen views, clears the binding tags on the root and the three clickable
 * views, creates three numbered click listeners and marks everything dirty. The first
 * executeBindings pass then attaches the listeners. A click reaches onClick with its number, which
 * picks the view-model method. Because the current model is read at click time, a model set later
 * still receives clicks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import click.ClickListener;

import com.google.android.material.textview.MaterialTextView;
import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.data.SharedViewModel;
import com.pelneren.faceyoga.ui.screens.finishprogram.FinishProgramViewModel;
import com.pelneren.faceyoga.ui.views.HowWasView;

public class FinishProgramBindingImpl extends AbstractFinishProgramBinding implements ClickListener.ClickHandler {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids cover indexes 4 to 14. Index 0 is the root, and indexes 1 to 3 are the three tagged
    // views cleared below, which mapBindings finds through their tags rather than through this
    // table.
    sViewsWithIds.put(R.id.finishProgramPage0ConstraintLayout, 4);
    sViewsWithIds.put(R.id.titlePage0TextView, 5);
    sViewsWithIds.put(R.id.subTitlePage0TextView, 6);
    sViewsWithIds.put(R.id.howWasView, 7);
    sViewsWithIds.put(R.id.percentMaterialTextView, 8);
    sViewsWithIds.put(R.id.cardView, 9);
    sViewsWithIds.put(R.id.finishProgramPage1ConstraintLayout, 10);
    sViewsWithIds.put(R.id.titlePage1TextView, 11);
    sViewsWithIds.put(R.id.subTitlePage1TextView, 12);
    sViewsWithIds.put(R.id.frameLayout, 13);
    sViewsWithIds.put(R.id.closeView, 14);
  }

  /**
   * Each listener carries the number that onClick switches on: 1 completes the program, 2 saves
   * progress and 3 saves the program entity.
   */
  @Nullable
  public final View.OnClickListener mCallback1;
  @Nullable
  public final View.OnClickListener mCallback2;
  @Nullable
  public final View.OnClickListener mCallback3;

  public long mDirtyFlags = -1L;

  public FinishProgramBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public FinishProgramBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]
      , (CardView) bindings[9]
      , (View) bindings[14]
      , (ConstraintLayout) bindings[4]
      , (ConstraintLayout) bindings[10]
      , (FrameLayout) bindings[13]
      , (HowWasView) bindings[7]
      , (MaterialTextView) bindings[8]
      , (View) bindings[2]
      , (TextView) bindings[3]
      , (TextView) bindings[1]
      , (TextView) bindings[6]
      , (TextView) bindings[12]
      , (TextView) bindings[5]
      , (TextView) bindings[11]
      );
    this.rootLayout.setTag(null);
    this.saveProgramView.setTag(null);
    this.saveProgressView.setTag(null);
    this.completeProgramView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    mCallback2 = new ClickListener(this, 2);
    mCallback3 = new ClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is the invalidate-all bit and the only one executeBindings checks. Bit 0x1 records
      // a new finish view model.
      mDirtyFlags = 0x4L;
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
    // Id 4 routes to the finish model and id 3 to the shared model. Any other id returns false.
    if (4 == variableId) {
      setFinishViewModel((FinishProgramViewModel) variable);
    }
    else if (3 == variableId) {
      setSharedViewModel((SharedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the shared model: there is no dirty bit, no change notice and no rebind, and no
   * code in this class reads it.
   */
  public void setSharedViewModel(@Nullable SharedViewModel SharedViewModel) {
    this.sharedViewModel = SharedViewModel;
  }

  /**
   * Sets bit 0x1 and asks for a rebind, but executeBindings acts only on bit 0x4, so the listeners
   * are not reattached. They do not need to be, because onClick reads this field on each click.
   */
  public void setFinishViewModel(@Nullable FinishProgramViewModel FinishViewModel) {
    this.finishViewModel = FinishViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a change made during the pass schedules
    // a fresh pass instead of being lost. Example: right after construction the flags are 0x4, so
    // the listeners are set. After only setFinishViewModel they are 0x1, and 0x1 & 0x4 is 0, so
    // nothing is touched.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.saveProgramView.setOnClickListener(mCallback3);
      this.saveProgressView.setOnClickListener(mCallback2);
      this.completeProgramView.setOnClickListener(mCallback1);
    }
  }

  // callback methods
  @Override
  public final void onClick(int sourceId , View callbackArg_0) {
    // A sourceId outside 1 to 3 matches no case and the click is dropped. With a null finish
    // model, every case does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        FinishProgramViewModel finishViewModel = this.finishViewModel;

        // finishViewModel != null
        boolean finishViewModelJavaLangObjectNull = false;

        finishViewModelJavaLangObjectNull = (finishViewModel) != (null);
        if (finishViewModelJavaLangObjectNull) {
          finishViewModel.completeProgram();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        FinishProgramViewModel finishViewModel = this.finishViewModel;

        // finishViewModel != null
        boolean finishViewModelJavaLangObjectNull = false;

        finishViewModelJavaLangObjectNull = (finishViewModel) != (null);
        if (finishViewModelJavaLangObjectNull) {
          finishViewModel.saveProgress();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        FinishProgramViewModel finishViewModel = this.finishViewModel;

        // finishViewModel != null
        boolean finishViewModelJavaLangObjectNull = false;

        finishViewModelJavaLangObjectNull = (finishViewModel) != (null);
        if (finishViewModelJavaLangObjectNull) {
          finishViewModel.saveProgramEntity();
        }
        break;
      }
    }
  }
}
