/*
 * Renders a single-choice list of practices, with each item inflated as a tappable row. Selected
 * rows get white text on the selected background. A tap marks only that item selected and sends
 * the whole list through handleAppIntent as PracticeDataIntent; the view model saves and reposts
 * it, and handleEvent rebuilds every row from that state.
 */
package com.pelneren.faceyoga.ui.start.newonboard5

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import app.audio.base.BackgroundAudioFragment
import app.databinding.NewBoard5Binding
import app.databinding.TextBaseBinding
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.getContextColor
import client.boonbon.boonbonsdk.utilities.ext.getStatusBarHeight
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import client.boonbon.boonbonsdk.utilities.ext.resourcesDpToPxInt
import client.boonbon.boonbonsdk.utilities.ext.setLightSystemBars
import com.pelneren.faceyoga.R
import practices.PracticeItem

class NewBoard5Fragment : BackgroundAudioFragment<NewBoard5ViewModel, NewBoard5Binding>() {
    override val screenName: String get() = "NewBoard5Fragment"
    @LayoutRes
    override val layoutId: Int =  R.layout.fragment_new_onboard5
    companion object {
        fun newInstance() = NewBoard5Fragment()
    }

    override fun provideViewModel(): NewBoard5ViewModel {
      return  createViewModel(NewBoard5ViewModel::class.java)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        requireActivity().setLightSystemBars(false)
        binding.rootLayout.setPadding(0, requireActivity().getStatusBarHeight(), 0, 0)

    }

    override fun handleEvent(state: ViewState) {
        when (state) {
            is NewBoard5State.ShowPracticeDataListState ->
            {
                showPracticeData(state.listPracticeData)
            }
        }
    }

    fun showPracticeData(list: List<PracticeItem>) {
        // The title is enabled only while at least one item is selected.
        binding.titleText.isEnabled = list.find { it.isSelected } != null
        // Rows are rebuilt from scratch for each state, so the old rows are removed first.
        binding.practiceLayout.removeAllViews()
        list.forEach { item ->
            val binding = requireContext().inflateBinding<TextBaseBinding>(R.layout.bother_item)
            binding.textView.setText(item.title)
            binding.textView.setBackgroundResource(if (item.isSelected) R.drawable.bg_button_bother_selected else R.drawable.bg_button_bother_un_selected)
            binding.textView.setTextColor(requireContext().getContextColor(if (item.isSelected) R.color.white else R.color.black))
            binding.textView.setOnClickListener {
                // Items are changed in place: the item whose id equals the clicked id becomes
                // selected and all others are cleared, so with unique ids exactly one stays
                // selected.
                list.forEach { i ->
                    i.isSelected = i.id == item.id
                }
                handleAppIntent(NewBoard5Intent.PracticeDataIntent(list))
            }
            this.binding.practiceLayout.addView(binding.root)
            // The cast requires the text view's params to be LinearLayout params; row height is
            // fixed at 60 dp.
            val lp = binding.textView.layoutParams as LinearLayout.LayoutParams
            lp.height = resources.resourcesDpToPxInt(60)
            // Only the item with id 0 gets no top margin; for example, ids 0, 1 and 2 get margins
            // of 0, 24 and 24 dp.
            if (item.id != 0) {
                lp.topMargin = resources.resourcesDpToPxInt(24)
            }
            binding.textView.layoutParams = lp
        }
    }

}
