/*
 * Holds a settings layout: four text views and four SettingsItemView rows assigned once in the
 * constructor, plus bindable SettingsViewModel and SharedViewModel fields. Nothing here reads
 * either model or wires a listener, so a subclass's binding code decides what they drive.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.data.SharedViewModel;
import com.pelneren.faceyoga.ui.screens.settings.SettingsViewModel;
import com.pelneren.faceyoga.ui.views.SettingsItemView;

public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final SettingsItemView notificationsItemView;
    @NonNull
    public final SettingsItemView privacyItemView;
    @NonNull
    public final TextView versionTextView;
    @NonNull
    public final SettingsItemView rateItemView;
    @NonNull
    public final TextView languageTextView;
    @NonNull
    public final SettingsItemView shareItemView;
    @NonNull
    public final TextView emailTextView;

    @Bindable
    public SettingsViewModel viewModel;
    /**
     * Set independently of viewModel.
     */
    @Bindable
    public SharedViewModel sharedViewModel;

    /**
     * Subclasses pass their mapped views by position, so reordering these parameters means
     * changing every caller's argument order.
     */
    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTextView, SettingsItemView notificationsItemView, SettingsItemView privacyItemView, TextView versionTextView, SettingsItemView rateItemView, TextView languageTextView, SettingsItemView shareItemView, TextView emailTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.notificationsItemView = notificationsItemView;
        this.privacyItemView = privacyItemView;
        this.versionTextView = versionTextView;
        this.rateItemView = rateItemView;
        this.languageTextView = languageTextView;
        this.shareItemView = shareItemView;
        this.emailTextView = emailTextView;
    }
}
