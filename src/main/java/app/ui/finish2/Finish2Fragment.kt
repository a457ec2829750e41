/*
 * Shows a finish screen with a congratulation title and a list of improvement items, both taken
 * from the store's current category, followed by a numbered list built from two parallel string
 * arrays. initView sets the title and then calls populateItems. populateItems clears both
 * containers before inflating rows, so calling it again rebuilds the lists instead of duplicating
 * them.
 */
package app.ui.finish2

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.audio.base.BackgroundAudioFragment
import app.databinding.AbstractIndexTitleTextBinding
import app.databinding.BaseFinish2Binding
import app.databinding.CheckItemBindingBase
import app.model.Category
import app.ui.base.BaseFinishView
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.fragmentDpToPxInt
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.ui.start.finish2.Finish2ViewModel

class Finish2Fragment :
    BackgroundAudioFragment<Finish2ViewModel, BaseFinish2Binding>(),
    BaseFinishView {

    companion object {
        fun newInstance() = Finish2Fragment()
    }

    /**
     * Backs layoutId, whose getter reads this field on every access rather than caching it.
     */
    var layoutRes = R.layout.fragment_finish2

    override val screenName = "Finish2Fragment"

    override fun provideViewModel(): Finish2ViewModel {
        return createViewModel(Finish2ViewModel::class.java)
    }

    override val layoutId: Int
        get() = layoutRes

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Falls back to the level 1 category when the store has no current category.
        val category = store.getCurrentCategory()
            ?: Category.getCategoryLevel(1)
        binding.congratulationTextView.text = getString(category.getTitleId())

        populateItems()
    }

    /**
     * No view state is handled here, so any event passed in is ignored.
     */
    override fun handleEvent(viewState: ViewState) {
    }

    override fun populateItems() {
        // Cleared first so a repeated call does not append a second copy of the rows.
        binding.afterLevel28Container.removeAllViews()
        val category = store.getCurrentCategory()
            ?: Category.getCategoryLevel(1)

        category.getListImproveId().forEach { id ->
            val binding: CheckItemBindingBase = requireContext().inflateBinding(R.layout.item_after_28)
            binding.itemTextView.text = getString(id)
            val view: View = binding.root
            this.binding.afterLevel28Container.addView(view)
            // The cast works only if the container gave the added row LinearLayout params; the 14
            // dp bottom margin spaces the rows.
            val params: LinearLayout.LayoutParams =
                view.layoutParams as LinearLayout.LayoutParams
            params.bottomMargin = fragmentDpToPxInt(14)
            view.layoutParams = params
        }

        binding.onBoardContainer.removeAllViews()
        val indexArray: Array<String> = resources.getStringArray(R.array.titleTextViewItemFinishOnBoard)
        val textArray: Array<String> = resources.getStringArray(R.array.textTextViewItemFinishOnBoard)

        // Rows are numbered from 1, so index 0 shows "1", and textArray is read at the same
        // position.
        indexArray.forEachIndexed { index, title ->
            val binding: AbstractIndexTitleTextBinding = requireContext().inflateBinding(
                    R.layout.item_finish_on_board)
            binding.indexTextView.text = (index + 1).toString()
            binding.titleTextView.text = title
            binding.textTextView.text = textArray[index]
            this.binding.onBoardContainer.addView(binding.root)
        }
    }
}
