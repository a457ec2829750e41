/*
 * Exposes the index, title and body text views of one layout as final fields, which the subclass
 * constructor fills once after the ViewDataBinding base is set up with the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractIndexTitleTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView indexTextView;

  @NonNull
  public final TextView textTextView;

  @NonNull
  public final TextView titleTextView;

  public AbstractIndexTitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView indexTextView, TextView textTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexTextView = indexTextView;
    this.textTextView = textTextView;
    this.titleTextView = titleTextView;
  }
}
