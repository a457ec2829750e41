/*
 * Lists the user actions of the schedule screen. For wheel intents the view model reads only the
 * pair's Int position and ignores the String.
 */
package com.pelneren.faceyoga.ui.screens.schedule

import billing.AppIntent
import model.DayOfWeekItem

sealed class ScheduleIntent : AppIntent {

    data class EnableReminderSwitchCompatIntent(val enableReminder: Boolean) : ScheduleIntent()

    data class HourWheelViewIntent(val pair: Pair<Int, String?>) : ScheduleIntent()

    data class MinuteWheelViewIntent(val pair: Pair<Int, String?>) : ScheduleIntent()

    data class ScheduleDayOfWeekIntent(val scheduleDayOfWeek: DayOfWeekItem) : ScheduleIntent()
}
