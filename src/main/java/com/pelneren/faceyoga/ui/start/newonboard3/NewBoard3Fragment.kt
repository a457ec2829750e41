/*
 * Shows the age choice step. The view model posts ShowAgesDataListState, and handleEvent passes
 * its list to showAges, which rebuilds one button per AgeItem. A click marks only that item as
 * selected and sends the whole list back as AgesDataIntent through handleAppIntent. When the view
 * model saves and reposts that list, the buttons are redrawn from the new selection. The next
 * button is enabled only while some age is selected.
 */
package com.pelneren.faceyoga.ui.start.newonboard3

import age.AgeItem
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.audio.base.BackgroundAudioFragment
import app.databinding.NewBoard3Binding
import app.databinding.TextBaseBinding
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.getContextColor
import client.boonbon.boonbonsdk.utilities.ext.getStatusBarHeight
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import client.boonbon.boonbonsdk.utilities.ext.resourcesDpToPxInt
import client.boonbon.boonbonsdk.utilities.ext.setLightSystemBars
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.ui.start.newonboard3.NewBoard3Intent.AgesDataIntent
import com.pelneren.faceyoga.ui.start.newonboard3.NewBoard3ViewState.ShowAgesDataListState

class NewBoard3Fragment :
    BackgroundAudioFragment<NewBoard3ViewModel, NewBoard3Binding>() {

    override var layoutId: Int = R.layout.fragment_new_onboard3
    override val screenName = "NewBoard3Fragment"

    override fun provideViewModel(): NewBoard3ViewModel =
        createViewModel(NewBoard3ViewModel::class.java)

    fun showAges(ages: List<AgeItem>) {
        // No selected age, including an empty list, leaves the next button disabled.
        binding.nextTextView.isEnabled = ages.firstOrNull { it.isSelected } != null
        // Every post rebuilds the buttons from scratch; without clearing, each redraw would append
        // a duplicate set.
        binding.ageLinearLayout.removeAllViews()
        ages.forEach {
            val ageItemBinding = requireContext().inflateBinding<TextBaseBinding>(
                R.layout.bother_item
            )
            val root = ageItemBinding.textView
            root.setText(it.labelRes)
            root.setBackgroundResource(
                if (it.isSelected) R.drawable.bg_button_bother_selected else R.drawable.bg_button_bother_un_selected
            )
            root.setTextColor(
                requireContext().getContextColor(
                    if (it.isSelected) R.color.white else R.color.black
                )
            )
            // The listener captures this call's list and item, so a click edits the same objects
            // that were drawn.
            root.setOnClickListener { _ ->
                onAgeClicked(ages, this, it)
            }
            binding.ageLinearLayout.addView(ageItemBinding.root)
            (root.layoutParams as LinearLayout.LayoutParams).apply {
                height = resources.resourcesDpToPxInt(60)
                // The item with id 0 gets no top margin. With ids 0, 1 and 2 the margins are 0, 24
                // and 24 dp, so the first button sits flush.
                if (it.id != 0) {
                    topMargin = resources.resourcesDpToPxInt(24)
                }
                // Assigning the params back makes the view lay out again with the new height and
                // margin.
                root.layoutParams = this
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        requireActivity().setLightSystemBars(false)
        binding.rootLayout.setPadding(0, requireActivity().getStatusBarHeight(), 0, 0)
    }

    override fun handleEvent(state: ViewState) {
        when (state) {
            is ShowAgesDataListState -> {
                val listAges = state.listAgesData
                showAges(listAges)
            }
        }
    }

    companion object {
        fun newInstance() = NewBoard3Fragment()

        /**
         * The AgeItem objects are changed in place, and the same list instance is then sent on.
         * Clicking id 2 in ids 0 to 2 leaves only id 2 selected.
         */
        fun onAgeClicked(ages: List<AgeItem>, fragment: NewBoard3Fragment, it: AgeItem) {
            // Only the clicked item stays selected
            ages.onEach { age -> age.isSelected = age.id == it.id }
            val action = AgesDataIntent(ages)
            fragment.handleAppIntent(action)
        }
    }
}
