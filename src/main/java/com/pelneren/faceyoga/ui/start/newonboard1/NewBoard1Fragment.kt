/*
 * Shows the worries tied to the chosen face part as toggle buttons and enables Next once any is
 * checked. A TimedText counts as checked when its checkedTime is non-zero. Each tap flips that
 * time in the shared list and sends the whole list to the view model. The view model stores the
 * list and posts it back, so showBothers rebuilds every button from the data.
 */
package com.pelneren.faceyoga.ui.start.newonboard1

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import app.audio.base.BackgroundAudioFragment
import app.databinding.NewBoard1Binding
import app.databinding.TextBaseBinding
import app.timedtext.TimedText
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.getContextColor
import client.boonbon.boonbonsdk.utilities.ext.getStatusBarHeight
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import client.boonbon.boonbonsdk.utilities.ext.resourcesDpToPxInt
import client.boonbon.boonbonsdk.utilities.ext.setLightSystemBars
import com.pelneren.faceyoga.R

class NewBoard1Fragment : BackgroundAudioFragment<NewBoard1ViewModel, NewBoard1Binding>() {

    override val screenName = "NewBoard1Fragment"
    override fun provideViewModel() = createViewModel(NewBoard1ViewModel::class.java)
    @LayoutRes
    override val layoutId = R.layout.fragment_new_onboard1

    companion object {
        fun newInstance() = NewBoard1Fragment()
    }

    fun showBothers(bothersData: List<TimedText>) {
        // Next is enabled when at least one item has a non-zero checkedTime; an empty list leaves
        // it disabled.
        val checked = bothersData.firstOrNull { it.checkedTime != 0L } != null
        binding.nextButton.isEnabled = checked
        // The layout is cleared before each rebuild so a redraw does not add duplicate buttons.
        binding.bothersLayout.removeAllViews()
        bothersData.forEach { bother ->
            requireContext().inflateBinding<TextBaseBinding>(R.layout.bother_item)
                .apply {
                    textView.text = bother.text
                    textView.setBackgroundResource(
                        if (bother.checkedTime != 0L) R.drawable.bg_button_bother_selected
                        else R.drawable.bg_button_bother_un_selected
                    )
                    textView.setTextColor(requireContext().getContextColor(
                        if (bother.checkedTime != 0L) R.color.white
                        else R.color.black
                    ))
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, if (bother.checkedTime != 0L) R.drawable.ic_checked_bothers else 0, 0)
                    textView.setOnClickListener {
                        // The item is changed in place, so the list sent below already holds the
                        // toggle: unchecking resets the time to 0, and checking stores the current
                        // time in milliseconds.
                        if (bother.checkedTime != 0L)
                            bother.checkedTime = 0L
                        else
                            bother.checkedTime = System.currentTimeMillis()
                        handleAppIntent(NewBoard1Intent.OnCategoryStories(bothersData))
                    }
                    binding.bothersLayout.addView(root)
                    textView.layoutParams = (textView.layoutParams as LinearLayout.LayoutParams)
                        .apply {
                            height = resources.resourcesDpToPxInt(60)
                            // Every item except id 0 gets a 22 dp top gap; when ids are array
                            // indices, as the view model builds them, only the first button has no
                            // gap.
                            if (bother.id != 0) topMargin = resources.resourcesDpToPxInt(22)
                        }
                }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        requireActivity().setLightSystemBars(false)
        binding.rootLayout.setPadding(0, requireActivity().getStatusBarHeight(), 0, 0)
    }

    override fun handleEvent(viewState: ViewState) {
        when (viewState) {
            is NewBoard1State.ShowBothersDataListState -> showBothers(viewState.listBothersData)
            else -> Unit
        }
    }
}
