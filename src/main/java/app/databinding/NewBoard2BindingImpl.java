/*
 * Binds an onboarding page whose only dynamic part is a continue view that calls
 * NewBoard2ViewModel.onContinue. The constructor maps ten views, clears the tags on the root and
 * the continue text view, creates one click listener and marks everything dirty. The first bind
 * pass then attaches that listener. The view model comes in through setVariable with id 4 and is
 * read again on every click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import click.ClickListener;

import com.pelneren.faceyoga.R;
import com.pelneren.faceyoga.ui.start.newonboard2.NewBoard2ViewModel;
import com.pelneren.faceyoga.ui.views.ProgressOnBoarding;

public class NewBoard2BindingImpl extends AbstractBoardBinding implements ClickListener.ClickHandler {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids fill indexes 2 to 9. Index 0 is the root, and index 1 is left for a view reached through
    // its layout tag.
    sViewsWithIds.put(R.id.progressOnBoarding, 2);
    sViewsWithIds.put(R.id.titleTextView, 3);
    sViewsWithIds.put(R.id.infoConstraintLayout, 4);
    sViewsWithIds.put(R.id.titleBodyTextView, 5);
    sViewsWithIds.put(R.id.titleBodyValueTextView, 6);
    sViewsWithIds.put(R.id.titleBodySub0TextView, 7);
    sViewsWithIds.put(R.id.titleBodySub1TextView, 8);
    sViewsWithIds.put(R.id.gerlsImageView, 9);
  }

  public long mDirtyFlags = -1L;

  public NewBoard2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public NewBoard2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]
      , (TextView) bindings[1]
      , (ImageView) bindings[9]
      , (ConstraintLayout) bindings[4]
      , (ProgressOnBoarding) bindings[2]
      , (TextView) bindings[7]
      , (TextView) bindings[8]
      , (TextView) bindings[5]
      , (TextView) bindings[6]
      , (TextView) bindings[3]
      );
    this.rootLayout.setTag(null);
    this.continueTextView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the invalidate-all bit and the one that attaches the listener. Bit 0x1 marks a
      // new view model.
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
    if (4 == variableId) {
      setViewModel((NewBoard2ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Setting a model raises only bit 0x1, so the rebind it requests does not reattach the listener.
   * The listener already reads the live field.
   */
  public void setViewModel(@Nullable NewBoard2ViewModel ViewModel) {
    this.viewModel = ViewModel;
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction the flags are 0x2, so the listener is set. A later pass holding
    // only 0x1 skips this block.
    if ((dirtyFlags & 0x2L) != 0) {
      this.continueTextView.setOnClickListener(mCallback);
    }
  }

  // callback impls
  @Nullable
  public final View.OnClickListener mCallback;

  // callback methods
  @Override
  public final void onClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    NewBoard2ViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // A null view model turns the click into a no-op.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onContinue();
    }
  }
}
