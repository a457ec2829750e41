/*
 * Holds final references to a LinearLayout row and three TextViews for its label, value and unit.
 * The constructor stores them in parameter order after ViewDataBinding receives the binding
 * component, root and local field count.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  public ThreeTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rowLayout, TextView labelText, TextView valueText, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowLayout = rowLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.unitText = unitText;
  }
}
