/*
 * Holds four views of an image-and-text item, set once in the constructor after the binding
 * component, root and local field count are handed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageTextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageImageView;

  @NonNull
  public final TextView textTextView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * tvTitle is an AppCompatTextView and so also a TextView; a caller that swaps it with
   * textTextView compiles but stores each in the wrong field.
   */
  public ItemImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imageImageView, TextView textTextView,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageImageView = imageImageView;
    this.textTextView = textTextView;
    this.tvTitle = tvTitle;
  }
}
