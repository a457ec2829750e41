/*
 * Shows story categories in a RecyclerView for the document menu entry. handleEvent forwards
 * ListCategoriesData to showCategories. If an adapter is already set, showCategories refreshes it
 * with setItems. On the first delivery it instead creates one with a mutable copy of the list, the
 * category_stories_item layout and StoryHolderFactory, whose rows are CategoryStoriesViewHolder.
 */
package com.pelneren.faceyoga.ui.screens.allstories

import android.os.Bundle
import android.view.View
import app.audio.base.AudioControl
import app.audio.base.BackgroundAudioFragment
import billing.ViewState
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.model.CategoriesData
import app.databinding.AllStoriesBinding
import app.databinding.StoriesListBinding
import menu.MenuFragment
import stories.CategoryStoriesViewHolder
import ui.base.BindingAdapter
import ui.base.BindingViewHolder

class AllStoriesFragment :
    BackgroundAudioFragment<AllStoriesViewModel, AllStoriesBinding>(),
    MenuFragment,
    AudioControl {

    override val screenName: String = "AllStoriesFragment"

    companion object {
        fun newInstance(): AllStoriesFragment {
            return AllStoriesFragment()
        }
    }

    /**
     * Matches the entry AllStoriesViewModel selects in the shared view model on resume.
     */
    override val menuItemId: Int = R.id.navigation_document
    override val layoutId: Int = R.layout.fragment_all_stories

    override fun initView(view: View, savedInstanceState: Bundle?) {

    }

    override fun provideViewModel() = createViewModel(AllStoriesViewModel::class.java)

    /**
     * Any state other than ListCategoriesData is ignored.
     */
    override fun handleEvent(state: ViewState) {
        when (state) {
            is StoriesViewState.ListCategoriesData -> showCategories(state.listCategoriesData)
        }
    }

    fun showCategories(categories: List<CategoriesData>) {
        val adapter =
            binding.categoryStoriesRecyclerView.adapter as? BindingAdapter<CategoriesData, StoriesListBinding>
        if (adapter != null) {
            adapter.setItems(categories)
        } else {
            binding.categoryStoriesRecyclerView.adapter = BindingAdapter(
                items = categories.toMutableList(),
                layouts = listOf(R.layout.category_stories_item),
                holderFactory = StoryHolderFactory
            )
        }
    }

    private object StoryHolderFactory :
        (StoriesListBinding, Int) -> BindingViewHolder<CategoriesData, StoriesListBinding> {
        override fun invoke(
            viewDataBinding: StoriesListBinding,
            viewType: Int
        ): BindingViewHolder<CategoriesData, StoriesListBinding> {
            // No cast is needed because CategoryStoriesViewHolder already has the holder type the
            // adapter expects.
            return CategoryStoriesViewHolder(viewDataBinding, viewType)
        }
    }

}
