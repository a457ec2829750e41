/*
 * Holds final references to seventeen views of an evaluation form: a title, two ConstraintLayout
 * panels, a CardView, three EditText inputs, a hint, an icon, four labels, three values and a
 * divider. The constructor passes the binding component, root and local field count to
 * ViewDataBinding, then stores each view in its field, so the references are fixed for the
 * binding's life.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EvaluationModuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final CardView ratingCard;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final View divider;

  /**
   * Views are taken by position, and nine parameters share the TextView type. A subclass that
   * passes two of them in the wrong order compiles but fills the wrong fields, for example putting
   * a value view into labelOne.
   */
  public EvaluationModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ConstraintLayout topPanel, ConstraintLayout bottomPanel,
      CardView ratingCard, EditText commentInput, EditText nameInput, EditText emailInput,
      TextView hintView, ImageView iconView, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, TextView valueOne, TextView valueTwo,
      TextView valueThree, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.ratingCard = ratingCard;
    this.commentInput = commentInput;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.hintView = hintView;
    this.iconView = iconView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.divider = divider;
  }
}
