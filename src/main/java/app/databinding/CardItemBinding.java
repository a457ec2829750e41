/*
 * Holds references to a card item's root CardView, icon image and label text, filled in through
 * the constructor by a concrete subclass; it declares no data variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView labelTextView;
    @NonNull
    public final CardView rootCardView;

    /**
     * Arguments arrive root-first even though the root is assigned last, so callers must follow
     * the parameter order.
     */
    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView rootCardView, ImageView iconImageView, TextView labelTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.labelTextView = labelTextView;
        this.rootCardView = rootCardView;
    }
}
