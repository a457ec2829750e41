/*
 * Holds direct, final references to the seven views of a day row, so callers reach them without
 * lookups. A concrete subclass finds the views and passes them in, while ViewDataBinding keeps the
 * root, the binding component and the count of observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDayItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bodyConstraintLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView checkedImageView;

  @NonNull
  public final TextView dayOrTimeTextView;

  @NonNull
  public final View dividerVerticalView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView playImageView;

  public AbstractDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bodyConstraintLayout, LinearLayout rootLayout, ImageView checkedImageView,
      TextView dayOrTimeTextView, View dividerVerticalView, TextView nameTextView,
      ImageView playImageView) {
    // The base constructor must run first. The fields are then set once and never reassigned, so
    // each reference stays the same for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyConstraintLayout = bodyConstraintLayout;
    this.rootLayout = rootLayout;
    this.checkedImageView = checkedImageView;
    this.dayOrTimeTextView = dayOrTimeTextView;
    this.dividerVerticalView = dividerVerticalView;
    this.nameTextView = nameTextView;
    this.playImageView = playImageView;
  }
}
