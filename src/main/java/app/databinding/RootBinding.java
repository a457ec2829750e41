/*
 * Abstract holder for the root layout, with final references to the bottom menu widget, the
 * coordinator layout and a frame container, plus two bindable slots for the root and shared view
 * models. The constructor only stores the three views, so both view model slots start null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import client.boonbon.boonbonsdk.widgets.BottomMenuWidget;

import com.pelneren.faceyoga.data.SharedViewModel;
import com.pelneren.faceyoga.ui.root.RootViewModel;

public abstract class RootBinding extends ViewDataBinding {
    @Bindable
    public RootViewModel rootViewModel;

    @NonNull
    public final BottomMenuWidget bottomMenu;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final FrameLayout container;

    @Bindable
    public SharedViewModel sharedViewModel;

    public RootBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BottomMenuWidget bottomMenu, CoordinatorLayout coordinator, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomMenu = bottomMenu;
        this.coordinator = coordinator;
        this.container = container;
    }
}
