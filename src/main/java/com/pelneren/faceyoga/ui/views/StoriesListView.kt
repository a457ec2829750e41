/*
 * Lists stories in a RecyclerView with snapping. The first setStories call creates a
 * BindingAdapter that inflates stories_item rows. Later calls hand the new list to that adapter.
 * Tapping a story navigates through the shared view model's sdkManager to the story screen for
 * that item.
 */
package com.pelneren.faceyoga.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.databinding.MediaOverlayBinding
import app.databinding.RecyclerBinding
import app.home.StoriesViewHolder
import app.navigation.Screens
import androidx.recyclerview.widget.LinearSnapHelper
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.SharedViewModel
import com.pelneren.faceyoga.data.model.StoriesData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ui.base.BindingAdapter

class StoriesListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), KoinComponent {

    private val viewModel: SharedViewModel by inject()
    private val binding: RecyclerBinding = context.inflateBinding(R.layout.view_storis_list)

    init {
        removeAllViews()
        addView(binding.root)
        // The snap helper settles each scroll with one item lined up in the list.
        LinearSnapHelper().attachToRecyclerView(binding.recyclerView)
    }

    /**
     * The safe cast yields null when no adapter is set or it is of another type, and a new adapter
     * is then created; generic arguments are not checked at runtime.
     */
    fun setStories(storiesDataList: List<StoriesData>) {
        (binding.recyclerView.adapter as? BindingAdapter<StoriesData, MediaOverlayBinding>)
            ?.setItems(storiesDataList)
            ?: run {
                // A mutable copy is given to the new adapter, so it holds its own list separate
                // from the caller's.
                binding.recyclerView.adapter = BindingAdapter(
                    storiesDataList.toMutableList(),
                    listOf(R.layout.stories_item),
                    { viewDataBinding: MediaOverlayBinding, i: Int ->
                        StoriesViewHolder(viewDataBinding, i) { data, _ ->
                            viewModel.sdkManager.navigate(Screens.storyScreen2(data))
                        }
                    }
                )
            }
    }

}
