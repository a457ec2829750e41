package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the custom paywall widget (widget_custom): a label, a value and its unit, as
 * LabelGroupView reads them.
 */
public abstract class LabelGroupBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView unitText;

    public LabelGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView labelText
            , TextView valueText
            , TextView unitText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
        this.unitText = unitText;
    }
}
