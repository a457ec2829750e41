/*
 * Holds final references to the views of a program card, which has two parallel bodies: a plain
 * set and a set with a Finish suffix, each with a card and a body layout. A subclass locates every
 * view and passes them in. This class only stores them and sets neither visibility nor content.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractProgramCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bodyConstraintLayout;

  @NonNull
  public final ConstraintLayout bodyConstraintLayoutFinish;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView icPlayImageView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView imageImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final CardView programCardView;

  @NonNull
  public final CardView programCardViewFinish;

  /**
   * Nine views arrive in a fixed parameter order that differs from layout index order, so a
   * subclass must match each argument to its slot. A view swapped with another of the same type
   * would still compile but fill the wrong field.
   */
  public AbstractProgramCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bodyConstraintLayout, ConstraintLayout bodyConstraintLayoutFinish,
      LinearLayout rootLayout, ImageView icPlayImageView, ImageView iconImageView,
      ImageView imageImageView, TextView nameTextView, CardView programCardView,
      CardView programCardViewFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyConstraintLayout = bodyConstraintLayout;
    this.bodyConstraintLayoutFinish = bodyConstraintLayoutFinish;
    this.rootLayout = rootLayout;
    this.icPlayImageView = icPlayImageView;
    this.iconImageView = iconImageView;
    this.imageImageView = imageImageView;
    this.nameTextView = nameTextView;
    this.programCardView = programCardView;
    this.programCardViewFinish = programCardViewFinish;
  }
}
