/*
 * Holds everything the schedule screen draws: the switch flag, the (hour, minute) time and each
 * day's selection.
 */
package com.pelneren.faceyoga.ui.screens.schedule

import billing.ViewState
import model.DayOfWeekItem

sealed class ScheduleState : ViewState {
    
    data class ScheduleDataState(
        val enableReminder: Boolean,
        val timeScheduleDataState: Pair<Int, Int>,
        val scheduleDayOfWeeks: List<DayOfWeekItem>
    ) : ScheduleState()
}
