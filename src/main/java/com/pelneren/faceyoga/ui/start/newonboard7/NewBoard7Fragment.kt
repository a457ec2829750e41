/*
 * Shows the SessionTime choices as tappable rows and allows one selection at a time. handleEvent
 * takes the list out of ShowSessionTimeDataListState and gives it to renderSessionTimes, which
 * rebuilds every row. A tap changes isSelected on the shared list objects in place. The whole list
 * then goes out as SessionTimeDataIntent, which NewBoard7ViewModel saves and posts again as a new
 * state.
 */
package com.pelneren.faceyoga.ui.start.newonboard7

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.audio.base.BackgroundAudioFragment
import app.databinding.NewBoard7Binding
import app.databinding.TextBaseBinding
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.getContextColor
import client.boonbon.boonbonsdk.utilities.ext.getStatusBarHeight
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import client.boonbon.boonbonsdk.utilities.ext.resourcesDpToPxInt
import client.boonbon.boonbonsdk.utilities.ext.setLightSystemBars
import com.pelneren.faceyoga.R
import sessiontime.SessionTime

class NewBoard7Fragment :
    BackgroundAudioFragment<NewBoard7ViewModel, NewBoard7Binding>() {

    /**
     * The layoutId getter returns this layout resource.
     */
    private var layoutId20 = R.layout.fragment_new_onboard7

    companion object {
        fun newInstance(): NewBoard7Fragment {
            return NewBoard7Fragment()
        }
    }

    override val screenName: String = "NewBoard7Fragment"

    override fun provideViewModel(): NewBoard7ViewModel {
        return createViewModel(NewBoard7ViewModel::class.java)
    }

    private fun renderSessionTimes(sessionTimes: List<SessionTime>) {
        // The title view is enabled only while some entry has isSelected set. With no selection,
        // or an empty list, it stays disabled.
        binding.titleTextView.isEnabled = sessionTimes.find { it.isSelected } != null

        // Every render adds a full set of rows, so clearing first stops a redraw after a tap from
        // adding a second copy of each row.
        binding.infoLinearLayout.removeAllViews()
        sessionTimes.forEach { sessionTime ->
            val item = requireContext().inflateBinding<TextBaseBinding>(R.layout.bother_item)
            item.textView.setText(sessionTime.title)
            item.textView.setBackgroundResource(if (sessionTime.isSelected) R.drawable.bg_button_bother_selected else R.drawable.bg_button_bother_un_selected)
            item.textView.setTextColor(
                requireContext().getContextColor(
                    if (sessionTime.isSelected) R.color.white else R.color.black
                )
            )

            // Only the tapped entry stays selected
            item.textView.setOnClickListener { _ ->
                sessionTimes.forEach { item ->
                    item.isSelected = item.id == sessionTime.id
                }
                // The list sent here is the same instance that was rendered, already changed
                // above. The saved selection therefore matches the tap.
                handleAppIntent(NewBoard7Intent.SessionTimeDataIntent(sessionTimes))
            }

            binding.infoLinearLayout.addView(item.root)


            // The cast throws ClassCastException unless the text view's params are
            // LinearLayout.LayoutParams, so the row layout must supply that type.
            val lp = item.textView.layoutParams as LinearLayout.LayoutParams

            lp.apply {
                height = resources.resourcesDpToPxInt(60)

                // Every row is 60 dp tall. Rows whose id is not 0 get a 24 dp gap above them, so
                // ids 0, 1 and 2 get top margins of 0, 24 and 24 dp.
                if (sessionTime.id != 0) {
                    topMargin = resources.resourcesDpToPxInt(24)
                }
            }
            // Setting the params back through setLayoutParams makes the view lay out again with
            // the new height and margin.
            item.textView.layoutParams = lp
        }
    }

    override val layoutId: Int
        get() = layoutId20

    override fun initView(view: View, savedInstanceState: Bundle?) {
        requireActivity().setLightSystemBars(false)
        // Top padding equal to the status bar height keeps the content from starting under the
        // status bar.
        binding.rootConstraint.setPadding(0, requireActivity().getStatusBarHeight(), 0, 0)
    }

    override fun handleEvent(state: ViewState) {
        // Only ShowSessionTimeDataListState is drawn. Any other ViewState matches no branch and is
        // ignored.
        when (state) {
            is NewBoard7State.ShowSessionTimeDataListState -> {
                renderSessionTimes(state.listSessionTime)
            }
        }
    }
}
