/*
 * Keeps final references to a switcher row's MotionLayout, its background container and its label,
 * so callers can drive the transition and set the text directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSwitcherRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgContLinearLayout;

  @NonNull
  public final MotionLayout switcherMotionLayout;

  @NonNull
  public final TextView switcherRowTextView;

  /**
   * The MotionLayout is the second argument, and in the concrete binding it is the row's root
   * view.
   */
  public AbstractSwitcherRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgContLinearLayout, MotionLayout switcherMotionLayout,
      TextView switcherRowTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContLinearLayout = bgContLinearLayout;
    this.switcherMotionLayout = switcherMotionLayout;
    this.switcherRowTextView = switcherRowTextView;
  }
}
