/*
 * Holds the onboarding loader's root, its ViewPager2 of pages and the LinearLayout of position
 * dots, each stored exactly as the concrete binding passes it in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base for the loader of the onboarding (fragment_new_onboard_loader): the pages and the row of
 * position dots.
 */
public abstract class NewBoardLoaderBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout currentPosLinearLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The dots row comes before viewPager in this parameter list, while NewBoardLoaderBinding maps
     * the pager to slot 1 and the row to slot 2, so callers must pass them in this order.
     */
    public NewBoardLoaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , LinearLayout currentPosLinearLayout
            , ViewPager2 viewPager
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.currentPosLinearLayout = currentPosLinearLayout;
        this.viewPager = viewPager;
    }
}
