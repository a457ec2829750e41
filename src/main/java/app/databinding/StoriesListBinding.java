/*
 * Keeps final references to three views, a LinearLayout, a TextView and a StoriesListView, passed
 * in by a subclass after it finds them. The class adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelneren.faceyoga.ui.views.StoriesListView;

/**
 * Base for one story category row (category_stories_item): the category name above its stories
 * strip.
 */
public abstract class StoriesListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameCategoryTextView;
    @NonNull
    public final StoriesListView storiesListView;

    /**
     * Views are stored as given, without null checks, in this parameter order; _localFieldCount
     * passes to ViewDataBinding unchanged.
     */
    public StoriesListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout
            , TextView nameCategoryTextView
            , StoriesListView storiesListView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameCategoryTextView = nameCategoryTextView;
        this.storiesListView = storiesListView;
    }
}
