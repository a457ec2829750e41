/*
 * Holds a final reference to a PremiumSubscriptionView and a @Bindable DialogContacts slot that
 * the constructor leaves null. The view is stored after ViewDataBinding receives the binding
 * component, root and local field count.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import client.boonbon.boonbonsdk.dialog.DialogContacts;
import client.boonbon.boonbonsdk.widgets.PremiumSubscriptionView;

public abstract class PremiumSubscriptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final PremiumSubscriptionView premiumView;

  @Bindable
  public DialogContacts mContacts;

  public PremiumSubscriptionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PremiumSubscriptionView premiumView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.premiumView = premiumView;
  }
}
