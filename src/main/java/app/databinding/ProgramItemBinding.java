/*
 * Holds the views of a program list item, its root layout, card, icon and two texts, in final
 * fields set once by a concrete binding. There is no view model or binding logic, so this class
 * only gives typed access to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgramItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView programCard;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView buttonText;

    /**
     * The views are stored in the order the parameters are given, so a subclass has to pass them
     * in that same order.
     */
    public ProgramItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, CardView programCard, ImageView iconImage, TextView nameText,
        TextView buttonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.programCard = programCard;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.buttonText = buttonText;
    }
}
