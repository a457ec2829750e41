/*
 * Onboarding screen where the user picks one category from the option views in
 * chatOptionBelowFlexboxLayout. The choice lives only in viewModel.selectedCategory.
 * updateOptionSelection rebuilds each child's selected state, background and click listener from
 * that value, and enables continue only when a category is set. A click goes through
 * onOptionSelected, which writes the category and then redraws.
 */
package app.onboard

import android.os.Bundle
import android.view.View
import app.audio.base.BackgroundAudioFragment
import app.databinding.FragmentOnboard1NewBinding
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.logMessage
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.ui.start.StartActivity
import com.pelneren.faceyoga.ui.start.onboard1.Onboard1ViewModel
import app.model.Category
import org.koin.core.component.KoinComponent

class Onboard1Fragment : BackgroundAudioFragment<Onboard1ViewModel, FragmentOnboard1NewBinding>(),
    KoinComponent {


    private var layoutId2: Int = R.layout.fragment_onboard1_new

    override val screenName: String
        get() = "NewOnboard1Fragment"

    override val layoutId: Int
        get() = layoutId2

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.gradientProgressView.setProgress(15f)
    }

    override fun handleEvent(state: ViewState) {
    }

    override fun provideViewModel(): Onboard1ViewModel = createViewModel(Onboard1ViewModel::class.java)

    override fun onPause() {
        pauseBackground()
        super.onPause()
        (requireActivity() as StartActivity).applyStatusBarOffset()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as StartActivity).resetStatusBarOffset()

        // Redraws from the view model on every resume, so an earlier selection shows again.
        updateOptionSelection()
    }

    fun updateOptionSelection() {

        logMessage("kjkjkjkjkl name == ${viewModel.name}")
        // Set continue button enabled state based on selection
        binding.continueButton.isEnabled = viewModel.selectedCategory != null
        val layout = binding.chatOptionBelowFlexboxLayout
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            // Maps the category value to an option id. The pairs are not in order (value 4 selects
            // item2TextView) and must stay the inverse of onOptionSelected.
            val currentName =
                when (viewModel.selectedCategory?.value) {
                    3 -> R.id.item0TextView
                    4 -> R.id.item2TextView
                    1 -> R.id.item3TextView
                    2 -> R.id.item1TextView
                    5 -> R.id.item4TextView
                    9 -> R.id.item5TextView
                    else -> -1
                }
            child.isSelected = child.id == currentName


            // Set background based on selection
            child.setBackgroundResource(
                if (child.isSelected)
                    R.drawable.bg_selected_chat_item
                else
                    R.drawable.bg_unselected_chat_item
            )
            // Each refresh reassigns the listeners, replacing the previous ones.
            child.setOnClickListener {
                onOptionSelected(it)
            }
        }
        for (i in 0 until layout.childCount) {
            if (layout.getChildAt(i).isSelected)
            logMessage("kjkjkjkjkl index == ${i}")

        }
    }

    private fun onOptionSelected(view: View) {
        view.isSelected = true
        // Inverse of the mapping in updateOptionSelection: item2TextView gives 4, which maps back
        // to item2TextView.
        val currentName =
            when (view.id) {
                R.id.item0TextView -> 3
                R.id.item1TextView -> 2
                R.id.item2TextView -> 4
                R.id.item3TextView -> 1
                R.id.item4TextView -> 5
                R.id.item5TextView -> 9
                else -> -1
            }
        // An unknown view id clears the category, so continue is disabled after the refresh.
        viewModel.selectedCategory = if (currentName > -1) Category.fromValue(currentName) else null
        updateOptionSelection()



    }

    companion object {
        fun newInstance(): Onboard1Fragment = Onboard1Fragment()
    }
}
