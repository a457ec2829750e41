/*
 * Abstract view holder for the articles screen layout, keeping final references to the title text,
 * bookmark switcher and bookmark list, plus a bindable view model slot, all filled in by the
 * subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.faceyoga.ui.screens.articles.ArticlesViewModel;
import com.pelneren.faceyoga.ui.views.SwitcherTwo;

public abstract class ArticlesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView bookmarksList;

    @NonNull
    public final SwitcherTwo bookmarkSwitcher;

    @Bindable
    public ArticlesViewModel mViewModel;

    @NonNull
    public final TextView titleText;

    /**
     * Each view arrives already cast from the binding array, and _localFieldCount goes straight to
     * the base class.
     */
    public ArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView bookmarksList, SwitcherTwo bookmarkSwitcher, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmarksList = bookmarksList;
        this.bookmarkSwitcher = bookmarkSwitcher;
        this.titleText = titleText;
    }
}
