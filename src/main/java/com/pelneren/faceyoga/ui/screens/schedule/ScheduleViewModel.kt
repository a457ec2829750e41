/*
 * Holds the schedule screen's logic on top of store. It reads the switch flag, time and days from
 * store into one ScheduleDataState, posts it on a single LiveData, and writes incoming
 * ScheduleIntents back to store. Switch and day changes rebuild and post the state again; hour and
 * minute changes are only saved.
 */
package com.pelneren.faceyoga.ui.screens.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.common.BaseViewModel
import com.pelneren.faceyoga.ui.screens.schedule.ScheduleState.ScheduleDataState
import model.DayOfWeek
import model.DayOfWeekItem

class ScheduleViewModel : BaseViewModel() {

    private val state = MutableLiveData<ViewState>()

    /**
     * The init block must stay below state. Initializers run in declaration order, so moving it
     * above would call refreshState while state is still null.
     */
    init {
        refreshState()
    }

    private val stateSources = listOf<LiveData<ViewState>>(
        state
    )

    /**
     * On every resume, marks the settings navigation item as selected in the shared menu state.
     */
    override fun onResumeAction() {
        super.onResumeAction()
        sharedViewModel.selectedMenuItemId.value = R.id.navigation_setting
    }

    override fun getLiveDataList(): List<LiveData<ViewState>> = stateSources

    override fun dispatchAction(appIntent: AppIntent) {
        when (appIntent) {
            is ScheduleIntent.EnableReminderSwitchCompatIntent -> {
                setReminderEnabled(appIntent.enableReminder)
            }
            is ScheduleIntent.HourWheelViewIntent -> {
                setHour(appIntent.pair.first)
            }
            is ScheduleIntent.MinuteWheelViewIntent -> {
                setMinute(appIntent.pair.first)
            }
            is ScheduleIntent.ScheduleDayOfWeekIntent -> {
                toggleScheduleDay(appIntent)
            }
        }
    }


    /**
     * Reads everything from store each time instead of patching the last state. A day counts as
     * selected when its ordinal is in reminderDays(); e.g. a stored [0, 2] selects the first and
     * third DayOfWeek entries.
     */
    private fun refreshState() {
        val time = store.reminderTime()
        state.value = ScheduleDataState(
            store.isReminderEnabled(),
            time,
            DayOfWeek.values().map {
                DayOfWeekItem(
                    it.labelRes,
                    store.reminderDays().indexOf(it.ordinal) != -1
                )
            }
        )
    }

    /**
     * Saves before refreshState, so the rebuilt state already carries the new flag.
     */
    private fun setReminderEnabled(enabled: Boolean) {
        store.saveReminderEnabled(enabled)
        // Only the on/off switch notifies the shared view model (settings reloads its schedule row
        // on it); time and day changes don't.
        sharedViewModel.refreshingFlag.value = true
        refreshState()
    }

    /**
     * Keeps the stored minute and replaces only the hour with the reported position minus one, so
     * position 8 saves hour 7. No state is posted, so the wheels are not reselected.
     */
    private fun setHour(hour: Int) {
        val current = store.reminderTime()
        store.saveReminderTime(hour - 1 to current.second)
    }

    /**
     * Works like setHour: it keeps the hour and stores the position minus one as the minute, so 31
     * becomes 30.
     */
    private fun setMinute(minute: Int) {
        val current = store.reminderTime()
        store.saveReminderTime(current.first to minute - 1)
    }

    /**
     * Uses the flag the item had when it was drawn: a selected item has its dayId removed,
     * otherwise the dayId is added. The state is then posted again, so the row redraws from store.
     */
    private fun toggleScheduleDay(day: ScheduleIntent.ScheduleDayOfWeekIntent) {
        if (day.scheduleDayOfWeek.selected) {
            store.removeReminderDay(day.scheduleDayOfWeek.dayId)
        } else {
            store.addReminderDay(day.scheduleDayOfWeek.dayId)
        }
        refreshState()
    }
}
