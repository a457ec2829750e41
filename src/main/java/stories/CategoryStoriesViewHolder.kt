package stories

import app.databinding.StoriesListBinding
import com.pelneren.faceyoga.data.model.CategoriesData
import ui.base.BindingViewHolder

/**
 * One row of the all-stories screen: the category's name above its stories strip. A tap on a story
 * is handled by the strip itself (StoriesListView opens the story viewer).
 */
class CategoryStoriesViewHolder(
    viewDataBinding: StoriesListBinding,
    itemCount: Int
) : BindingViewHolder<CategoriesData, StoriesListBinding>(viewDataBinding, itemCount) {

    override fun bind(data: CategoriesData, position: Int) {
        binding.nameCategoryTextView.text = data.category
        binding.storiesListView.setStories(data.stories)
        binding.executePendingBindings()
    }
}
