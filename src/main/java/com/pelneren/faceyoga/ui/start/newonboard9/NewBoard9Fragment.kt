/*
 * Lists the ResultPeriod options as tappable rows and keeps exactly one of them selected after a
 * tap. handleEvent unpacks ShowResultPeriodDataListState into renderPeriods, which redraws all
 * rows. A tap updates isSelected on the shared period objects and sends the same list as
 * ResultPeriodDataIntent. NewBoard9ViewModel stores that list and posts it back as a fresh state.
 */
package com.pelneren.faceyoga.ui.start.newonboard9

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.audio.base.BackgroundAudioFragment
import app.databinding.NewBoard9Binding
import app.databinding.TextBaseBinding
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.getContextColor
import client.boonbon.boonbonsdk.utilities.ext.getStatusBarHeight
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import client.boonbon.boonbonsdk.utilities.ext.resourcesDpToPxInt
import client.boonbon.boonbonsdk.utilities.ext.setLightSystemBars
import com.pelneren.faceyoga.R
import resultperiod.ResultPeriod

class NewBoard9Fragment :
    BackgroundAudioFragment<NewBoard9ViewModel, NewBoard9Binding>() {

    /**
     * The layoutId getter hands out this layout resource.
     */
    private var layoutId21 = R.layout.fragment_new_onboard9

    companion object {
        fun newInstance(): NewBoard9Fragment {
            return NewBoard9Fragment()
        }
    }

    override val screenName: String
        get() = "NewBoard9Fragment"

    override fun provideViewModel(): NewBoard9ViewModel {
        return createViewModel(NewBoard9ViewModel::class.java)
    }

    private fun renderPeriods(resultPeriods: List<ResultPeriod>) {
        // nextTextView is enabled only when some period has isSelected set. An empty list or no
        // selection leaves it disabled.
        binding.nextTextView.isEnabled = resultPeriods.find { it.isSelected } != null

        // The rows are rebuilt on every call, so removing the old ones first keeps a redraw after
        // a tap from doubling the list.
        binding.resultPeriodLinearLayout.removeAllViews()
        resultPeriods.forEach { period ->
            val item = requireContext().inflateBinding<TextBaseBinding>(R.layout.bother_item)
            item.textView.setText(period.title)
            item.textView.setBackgroundResource(if (period.isSelected) R.drawable.bg_button_bother_selected else R.drawable.bg_button_bother_un_selected)
            item.textView.setTextColor(
                requireContext().getContextColor(
                    if (period.isSelected) R.color.white else R.color.black
                )
            )

            // Only the tapped entry stays selected
            item.textView.setOnClickListener { _ ->
                resultPeriods.forEach { item ->
                    item.isSelected = item.id == period.id
                }

                // The list passed on is the rendered instance itself, already updated above, so
                // the stored selection matches the tap.
                handleAppIntent(NewBoard9Intent.ResultPeriodDataIntent(resultPeriods))
            }

            binding.resultPeriodLinearLayout.addView(item.root)


            // The cast throws ClassCastException unless the text view's params are
            // LinearLayout.LayoutParams, so the row layout has to provide that type.
            val lp = item.textView.layoutParams as LinearLayout.LayoutParams

            lp.apply {
                height = resources.resourcesDpToPxInt(60)

                // Each row gets a height of 60 dp. Any period whose id is not 0 also gets a 24 dp
                // top margin, so ids 0, 1 and 2 are spaced 0, 24 and 24 dp from the row above.
                if (period.id != 0) {
                    topMargin = resources.resourcesDpToPxInt(24)
                }
            }
            // Reassigning the params through setLayoutParams makes the view apply the new height
            // and margin on its next layout.
            item.textView.layoutParams = lp
        }
    }

    override val layoutId: Int
        get() = layoutId21

    override fun initView(view: View, savedInstanceState: Bundle?) {
        requireActivity().setLightSystemBars(false)
        // Padding the top by the status bar height keeps the content below the status bar.
        binding.rootConstraintLayout.setPadding(0, requireActivity().getStatusBarHeight(), 0, 0)
    }

    override fun handleEvent(state: ViewState) {
        // Only ShowResultPeriodDataListState triggers a redraw. Any other ViewState is ignored.
        when (state) {
            is NewBoard9State.ShowResultPeriodDataListState -> {
                renderPeriods(state.resultPeriods)
            }
        }
    }

}
