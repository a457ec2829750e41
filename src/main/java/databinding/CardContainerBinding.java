/*
 * Holds final references to one card layout's views: a root FrameLayout, a MaterialCardView and
 * three LinearLayouts. The constructor first passes the binding component, root and local field
 * count to ViewDataBinding, then stores each view once, so the references stay fixed for the
 * binding's life.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout subscribeContLinearLayoutId1;

  @NonNull
  public final LinearLayout subscribeContLinearLayoutId2;

  @NonNull
  public final LinearLayout subscribeContLinearLayoutId4;

  /**
   * Views are stored by position. A subclass must pass each view in its matching slot, because
   * swapping two LinearLayouts would still compile but fill the wrong fields.
   */
  public CardContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, MaterialCardView cardView,
      LinearLayout subscribeContLinearLayoutId1, LinearLayout subscribeContLinearLayoutId2,
      LinearLayout subscribeContLinearLayoutId4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.cardView = cardView;
    this.subscribeContLinearLayoutId1 = subscribeContLinearLayoutId1;
    this.subscribeContLinearLayoutId2 = subscribeContLinearLayoutId2;
    this.subscribeContLinearLayoutId4 = subscribeContLinearLayoutId4;
  }
}
