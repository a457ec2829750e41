/*
 * Holds the views of an article screen and two view models, as an abstract base that a subclass
 * fills in through its constructor. The constructor hands the binding component, root and local
 * field count to ViewDataBinding, then stores each view argument in the final field of the same
 * name. The two public model fields start null and are assigned later by subclass setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.data.SharedViewModel;
import com.pelneren.faceyoga.ui.screens.article.ArticleViewModel;

public abstract class ArticleBinding extends ViewDataBinding {
  @Bindable
  public ArticleViewModel mArticleViewModel;

  @Bindable
  public SharedViewModel mSharedViewModel;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView fullTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageArticleImageView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View divider9;

  @NonNull
  public final TextView shortTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The three TextViews and two ImageViews are told apart only by position, so swapping two of
   * them compiles but wires the wrong view.
   */
  public ArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView fullTextView, ImageView imageView, ImageView imageArticleImageView,
      NestedScrollView nestedScrollView, View divider9, TextView shortTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.fullTextView = fullTextView;
    this.imageView = imageView;
    this.imageArticleImageView = imageArticleImageView;
    this.nestedScrollView = nestedScrollView;
    this.divider9 = divider9;
    this.shortTextView = shortTextView;
    this.titleTextView = titleTextView;
  }
}
