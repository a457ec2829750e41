/*
 * Holds final references to the views of an article list item: a root ConstraintLayout, an article
 * image, a title and two bookmark views. A concrete subclass supplies these views through the
 * constructor after mapping them from the inflated layout. This class keeps no data variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ArticleItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icBookmarksImageView;
    @NonNull
    public final View icBookmarksView;
    @NonNull
    public final ImageView imageArticleImageView;

    @NonNull
    public final ConstraintLayout rootConstraintLayout;

    @NonNull
    public final TextView titleArticle;

    /**
     * Callers must pass views in parameter order, not field order. The two ImageView arguments
     * share a type, so swapping them would still compile but fill the wrong fields.
     */
    public ArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootConstraintLayout, ImageView icBookmarksImageView, View icBookmarksView, ImageView imageArticleImageView, TextView titleArticle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootConstraintLayout = rootConstraintLayout;
        this.icBookmarksImageView = icBookmarksImageView;
        this.icBookmarksView = icBookmarksView;
        this.imageArticleImageView = imageArticleImageView;
        this.titleArticle = titleArticle;
    }
}
