/*
 * Holds the root FrameLayout of a subscription screen and a public, @Bindable view model field
 * that starts null; the constructor forwards the binding component, root and local field count to
 * ViewDataBinding and stores the frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.screens.subscriptions.PremiumSubscriptionViewModel;

public abstract class PremiumSubscriptionBinding extends ViewDataBinding {
  @Bindable
  public PremiumSubscriptionViewModel mPremiumSubscriptionViewModel;

  @NonNull
  public final FrameLayout frameLayout;

  public PremiumSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }
}
