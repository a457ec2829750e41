/*
 * Holds the rate prompt's views and its model for subclasses: seven @NonNull views fixed at
 * construction, plus the nullable EvaluationModule variable. The constructor passes the binding
 * component, root and local field count to ViewDataBinding, then stores the views in the order
 * given.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import client.boonbon.boonbonsdk.evaluationmodule.DialogEvaluationModuleLove;

/**
 * Base for the rate prompt (dialog_evaluation_module_love): dismissButton closes the dialog,
 * actionButton rates, noTextView asks for feedback instead.
 */
public abstract class DialogEvaluationLoveBinding extends ViewDataBinding {
    @NonNull
    public final TextView dismissButton;
    @NonNull
    public final CardView ratingCardView;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView messageTextView;
    @NonNull
    public final TextView noTextView;

    @Bindable
    @Nullable
    public DialogEvaluationModuleLove EvaluationModule;

    /**
     * The argument order is dismiss, rating card, icon, action, title, message, no. Two TextViews
     * swapped in a call would still compile but land in the wrong fields.
     */
    public DialogEvaluationLoveBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView dismissButton
            , CardView ratingCardView
            , ImageView iconImageView
            , TextView actionButton
            , TextView titleTextView
            , TextView messageTextView
            , TextView noTextView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dismissButton = dismissButton;
        this.ratingCardView = ratingCardView;
        this.iconImageView = iconImageView;
        this.actionButton = actionButton;
        this.titleTextView = titleTextView;
        this.messageTextView = messageTextView;
        this.noTextView = noTextView;
    }
}
