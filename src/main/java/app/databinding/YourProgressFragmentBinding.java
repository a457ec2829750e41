/*
 * Declares the views and the bindable view model for the progress screen, for a concrete binding
 * to fill in. A subclass passes nine views, a progress widget, an arc, an ad container, a header
 * and five texts, to the constructor in a fixed order, and every one of them is final. The
 * @Bindable mViewModel is the only reference meant to change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.screens.yourprogress.YourProgressViewModel;
import com.pelneren.faceyoga.ui.views.ArcProgress;
import com.pelneren.faceyoga.ui.views.HeaderView;
import com.pelneren.faceyoga.ui.views.NativeAdViewProgramProgressWidget;

public abstract class YourProgressFragmentBinding extends ViewDataBinding {
    @NonNull
    public final NativeAdViewProgramProgressWidget progressCard;
    @NonNull
    public final ArcProgress progressArc;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final HeaderView headerView;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView percentText;
    /**
     * Bindable so that a subclass can set it and report the change through the data binding
     * property mechanism. This class itself does nothing with it.
     */
    @Bindable
    public YourProgressViewModel mViewModel;

    /**
     * The nine view parameters are positional. Reordering them without changing the subclass's
     * arguments to match would put views into fields of the wrong type.
     */
    public YourProgressFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, NativeAdViewProgramProgressWidget progressCard,
        ArcProgress progressArc, FrameLayout adContainer, TextView titleText, TextView subtitleText,
        HeaderView headerView, TextView valueText, TextView labelText, TextView percentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressCard = progressCard;
        this.progressArc = progressArc;
        this.adContainer = adContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerView = headerView;
        this.valueText = valueText;
        this.labelText = labelText;
        this.percentText = percentText;
    }
}
