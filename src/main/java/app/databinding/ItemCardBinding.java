/*
 * Holds the seven views of a card item as final fields for a subclass to fill in. It binds no
 * variables, so the constructor only forwards the binding component, root and local field count to
 * ViewDataBinding and stores each view in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View bottomView;

  /**
   * The three plain View arguments share one type and are told apart only by position, so swapping
   * them compiles but stores each in the wrong field.
   */
  public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, ConstraintLayout rootLayout, TextView titleTextView,
      ImageView imageView, View overlayView, CardView cardView, View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
    this.imageView = imageView;
    this.overlayView = overlayView;
    this.cardView = cardView;
    this.bottomView = bottomView;
  }
}
