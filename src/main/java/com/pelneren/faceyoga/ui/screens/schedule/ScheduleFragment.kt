/*
 * Shows the reminder schedule screen: an on/off switch, hour and minute wheels and a row of
 * selectable days. The fragment keeps no schedule data of its own. Each ScheduleDataState from the
 * view model is drawn by renderState, and every user action becomes a ScheduleIntent passed to
 * handleAppIntent. initView sets the wheel colours, items and offsets once, while selection and
 * listeners are reapplied on every state.
 */
package com.pelneren.faceyoga.ui.screens.schedule

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import app.audio.base.BackgroundAudioFragment
import app.databinding.ScheduleBinding
import app.databinding.SelectItemBinding
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.getContextColor
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.ui.screens.schedule.ScheduleState.ScheduleDataState
import model.DayOfWeekItem

class ScheduleFragment : BackgroundAudioFragment<ScheduleViewModel, ScheduleBinding>() {
    companion object Factory {
        fun newInstance(): ScheduleFragment {
            return ScheduleFragment()
        }
    }

    override val layoutId: Int = R.layout.fragment_schedule

    override val screenName: String = "ScheduleFragment"

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            firstWheelView.apply {
                setTextColors(
                    requireContext().getContextColor(R.color.color33F),
                    requireContext().getContextColor(R.color.colorChecked)
                )
            }
            secondWheelView.apply {
                setTextColors(
                    requireContext().getContextColor(R.color.color33F),
                    requireContext().getContextColor(R.color.colorChecked)
                )
            }

            // Labels are positional: wheel position i shows i as two digits. The view model
            // subtracts one from the position it gets back before saving.
            firstWheelView.setItems(getHourItems())
            firstWheelView.offset = 1
            secondWheelView.setItems(getMinuteItems())
            secondWheelView.offset = 1

        }
    }

    override fun provideViewModel(): ScheduleViewModel {
        return createViewModel(ScheduleViewModel::class.java)
    }

    /**
     * Only ScheduleDataState is drawn; any other ViewState reaching this screen is ignored.
     */
    override fun handleEvent(state: ViewState) {
        when (state) {
            is ScheduleDataState -> {
                renderState(state)
            }
        }
    }

    /**
     * Redraws the whole screen from one state. The view model posts a new state after a switch
     * toggle or a day tap, but not after a wheel moves.
     */
    private fun renderState(state: ScheduleDataState) {
        binding.apply {
            // When reminders are off, the day row and time area drop to 30% opacity and firstView
            // and secondView are made visible.
            daysContainer.alpha = if (state.enableReminder) 1f else 0.3f
            secondView.setVisible(!state.enableReminder)
            rootFrame.alpha = if (state.enableReminder) 1f else 0.3f
            firstView.setVisible(!state.enableReminder)
            // isChecked is set before the listener is attached, so on the first render restoring
            // the saved value sends no intent back.
            switchCompat.isChecked = state.enableReminder
            switchCompat.setOnCheckedChangeListener(::onReminderCheckedChanged)
            // The stored hour and minute go straight to setSelection, while the listeners below
            // report wheel positions that the view model lowers by one before saving.
            firstWheelView.setSelection(state.timeScheduleDataState.first)
            secondWheelView.setSelection(state.timeScheduleDataState.second)
            // Assigning the property replaces the previous lambda, so repeated renders don't stack
            // callbacks.
            firstWheelView.onSelectedCallBackListener = {
                handleAppIntent(
                    ScheduleIntent.HourWheelViewIntent(it)
                )
            }
            secondWheelView.onSelectedCallBackListener = {
                handleAppIntent(
                    ScheduleIntent.MinuteWheelViewIntent(it)
                )
            }
            renderDays(state.scheduleDayOfWeeks)
        }
    }

    /**
     * Rebuilds the day row from scratch; removeAllViews keeps repeated renders from appending a
     * second row. Each day adds a spacer, the item and another spacer, so for example 7 days give
     * 21 children.
     */
    private fun renderDays(days: List<DayOfWeekItem>) {
        binding.apply {
            daysContainer.removeAllViews()
            days.forEach { listItem ->
                requireContext().inflateBinding<SelectItemBinding>(
                    R.layout.schedule_day_week_item
                ).apply {
                    // The selected flag drives three things together: the text style (semi-bold or
                    // medium), which of selectedView and unSelectedView shows, and the text colour
                    // set below.
                    itemText.text = getString(listItem.labelRes)
                    TextViewCompat.setTextAppearance(
                        itemText,
                        if (listItem.selected) R.style.MontserratSemiBold15 else R.style.MontserratMedium15
                    )
                    unSelectedView.setVisible(!listItem.selected)
                    selectedView.setVisible(listItem.selected)
                    // The item passed on carries the selected flag it was drawn with, and the view
                    // model uses that flag to choose between adding and removing the day.
                    container.setOnClickListener {
                        onDayClicked(listItem)
                    }
                    itemText.setTextColor(
                        requireContext().getContextColor(
                            if (listItem.selected) R.color.white else R.color.color33F
                        )
                    )
                    // Equal-weight spacers on both sides of each day item
                    daysContainer.addView(
                        View(requireActivity()).apply {
                            layoutParams =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    1f
                                )
                        }
                    )
                    daysContainer.addView(root)
                    daysContainer.addView(
                        View(requireActivity()).apply {
                            layoutParams =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    1f
                                )
                        }
                    )
                }
            }
        }
    }

    private fun onDayClicked(listItem: DayOfWeekItem) {
        handleAppIntent(ScheduleIntent.ScheduleDayOfWeekIntent(listItem))
    }

    /**
     * Only the new checked value is forwarded; the button argument is not needed.
     */
    private fun onReminderCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        handleAppIntent(ScheduleIntent.EnableReminderSwitchCompatIntent(isChecked))
    }

    /**
     * Builds 24 labels where the index equals the hour, e.g. 5 becomes "05" and 14 stays "14".
     */
    private fun getHourItems(): List<String> {
        val hours = mutableListOf<String>()
        for (i in 0..23) {
            val formatted = if (i < 10) "0$i" else "$i"
            hours.add(formatted)
        }
        return hours
    }

    /**
     * Uses the same scheme for 60 minute labels, "00" to "59", so the index equals the minute.
     */
    private fun getMinuteItems(): List<String> {
        val minutes = mutableListOf<String>()
        for (i in 0..59) {
            val formatted = if (i < 10) "0$i" else "$i"
            minutes.add(formatted)
        }
        return minutes
    }
}
