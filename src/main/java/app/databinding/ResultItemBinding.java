/*
 * Holds the views of a result list item. These are a root ConstraintLayout, title, subtitle and
 * value texts, a content ConstraintLayout with icon and arrow images, a container CardView, an
 * image, and an 'already' ConstraintLayout. A concrete subclass passes them in through the
 * constructor. This class keeps no data variables and does no binding of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ResultItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentConstraintLayout;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final ImageView arrowImageView;

    @NonNull
    public final TextView subTitleTextView;
    @NonNull
    public final TextView valueTextView;
    @NonNull
    public final CardView containerCardView;

    @NonNull
    public final ConstraintLayout rootConstraintLayout;

    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final ImageView imageImageView;
    @NonNull
    public final ConstraintLayout alreadyConstraintLayout;

    /**
     * Ten views arrive in an order that differs from the field order. Three ImageView and three
     * ConstraintLayout parameters share types, so swapped arguments would still compile and fill
     * the wrong fields.
     */
    public ResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootConstraintLayout, TextView titleTextView, TextView subTitleTextView, ConstraintLayout contentConstraintLayout, ImageView iconImageView, ImageView arrowImageView, TextView valueTextView, CardView containerCardView,
            ImageView imageImageView, ConstraintLayout alreadyConstraintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentConstraintLayout = contentConstraintLayout;
        this.iconImageView = iconImageView;
        this.arrowImageView = arrowImageView;
        this.subTitleTextView = subTitleTextView;
        this.valueTextView = valueTextView;
        this.containerCardView = containerCardView;
        this.rootConstraintLayout = rootConstraintLayout;
        this.titleTextView = titleTextView;
        this.imageImageView = imageImageView;
        this.alreadyConstraintLayout = alreadyConstraintLayout;
    }
}
